/*
 * Parses and writes the JSON response of the mutation that creates several tags at once.
 * createTags is an array, and list() applies the buffered CreateTag adapter to each element. Each
 * element is read twice: once for __typename, then, after rewind, by the shared BasicTag fragment
 * adapter. The fragment adapter is the same one the single-tag mutation uses.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateTagsMutation
import cc.frontrow.creator.data.fragment.BasicTagImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CreateTagsMutation_ResponseAdapter {
  // Data -> Data
  object Data : Adapter<CreateTagsMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "createTags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTagsMutation.Data {
      var _createTags: List<CreateTagsMutation.CreateTag>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array and keeps element order; an empty array gives an empty
          // list, while a missing field leaves _createTags null.
          0 -> _createTags = CreateTag.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! turns a missing createTags field into a NullPointerException; an empty list passes.
      return CreateTagsMutation.Data(
        createTags = _createTags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTagsMutation.Data
    ) {
      writer.name("createTags")
      // Each tag is written as its own object inside the array, with obj(true) supplying the
      // braces that CreateTag.toJson leaves out.
      CreateTag.obj(true).list().toJson(writer, customScalarAdapters, value.createTags)
    }
  }

  // Data -> CreateTag
  object CreateTag : Adapter<CreateTagsMutation.CreateTag> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTagsMutation.CreateTag {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each element is buffered on its own, so this rewind only goes back to the start of the
      // current tag's object.
      reader.rewind()
      val basicTag = BasicTagImpl_ResponseAdapter.BasicTag.fromJson(reader, customScalarAdapters)

      return CreateTagsMutation.CreateTag(
        __typename = __typename!!,
        basicTag = basicTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTagsMutation.CreateTag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicTagImpl_ResponseAdapter.BasicTag.toJson(writer, customScalarAdapters, value.basicTag)
    }
  }
}
