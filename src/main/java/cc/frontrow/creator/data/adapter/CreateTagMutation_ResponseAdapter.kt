/*
 * Parses and writes the JSON response of the tag-creating mutation as CreateTagMutation.Data. The
 * outer Data adapter hands the createTag object to CreateTag through a buffering obj(true)
 * wrapper. CreateTag first scans that object for __typename and then rewinds, so that
 * BasicTagImpl_ResponseAdapter.BasicTag can parse the same fields into the basicTag fragment. Both
 * parts end up in one CreateTag value.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateTagMutation
import cc.frontrow.creator.data.fragment.BasicTagImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateTagMutation_ResponseAdapter {
  // Data -> Data
  object Data : Adapter<CreateTagMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "createTag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTagMutation.Data {
      var _createTag: CreateTagMutation.CreateTag? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required here because CreateTag reads the object twice.
          0 -> _createTag = CreateTag.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no createTag field makes !! throw NullPointerException.
      return CreateTagMutation.Data(
        createTag = _createTag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTagMutation.Data
    ) {
      writer.name("createTag")
      CreateTag.obj(true).toJson(writer, customScalarAdapters, value.createTag)
    }
  }

  // Data -> CreateTag
  object CreateTag : Adapter<CreateTagMutation.CreateTag> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTagMutation.CreateTag {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above consumed the buffered object, so the reader returns to its start and the
      // fragment sees every field.
      reader.rewind()
      val basicTag = BasicTagImpl_ResponseAdapter.BasicTag.fromJson(reader, customScalarAdapters)

      return CreateTagMutation.CreateTag(
        __typename = __typename!!,
        basicTag = basicTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTagMutation.CreateTag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename; obj(true) in Data
      // adds the surrounding braces.
      BasicTagImpl_ResponseAdapter.BasicTag.toJson(writer, customScalarAdapters, value.basicTag)
    }
  }
}
