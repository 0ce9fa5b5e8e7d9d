/*
 * Converts a ReviewNode, which pairs a __typename with basicReview data. fromJson reads
 * __typename, rewinds and hands the same object to ReviewAdapter. toJson does not call
 * ReviewAdapter; it writes the five review fields itself after __typename.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object ReviewWrapperAdapter : Adapter<ReviewNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewNode {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the review fields are read from the same object again
        reader.rewind()

        // Reads again from the object's first field after the rewind, so review fields that the
        // __typename loop skipped over are available.
        val _reviewData = ReviewAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if the object had no __typename.
        return ReviewNode(_typename!!, _reviewData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // These five names and their adapters are spelled out here and not taken from
        // ReviewAdapter, so keeping writing and reading matched is done by hand. rating is the
        // only Int, written with IntAdapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.basicReview.id)
        writer.name("review")
        StringAdapter.toJson(writer, customScalarAdapters, value.basicReview.review)
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, value.basicReview.rating)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.basicReview.title)
        writer.name("author")
        StringAdapter.toJson(writer, customScalarAdapters, value.basicReview.author)
    }
}
