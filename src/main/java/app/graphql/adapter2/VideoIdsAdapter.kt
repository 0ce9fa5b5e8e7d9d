/*
 * Provides companion helpers that read and write TriggerDataRef through a single "videoIDs" field
 * holding an array of strings.
 */
package app.graphql.adapter2

import app.graphql.operations.TriggerDataRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

abstract class VideoIdsAdapter : Adapter<TriggerDataRef> {

    companion object {
        val RESPONSE_NAMES = listOf("videoIDs")

        fun readVideoIds(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerDataRef {
            var videoIDs: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list may be null, but its entries are read with the non-null
                    // StringAdapter, so an array like ["a", null] fails while a null for the whole
                    // field is accepted.
                    0 -> videoIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing field gives a TriggerDataRef with null ids.
            return TriggerDataRef(videoIDs)
        }

        fun writeVideoIds(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TriggerDataRef) {
            writer.name("videoIDs")
            // The JSON name is videoIDs, while the property is videoIds.
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.videoIds)
        }
    }
}
