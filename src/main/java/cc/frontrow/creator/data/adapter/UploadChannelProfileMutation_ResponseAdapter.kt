/*
 * Maps a JSON response object to UploadChannelProfileMutation.Data and back. The single top-level
 * field, uploadChannelThumbnail, is read and written by Data. Data delegates the nested object to
 * UploadChannelThumbnail through obj(), which supplies the object braces, and nullable(), which
 * turns a JSON null into a null property and back. The outer Data object is not opened or closed
 * here, so the calling code must handle those braces.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadChannelProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadChannelProfileMutation_ResponseAdapter {
  object Data : Adapter<UploadChannelProfileMutation.Data> {
    /**
     * Case 0 in fromJson corresponds to the only entry here, uploadChannelThumbnail.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadChannelThumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadChannelProfileMutation.Data {
      var uploadChannelThumbnail: UploadChannelProfileMutation.UploadChannelThumbnail? = null
      // Any selectName result other than 0 ends the loop. An absent field therefore leaves
      // uploadChannelThumbnail null, which Data accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              uploadChannelThumbnail =
                  UploadChannelThumbnail.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UploadChannelProfileMutation.Data(
        uploadChannelThumbnail = uploadChannelThumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadChannelProfileMutation.Data) {
      writer.name("uploadChannelThumbnail")
      UploadChannelThumbnail.obj().nullable().toJson(writer,
          customScalarAdapters, value.uploadChannelThumbnail)
    }
  }

  object UploadChannelThumbnail : Adapter<UploadChannelProfileMutation.UploadChannelThumbnail> {
    /**
     * Indexes follow this list: expiresAt is 0 and url is 1. Reordering the list without changing
     * the cases below would swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadChannelProfileMutation.UploadChannelThumbnail {
      var expiresAt: String? = null
      var url: String? = null
      // JSON key order does not matter because each case assigns by index. If a key appears twice,
      // the last value read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable outer field, these two are mandatory. A missing expiresAt or url makes
      // !! throw NullPointerException.
      return UploadChannelProfileMutation.UploadChannelThumbnail(
        expiresAt = expiresAt!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadChannelProfileMutation.UploadChannelThumbnail) {
      // No beginObject or endObject here, because obj() in Data.toJson wraps this call.
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
