/*
 * Parses the five fields of a BasicReview from JSON and writes them back in the same order.
 * fromJson matches each key against RESPONSE_NAMES and dispatches on its index, so the names and
 * the branches must stay aligned.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicReviewImpl_ResponseAdapter {

    object BasicReview : Adapter<cc.frontrow.creator.data.fragment.BasicReview> {
        /**
         * A name's position selects its branch. For example, "rating" is index 2 and is read with
         * IntAdapter, while the other four are read as strings.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "review",
            "rating",
            "title",
            "author"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cc.frontrow.creator.data.fragment.BasicReview {
            // All five fields are required, so each starts null and the !! checks below throw if
            // its key never arrived.
            var _id: String? = null
            var _review: String? = null
            var _rating: Int? = null
            var _title: String? = null
            var _author: String? = null
            // Keys may come in any order and a repeated key overwrites the earlier value. Any
            // index without a branch ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _review = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicReview(
                id = _id!!,
                review = _review!!,
                rating = _rating!!,
                title = _title!!,
                author = _author!!
            )
        }

        /**
         * Writes every field as a non-null value in RESPONSE_NAMES order, and the enclosing object
         * must already be open on the writer.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicReview
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("review")
            StringAdapter.toJson(writer, customScalarAdapters, value.review)
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("author")
            StringAdapter.toJson(writer, customScalarAdapters, value.author)
        }
    }
}
