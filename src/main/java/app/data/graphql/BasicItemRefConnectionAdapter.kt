/*
 * Converts BasicItemRefConnection to and from JSON through read and write in the companion, so
 * callers need no adapter instance. read accepts the fields in any order, and write emits edges,
 * pageInfo and totalCount in a fixed order, handing edges to ItemRefEdgeAdapter and pageInfo to
 * MembershipAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * type BasicItemRefConnection { edges pageInfo totalCount }
 */
 abstract class BasicItemRefConnectionAdapter : Adapter<BasicItemRefConnection> {

    companion object {
        /**
         * A name's index in this list is the number selectName returns, and it picks the when
         * branch below, so reordering the list means renumbering the branches.
         */
        val fieldNames: List<String> = listOf("edges", "pageInfo", "totalCount")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicItemRefConnection {
            var edges: List<Edge?>? = null
            var pageInfo: PageInfoNode? = null
            var totalCount: Int? = null
            // Loops until selectName finds no further listed field, then builds the result; a
            // missing pageInfo or totalCount makes its !! throw, while edges may stay null.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The adapter chain reads a nullable list of nullable edge objects, so both
                    // the whole list and any single entry may be JSON null.
                    0 -> edges = ItemRefEdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = MembershipAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BasicItemRefConnection(
                            edges = edges,
                            pageInfo = pageInfo!!,
                            totalCount = totalCount!!
                    )
                }
            }
        }

        /**
         * Writes the field names and values in the same order as fieldNames, with no begin or end
         * object of its own, so the caller must open and close the enclosing object.
         */
        fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BasicItemRefConnection
        ) {
            writer.name("edges")
            ItemRefEdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            MembershipAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }
}
