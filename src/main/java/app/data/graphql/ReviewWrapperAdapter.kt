package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2
import json.JsonWriter2
import kotlin.collections.listOf

/**
 * Wraps a review with its __typename, reading both from one JSON object in two passes.
 */
object ReviewWrapperAdapter : Adapter<ReviewNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReviewNode {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the review fields are read from the same object again
        reader.rewind()

        val _reviewData = ReviewAdapter.fromJson(reader, customScalarAdapters)

        // A response without __typename fails here even if the review fields parsed.
        return ReviewNode(_typename!!, _reviewData)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReviewNode) {
        writer.name("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        d_2.a.toJson(writer, customScalarAdapters, value.basicReview.id)
        writer.name("review")
        d_2.a.toJson(writer, customScalarAdapters, value.basicReview.review)
        writer.name("rating")
        // This helper call also emits the next field name "title", so no writer.name("title")
        // follows it.
        U1_2.u(value.basicReview.rating, d_2.b, writer, customScalarAdapters, "title")
        d_2.a.toJson(writer, customScalarAdapters, value.basicReview.title)
        writer.name("author")
        d_2.a.toJson(writer, customScalarAdapters, value.basicReview.author)
    }
}
