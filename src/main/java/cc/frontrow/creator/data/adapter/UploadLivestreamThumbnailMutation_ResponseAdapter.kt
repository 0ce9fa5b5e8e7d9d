/*
 * Reads a JSON response object into UploadLivestreamThumbnailMutation.Data and serializes it
 * again. Data reads the uploadLivestreamThumbnail key and passes its value to
 * UploadLivestreamThumbnail, wrapped by obj() so the nested object's braces are consumed or
 * emitted around it. It is also wrapped by nullable() so a JSON null maps to a null property. The
 * nested adapter lists url before expiresAt, the reverse of some sibling adapters, so its case
 * indexes differ.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadLivestreamThumbnailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadLivestreamThumbnailMutation_ResponseAdapter {
  object Data : Adapter<UploadLivestreamThumbnailMutation.Data> {
    /**
     * Index 0 from selectName is this name, the only one handled.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadLivestreamThumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadLivestreamThumbnailMutation.Data {
      var uploadLivestreamThumbnail:
          UploadLivestreamThumbnailMutation.UploadLivestreamThumbnail? = null
      // The loop exits on the first index with no matching case. If uploadLivestreamThumbnail was
      // never seen, Data receives null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              uploadLivestreamThumbnail =
                  UploadLivestreamThumbnail.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UploadLivestreamThumbnailMutation.Data(
        uploadLivestreamThumbnail = uploadLivestreamThumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadLivestreamThumbnailMutation.Data) {
      writer.name("uploadLivestreamThumbnail")
      UploadLivestreamThumbnail.obj().nullable().toJson(writer,
          customScalarAdapters, value.uploadLivestreamThumbnail)
    }
  }

  object UploadLivestreamThumbnail :
      Adapter<UploadLivestreamThumbnailMutation.UploadLivestreamThumbnail> {
    /**
     * Here url is index 0 and expiresAt is index 1. The when cases below must keep this mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadLivestreamThumbnailMutation.UploadLivestreamThumbnail {
      var url: String? = null
      var expiresAt: String? = null
      // For {"expiresAt":…,"url":…}, selectName returns 1, then 0, and both variables are set. A
      // duplicated key leaves the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON null for either field is not guarded here, and an absent field leaves its variable
      // null. In both cases !! throws NullPointerException before the object is constructed.
      return UploadLivestreamThumbnailMutation.UploadLivestreamThumbnail(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadLivestreamThumbnailMutation.UploadLivestreamThumbnail) {
      // Output order is url then expiresAt, matching RESPONSE_NAMES. The object braces around
      // these fields are written by the obj() wrapper in Data.toJson.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
