/*
 * Reads and writes the livestream inline fragment of a page item result as its single "livestream"
 * field, handing the nested object to LivestreamItemAdapter through a buffered object adapter.
 * readLivestream loops over the object's keys until selectName finds one outside RESPONSE_NAMES.
 * writeLivestream emits only the name and value and never opens or closes an object, so the caller
 * owns the enclosing object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class LivestreamResultAdapter : Adapter<OnPageItemLivestreamResult> {
    companion object {
        internal fun readLivestream(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPageItemLivestreamResult {
            var livestream: Livestream? = null

            while (true) {
                // selectName gives the key's position in RESPONSE_NAMES, so 0 means "livestream";
                // any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object, which lets LivestreamItemAdapter rewind and
                    // read it twice.
                    0 -> livestream = LivestreamItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "livestream" key throws a NullPointerException.
            return OnPageItemLivestreamResult(
                livestream = livestream!!
            )
        }

        internal fun writeLivestream(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPageItemLivestreamResult) {
            writer.name("livestream")
            LivestreamItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.livestream)
        }

        /**
         * The index that selectName returns is a position in this list, so reordering it breaks
         * the when branch above.
         */
        val RESPONSE_NAMES = listOf("livestream")
    }
}
