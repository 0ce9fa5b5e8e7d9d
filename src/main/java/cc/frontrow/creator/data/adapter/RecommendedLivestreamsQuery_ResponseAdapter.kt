package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedLivestreamsQuery
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// @generated

object RecommendedLivestreamsQuery_ResponseAdapter {
  object Data : Adapter<RecommendedLivestreamsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("recommendedLivestreams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedLivestreamsQuery.Data {
      var recommendedLivestreams: RecommendedLivestreamsQuery.RecommendedLivestreams? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recommendedLivestreams =
              RecommendedLivestreams.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedLivestreamsQuery.Data(recommendedLivestreams!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedLivestreamsQuery.Data,
    ) {
      writer.name("recommendedLivestreams")
      RecommendedLivestreams.obj().toJson(writer, customScalarAdapters, value.recommendedLivestreams)
    }
  }

  object RecommendedLivestreams : Adapter<RecommendedLivestreamsQuery.RecommendedLivestreams> {
    val RESPONSE_NAMES: List<String> = listOf("right", "left")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedLivestreamsQuery.RecommendedLivestreams {
      var right: List<RecommendedLivestreamsQuery.Right>? = null
      var left: List<RecommendedLivestreamsQuery.Left>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> right = Right.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> left = Left.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedLivestreamsQuery.RecommendedLivestreams(right!!, left!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedLivestreamsQuery.RecommendedLivestreams,
    ) {
      writer.name("right")
      Right.obj(true).list().toJson(writer, customScalarAdapters, value.right)
      writer.name("left")
      Left.obj(true).list().toJson(writer, customScalarAdapters, value.left)
    }
  }

  object Right : Adapter<RecommendedLivestreamsQuery.Right> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedLivestreamsQuery.Right {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      val _basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)

      return RecommendedLivestreamsQuery.Right(
          __typename = __typename!!,
          basicLivestream = _basicLivestream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedLivestreamsQuery.Right,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }

  object Left : Adapter<RecommendedLivestreamsQuery.Left> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedLivestreamsQuery.Left {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      val _basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)

      return RecommendedLivestreamsQuery.Left(
          __typename = __typename!!,
          basicLivestream = _basicLivestream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendedLivestreamsQuery.Left,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }
}
