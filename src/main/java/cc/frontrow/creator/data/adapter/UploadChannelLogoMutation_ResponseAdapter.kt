/*
 * Converts a JSON response object into UploadChannelLogoMutation.Data and writes it back out. Data
 * handles the top-level uploadChannelLogo field and hands its value to UploadChannelLogo. That
 * call is wrapped in obj(), so the inner adapter reads and writes inside an already opened JSON
 * object, and in nullable(), so a JSON null gives a null field. Neither adapter opens the
 * outermost object itself, so the caller must already be positioned inside it.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UploadChannelLogoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadChannelLogoMutation_ResponseAdapter {
  object Data : Adapter<UploadChannelLogoMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so case 0 below means
     * uploadChannelLogo.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadChannelLogo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadChannelLogoMutation.Data {
      var uploadChannelLogo: UploadChannelLogoMutation.UploadChannelLogo? = null
      // Runs until selectName gives an index with no case below. If the field never shows up,
      // uploadChannelLogo stays null and Data is built with null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              uploadChannelLogo =
                  UploadChannelLogo.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UploadChannelLogoMutation.Data(
        uploadChannelLogo = uploadChannelLogo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadChannelLogoMutation.Data) {
      writer.name("uploadChannelLogo")
      UploadChannelLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.uploadChannelLogo)
    }
  }

  object UploadChannelLogo : Adapter<UploadChannelLogoMutation.UploadChannelLogo> {
    /**
     * Index 0 is expiresAt and 1 is url, whatever order the JSON uses. For example,
     * {"url":…,"expiresAt":…} yields 1, then 0. A repeated name overwrites the earlier value.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadChannelLogoMutation.UploadChannelLogo {
      var expiresAt: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required here. If either never arrived, !! throws NullPointerException
      // instead of building a partial object.
      return UploadChannelLogoMutation.UploadChannelLogo(
        expiresAt = expiresAt!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UploadChannelLogoMutation.UploadChannelLogo) {
      // Fields are written in RESPONSE_NAMES order. The enclosing braces come from the obj()
      // wrapper used in Data.toJson.
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
