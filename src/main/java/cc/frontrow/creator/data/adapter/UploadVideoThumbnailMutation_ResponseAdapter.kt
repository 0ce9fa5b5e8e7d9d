/*
 * Converts the thumbnail-upload mutation's response between JSON and its Kotlin model, in both
 * directions. Data reads the single top-level field and hands the nested object to
 * UploadVideoThumbnail, which reads url and expiresAt as strings. Each reader loops on selectName
 * until it returns an index with no matching branch, so the order of fields in the JSON does not
 * matter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadVideoThumbnailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UploadVideoThumbnailMutation_ResponseAdapter {
  public object Data : Adapter<UploadVideoThumbnailMutation.Data> {
    /**
     * The index selectName returns is the position in this list, so the when branches below must
     * follow the list order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uploadVideoThumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadVideoThumbnailMutation.Data {
      var _uploadVideoThumbnail: UploadVideoThumbnailMutation.UploadVideoThumbnail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for this field yield null instead of failing, and obj()
          // handles the braces of the nested object.
          0 -> _uploadVideoThumbnail = UploadVideoThumbnail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadVideoThumbnailMutation.Data(
        uploadVideoThumbnail = _uploadVideoThumbnail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadVideoThumbnailMutation.Data,
    ) {
      writer.name("uploadVideoThumbnail")
      UploadVideoThumbnail.obj().nullable().toJson(writer, customScalarAdapters, value.uploadVideoThumbnail)
    }
  }

  public object UploadVideoThumbnail : Adapter<UploadVideoThumbnailMutation.UploadVideoThumbnail> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadVideoThumbnailMutation.UploadVideoThumbnail {
      var _url: String? = null
      var _expiresAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either is missing from the JSON, its !! throws a
      // NullPointerException instead of building a partial object.
      return UploadVideoThumbnailMutation.UploadVideoThumbnail(
        url = _url!!,
        expiresAt = _expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadVideoThumbnailMutation.UploadVideoThumbnail,
    ) {
      // There is no beginObject here because the obj() wrapper used in Data writes the enclosing
      // braces around these fields.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
