/*
 * Serializes and deserializes the podcast update mutation's JSON response. Data reads or writes
 * "updatePodcast" and passes that object to UpdatePodcast, wrapped with obj(true) so the reader is
 * buffered. UpdatePodcast reads "__typename", rewinds to the object's first field, and lets the
 * BasicPodcast fragment adapter parse the object again. The typename and the fragment are then
 * returned together. The write path produces "__typename" followed by the fragment's fields in one
 * object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePodcastMutation
import cc.frontrow.creator.data.fragment.BasicPodcastImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdatePodcastMutation_ResponseAdapter {
    // Response adapter for the top-level "data" field
    object Data : Adapter<UpdatePodcastMutation.Data> {
        /**
         * Position 0 in this list is "updatePodcast", which is why the when handles only index 0.
         */
        val RESPONSE_NAMES = listOf("updatePodcast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePodcastMutation.Data {
            var _updatePodcast: UpdatePodcastMutation.UpdatePodcast? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the podcast object so UpdatePodcast.fromJson can rewind
                    // it. It also reads the object's braces around the inner adapter.
                    0 -> _updatePodcast = UpdatePodcast.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If no "updatePodcast" field was read, the !! throws instead of creating Data.
            return UpdatePodcastMutation.Data(
                updatePodcast = _updatePodcast!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePodcastMutation.Data) {
            writer.name("updatePodcast")
            UpdatePodcast.obj(true).toJson(writer, customScalarAdapters, value.updatePodcast)
        }
    }

    object UpdatePodcast : Adapter<UpdatePodcastMutation.UpdatePodcast> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePodcastMutation.UpdatePodcast {
            var __typename: String? = null
            loop@while (true) {
                // Stores the typename. A result other than 0 from selectName goes to the else
                // branch and stops the scan.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter needs the whole object, so the reader goes back to the object's
            // first field before it runs.
            reader.rewind()
            val basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)
            // The !! on "__typename" makes a response without that field fail here.
            return UpdatePodcastMutation.UpdatePodcast(
                __typename = __typename!!, basicPodcast = basicPodcast
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePodcastMutation.UpdatePodcast) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the podcast fragment's fields after "__typename". The object's braces are
            // written by the obj wrapper in Data.
            BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
        }
    }

}
