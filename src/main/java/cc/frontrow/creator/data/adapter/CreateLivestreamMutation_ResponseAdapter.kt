/*
 * Converts the JSON response of a livestream-creating mutation to and from its model classes, with
 * one adapter object for each nested level. Data reads createLivestream and passes it to
 * CreateLivestream, which in turn hands its two fields to UploadThumbnailURL and Livestream. Each
 * nested level goes through Adapters._obj, which opens and closes the JSON object around the inner
 * adapter. Every reader follows the same pattern: it collects fields into nullable locals, then
 * builds the model and fails on any required field that is absent.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateLivestreamMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateLivestreamMutation_ResponseAdapter {

  // ===== root =====

  object Data : Adapter<CreateLivestreamMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createLivestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLivestreamMutation.Data {
      var _createLivestream: CreateLivestreamMutation.CreateLivestream? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createLivestream = Adapters._obj(CreateLivestream).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws on !! when the response has no createLivestream field.
      return CreateLivestreamMutation.Data(
        createLivestream = _createLivestream!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLivestreamMutation.Data) {
      writer.name("createLivestream")
      Adapters._obj(CreateLivestream).toJson(writer, customScalarAdapters, value.createLivestream)
    }
  }

  object CreateLivestream : Adapter<CreateLivestreamMutation.CreateLivestream> {
    /**
     * selectName returns 0 for uploadThumbnailURL and 1 for livestream, matching the when branches
     * below; reordering this list without changing the branches would store each value in the
     * wrong local.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadThumbnailURL", "livestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLivestreamMutation.CreateLivestream {
      var _uploadThumbnailURL: CreateLivestreamMutation.UploadThumbnailURL? = null
      var _livestream: CreateLivestreamMutation.Livestream? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in _nullable, so a JSON null yields null instead of failing. Because
          // construction uses no !! for this field, an absent field also leaves uploadThumbnailURL
          // null.
          0 -> _uploadThumbnailURL = Adapters._nullable(Adapters._obj(UploadThumbnailURL)).fromJson(reader, customScalarAdapters)
          1 -> _livestream = Adapters._obj(Livestream).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only livestream is required at this level, and its !! throws if that field was missing.
      return CreateLivestreamMutation.CreateLivestream(
        uploadThumbnailURL = _uploadThumbnailURL,
        livestream = _livestream!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLivestreamMutation.CreateLivestream) {
      writer.name("uploadThumbnailURL")
      // When uploadThumbnailURL is null, the _nullable wrapper writes a JSON null, so the field
      // name is always followed by a value.
      Adapters._nullable(Adapters._obj(UploadThumbnailURL)).toJson(writer, customScalarAdapters, value.uploadThumbnailURL)
      writer.name("livestream")
      Adapters._obj(Livestream).toJson(writer, customScalarAdapters, value.livestream)
    }
  }

  object UploadThumbnailURL : Adapter<CreateLivestreamMutation.UploadThumbnailURL> {
    /**
     * Both expiresAt and url are read as plain strings; expiresAt is not parsed into a time type.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLivestreamMutation.UploadThumbnailURL {
      var _expiresAt: String? = null
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expiresAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: if the thumbnail object arrives without either one, construction
      // throws.
      return CreateLivestreamMutation.UploadThumbnailURL(
        expiresAt = _expiresAt!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLivestreamMutation.UploadThumbnailURL) {
      writer.name("expiresAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Livestream : Adapter<CreateLivestreamMutation.Livestream> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLivestreamMutation.Livestream {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A livestream object without id throws on !! here.
      return CreateLivestreamMutation.Livestream(
        id = _id!!
      )
    }

    /**
     * Writes the single id field; the Adapters._obj wrapper used by CreateLivestream supplies the
     * object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLivestreamMutation.Livestream) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
