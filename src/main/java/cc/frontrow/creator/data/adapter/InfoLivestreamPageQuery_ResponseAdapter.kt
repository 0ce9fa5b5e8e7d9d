/*
 * Converts the livestream info query response between JSON and InfoLivestreamPageQuery models.
 * Data reads the single required livestream object through a buffered adapter. Livestream builds
 * its model from __typename plus two fragments, BasicLivestream and BasicStreamInfo, each parsed
 * by rewinding to the start of the same object. toJson writes __typename and then the fields of
 * both fragments into one object, in the same order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.InfoLivestreamPageQuery
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicStreamInfoImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object InfoLivestreamPageQuery_ResponseAdapter {
  public object Data : Adapter<InfoLivestreamPageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("livestream")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InfoLivestreamPageQuery.Data {
      var livestream: InfoLivestreamPageQuery.Livestream? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the livestream object, which Livestream.fromJson needs because it
          // rewinds twice.
          0 -> livestream = Livestream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InfoLivestreamPageQuery.Data(
        livestream = livestream!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InfoLivestreamPageQuery.Data
    ): Unit {
      writer.name("livestream")
      Livestream.obj(true).toJson(writer, customScalarAdapters,
          value.livestream)
    }
  }

  public object Livestream : Adapter<InfoLivestreamPageQuery.Livestream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InfoLivestreamPageQuery.Livestream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader,
          customScalarAdapters)
      // A second rewind is needed because the BasicLivestream pass has moved the reader on; each
      // fragment starts reading from the object's first key.
      reader.rewind()
      val basicStreamInfo = BasicStreamInfoImpl_ResponseAdapter.BasicStreamInfo.fromJson(reader,
          customScalarAdapters)
      return InfoLivestreamPageQuery.Livestream(
        __typename = __typename!!,
        basicLivestream = basicLivestream,
        basicStreamInfo = basicStreamInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InfoLivestreamPageQuery.Livestream
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written with no key of their own, so the fields of both fragments sit
      // beside __typename in the livestream object, where fromJson reads them back.
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters,
          value.basicLivestream)
      BasicStreamInfoImpl_ResponseAdapter.BasicStreamInfo.toJson(writer, customScalarAdapters,
          value.basicStreamInfo)
    }
  }
}
