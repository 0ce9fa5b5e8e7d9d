/*
 * Maps the response of a video upload operation with two optional results: retryVideoUploadV2,
 * parsed into RetryUploadShortVideo by UploadUrlAdapter, and uploadVideoThumbnailV2, parsed into
 * UploadVideoThumbnailFragment by UploadVideoThumbnailAdapter. Both are nullable, so either can be
 * absent or null without failing the parse. toJson always writes both keys, using null for a
 * missing value.
 */
package app.graphql.adapter2

import app.graphql.operations.RetryUploadShortVideo
import app.graphql.operations.UploadVideoData
import app.graphql.operations.UploadVideoThumbnailFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoUploadMutationAdapter : Adapter<UploadVideoData> {
    /**
     * The JSON keys carry a V2 suffix that the Kotlin properties lack, and index 0 and index 1 map
     * to the branches below.
     */
    val RESPONSE_NAMES = listOf(
        "retryVideoUploadV2",
        "uploadVideoThumbnailV2"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadVideoData) {
        writer.name("retryVideoUploadV2")
        UploadUrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.retryVideoUpload)

        writer.name("uploadVideoThumbnailV2")
        // obj(true) buffers the thumbnail object in memory before UploadVideoThumbnailAdapter
        // runs, so that adapter can reread it if it rewinds.
        UploadVideoThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.uploadVideoThumbnail)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadVideoData {
        var retryVideoUpload: RetryUploadShortVideo? = null
        var uploadVideoThumbnail: UploadVideoThumbnailFragment? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the retry object in one streaming pass, without buffering.
                0 -> retryVideoUpload = UploadUrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> uploadVideoThumbnail = UploadVideoThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields stay null when their keys are missing, since neither is forced with !!.
        return UploadVideoData(
            retryVideoUpload = retryVideoUpload,
            uploadVideoThumbnail = uploadVideoThumbnail
        )
    }
}
