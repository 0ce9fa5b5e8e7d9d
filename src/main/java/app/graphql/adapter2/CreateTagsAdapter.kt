/*
 * Converts the createTags field between JSON and CreateTagsData, and hands each list element to
 * IdAdapter, so every tag is read or written as an object holding only its id. fromJson and toJson
 * build the same IdAdapter.obj(false).list() chain, so any change to the element shape must be
 * made in both methods.
 */
package app.graphql.adapter2

import app.graphql.operations.CreateTag
import app.graphql.operations.CreateTagsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CreateTagsAdapter : Adapter<CreateTagsData> {
    val RESPONSE_NAMES = listOf("createTags")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTagsData {
        var createTags: List<CreateTag>? = null
        // The body runs only while selectName yields 0, the position of createTags in
        // RESPONSE_NAMES. A repeated key overwrites the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createTags =
                IdAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        }
        // createTags!! throws NullPointerException when no createTags key was matched, so a
        // missing field fails here instead of becoming an empty list.
        return CreateTagsData(
            createTags = createTags!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTagsData) {
        writer.name("createTags")
        // Only the name and value are written, with no begin or end of object, so the caller must
        // already have opened the enclosing object.
        IdAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.createTags)
    }
}
