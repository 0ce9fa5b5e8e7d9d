/*
 * Converts the JSON response of the video-creating mutation to and from CreateVideoMutation.Data.
 * Data delegates to CreateVideo, which reads two optional upload URL objects and a required video
 * object, each through its own nested adapter. Unlike the tag and subscription adapters, these use
 * obj() without buffering, because none of them rewinds or reads a fragment. Each nested adapter
 * handles only the fields inside its object; the obj() wrapper opens and closes the object around
 * it. A missing required field surfaces as a NullPointerException from !!, while the two URL
 * fields may be null.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateVideoMutation_ResponseAdapter {
  // Data -> Data
  object Data : Adapter<CreateVideoMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "createVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoMutation.Data {
      var _createVideo: CreateVideoMutation.CreateVideo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here: CreateVideo reads its fields once and never calls rewind.
          0 -> _createVideo = CreateVideo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateVideoMutation.Data(
        createVideo = _createVideo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoMutation.Data
    ) {
      writer.name("createVideo")
      CreateVideo.obj().toJson(writer, customScalarAdapters, value.createVideo)
    }
  }

  // Data -> CreateVideo
  object CreateVideo : Adapter<CreateVideoMutation.CreateVideo> {
    /**
     * The when in fromJson maps index 0 to uploadURL, 1 to uploadThumbnailURL and 2 to video, so
     * entries here cannot be reordered on their own.
     */
    val RESPONSE_NAMES = listOf(
      "uploadURL",
      "uploadThumbnailURL",
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoMutation.CreateVideo {
      // All three start as null; only the fields found in the response are set by the loop below.
      var _uploadURL: CreateVideoMutation.UploadURL? = null
      var _uploadThumbnailURL: CreateVideoMutation.UploadThumbnailURL? = null
      var _video: CreateVideoMutation.Video? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of passing it to UploadURL.
          // For example, a response with "uploadURL": null yields uploadURL == null.
          0 -> _uploadURL = UploadURL.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _uploadThumbnailURL = UploadThumbnailURL.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The URL fields are passed through as they are, so either can be null, but !! on video
      // makes a response without a video object throw NullPointerException.
      return CreateVideoMutation.CreateVideo(
        uploadURL = _uploadURL,
        uploadThumbnailURL = _uploadThumbnailURL,
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoMutation.CreateVideo
    ) {
      writer.name("uploadURL")
      // With a null uploadURL, nullable() writes a JSON null, so the field name is still written
      // and the output keeps all three keys.
      UploadURL.obj().nullable().toJson(writer, customScalarAdapters, value.uploadURL)

      writer.name("uploadThumbnailURL")
      UploadThumbnailURL.obj().nullable().toJson(writer, customScalarAdapters, value.uploadThumbnailURL)

      writer.name("video")
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  // CreateVideo -> UploadURL
  object UploadURL : Adapter<CreateVideoMutation.UploadURL> {
    val RESPONSE_NAMES = listOf(
      "url",
      "expiresAt"
    )

    /**
     * url and expiresAt are both read as plain strings. expiresAt is not parsed into a time, and
     * the caller must interpret it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoMutation.UploadURL {
      var _url: String? = null
      var _expiresAt: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either is absent from the object, !! throws
      // NullPointerException, even though the whole object is optional one level up.
      return CreateVideoMutation.UploadURL(
        url = _url!!,
        expiresAt = _expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoMutation.UploadURL
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  // CreateVideo -> UploadThumbnailURL
  object UploadThumbnailURL : Adapter<CreateVideoMutation.UploadThumbnailURL> {
    val RESPONSE_NAMES = listOf(
      "url",
      "expiresAt"
    )

    /**
     * Reads the same shape as UploadURL, with the same two required string fields and the same
     * failure on a missing one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoMutation.UploadThumbnailURL {
      var _url: String? = null
      var _expiresAt: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateVideoMutation.UploadThumbnailURL(
        url = _url!!,
        expiresAt = _expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoMutation.UploadThumbnailURL
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  // CreateVideo -> Video
  object Video : Adapter<CreateVideoMutation.Video> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    /**
     * Reads only the id; any other field of the video object is left out of the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoMutation.Video {
      var _id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateVideoMutation.Video(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoMutation.Video
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
