/*
 * Maps a LivestreamSummary to and from an object holding two counts and a liked flag. toJson
 * writes the fields in RESPONSE_NAMES order, and fromJson fills locals as the names arrive in any
 * order, then builds the summary once the object yields no more listed names.
 */
package app.graphql.adapter2

import app.graphql.operations.LivestreamSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommentsAdapter : Adapter<LivestreamSummary> {

    /**
     * Position i in this list matches branch i in fromJson.
     */
    val RESPONSE_NAMES = listOf("comments", "likeCount", "likedByMe")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamSummary) {
        writer.name("comments")
        IntAdapter.toJson(writer, customScalarAdapters, value.comments)
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("likedByMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamSummary {
        var comments: Int? = null
        var likeCount: Int? = null
        var likedByMe: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> comments = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required, so a response missing any of them throws
        // NullPointerException here instead of producing a partial summary.
        return LivestreamSummary(comments!!, likeCount!!, likedByMe!!)
    }
}
