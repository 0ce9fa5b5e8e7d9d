/*
 * Converts one reaction entry between JSON and Reaction. The entry has a required reaction string,
 * a required integer count and an optional myReactionID. Fields are read in any order and written
 * in a fixed order.
 */
package app.graphql.adapter2

import app.graphql.operations.Reaction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReactionAdapter : Adapter<Reaction> {
    val responseNames: List<String> = listOf("reaction", "count", "myReactionID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reaction {
        var _reaction: String? = null
        var _count: Int? = null
        var _myReactionID: String? = null

        // Each case number is the field's index in responseNames, so reordering that list means
        // renumbering the cases. The loop stops at the first index outside 0..2.
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> _reaction = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _myReactionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing reaction or count throws through !!, while myReactionID may be absent or null.
        // For example, {"reaction":"x","count":3} builds a Reaction with myReactionID = null.
        return Reaction(
            reaction = _reaction!!,
            count = _count!!,
            myReactionID = _myReactionID
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reaction) {
        writer.name("reaction")
        StringAdapter.toJson(writer, customScalarAdapters, value.reaction)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("myReactionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.myReactionID)
    }
}
