/*
 * Reads and writes a CreateTag as an object with one string field, id. CreateTagsAdapter uses it
 * as the element adapter for its createTags list.
 */
package app.graphql.adapter2

import app.graphql.operations.CreateTag
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter: Adapter<CreateTag> {
    val RESPONSE_NAMES = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTag {
        var id: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // id!! throws NullPointerException for an element that has no id key, and that aborts
        // parsing of the whole createTags list.
        return CreateTag(
            id = id!!,
        )
    }
    /**
     * Only the id name and value pair is emitted. Opening and closing the element object is left
     * to the caller, which in CreateTagsAdapter wraps this adapter with obj(false).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
