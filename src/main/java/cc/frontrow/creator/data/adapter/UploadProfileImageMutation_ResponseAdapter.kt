/*
 * Decodes a JSON response object into UploadProfileImageMutation.Data and encodes it again. Data
 * owns the uploadProfileImage key and delegates the nested object to UploadProfileImage, which
 * carries just a url. The delegation goes through obj(), which surrounds the inner fields with
 * object braces, and nullable(), which maps JSON null to a null property.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadProfileImageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadProfileImageMutation_ResponseAdapter {
  object Data : Adapter<UploadProfileImageMutation.Data> {
    /**
     * selectName returns 0 for uploadProfileImage, the only name listed.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadProfileImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadProfileImageMutation.Data {
      var uploadProfileImage: UploadProfileImageMutation.UploadProfileImage? = null
      // Ends on the first index not handled. If the key is absent, uploadProfileImage remains
      // null, which Data accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              uploadProfileImage =
                  UploadProfileImage.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UploadProfileImageMutation.Data(
        uploadProfileImage = uploadProfileImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadProfileImageMutation.Data) {
      writer.name("uploadProfileImage")
      UploadProfileImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.uploadProfileImage)
    }
  }

  object UploadProfileImage : Adapter<UploadProfileImageMutation.UploadProfileImage> {
    /**
     * A single-entry list, so index 0 is url and every other selectName result stops the loop
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadProfileImageMutation.UploadProfileImage {
      var url: String? = null
      // If url appears more than once, each read replaces the previous value and the last one is
      // kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is mandatory. If it was never read, !! throws NullPointerException instead of
      // returning an object.
      return UploadProfileImageMutation.UploadProfileImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadProfileImageMutation.UploadProfileImage) {
      // Only the field is written here. obj() in Data.toJson adds the surrounding braces.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
