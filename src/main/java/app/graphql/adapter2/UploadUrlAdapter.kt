/*
 * Converts RetryUploadShortVideo, whose optional uploadUrl is read from the JSON key uploadURL
 * through TypedNodeWrapperAdapter. The nested object is buffered and nullable, so a JSON null
 * gives a null uploadUrl. VideoUploadMutationAdapter uses this adapter for its retryVideoUploadV2
 * field.
 */
package app.graphql.adapter2

import app.graphql.operations.RetryUploadShortVideo
import app.graphql.operations.UploadUrl
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadUrlAdapter : Adapter<RetryUploadShortVideo> {
    /**
     * The JSON key is spelled uploadURL while the Kotlin property is uploadUrl, and toJson writes
     * the same key.
     */
    val RESPONSE_NAMES = listOf("uploadURL")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetryUploadShortVideo) {
        writer.name("uploadURL")
        TypedNodeWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.uploadUrl)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetryUploadShortVideo {
        var uploadUrl: UploadUrl? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uploadUrl = TypedNodeWrapperAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // uploadUrl is left null when the key is missing, with no !! check.
        return RetryUploadShortVideo(
            uploadUrl = uploadUrl
        )
    }
}
