/*
 * Reads a MembershipItem in two passes over one JSON object: first __typename, then, after a
 * rewind, the whole object again through MembershipAdapter3 to build the membership part. Writing
 * puts __typename first and then lets MembershipAdapter3 add its fields to the same object. The
 * reader it receives must support rewinding, because fromJson calls rewind unconditionally.
 */
package app.graphql.adapter2

import app.data.graphql.MembershipAdapter3
import app.graphql.operations.MembershipItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<MembershipItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipItem {
        var typename: String? = null
        // Only __typename is taken in this pass. Every other field is read later by
        // MembershipAdapter3 from the rewound reader.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        val membership = MembershipAdapter3.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if no __typename was present, even when
        // MembershipAdapter3 succeeded.
        return MembershipItem(
            __typename = typename!!,
            membership = membership
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so MembershipAdapter3's fields are written flat beside
        // __typename.
        MembershipAdapter3.toJson(writer, customScalarAdapters, value.membership)
    }
}
