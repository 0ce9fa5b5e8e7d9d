/*
 * Turns a JSON response object into UploadPageHeaderImageMutation.Data and writes it back. Data
 * reads and writes the uploadPageHeaderImage key and delegates its object to
 * UploadPageHeaderImage. The obj() wrapper opens and closes that nested object, and nullable()
 * lets a JSON null pass through as null. Data itself expects to run inside an object the caller
 * has already begun.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadPageHeaderImageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadPageHeaderImageMutation_ResponseAdapter {
  object Data : Adapter<UploadPageHeaderImageMutation.Data> {
    /**
     * Only this name is recognized, so selectName returning 0 is the single handled case.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadPageHeaderImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadPageHeaderImageMutation.Data {
      var uploadPageHeaderImage: UploadPageHeaderImageMutation.UploadPageHeaderImage? = null
      // Any other index breaks the loop. When the key is missing, Data is built with a null
      // uploadPageHeaderImage.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              uploadPageHeaderImage =
                  UploadPageHeaderImage.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UploadPageHeaderImageMutation.Data(
        uploadPageHeaderImage = uploadPageHeaderImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadPageHeaderImageMutation.Data) {
      writer.name("uploadPageHeaderImage")
      UploadPageHeaderImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.uploadPageHeaderImage)
    }
  }

  object UploadPageHeaderImage : Adapter<UploadPageHeaderImageMutation.UploadPageHeaderImage> {
    /**
     * Index order here is url at 0 and expiresAt at 1. That order also decides the order toJson
     * writes them in.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadPageHeaderImageMutation.UploadPageHeaderImage {
      var url: String? = null
      var expiresAt: String? = null
      // Assignment is by index, so the fields may come in either order. A key seen twice keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings must have been read. If url or expiresAt stayed null, !! throws
      // NullPointerException and no object is returned.
      return UploadPageHeaderImageMutation.UploadPageHeaderImage(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadPageHeaderImageMutation.UploadPageHeaderImage) {
      // Writes only the two fields. The braces come from obj() in Data.toJson, so calling this
      // adapter directly would produce bare name/value pairs.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
