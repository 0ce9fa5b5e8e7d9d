/*
 * Converts an ad configuration JSON object to and from AdConfig. fromJson reads fields by matching
 * their names against RESPONSE_NAMES and hands each ad entry to AdItemAdapter, and toJson writes
 * the same two fields back through the same adapters.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AdConfigAdapter : Adapter<AdConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdConfig {
        var vmapUrl: String? = null
        var ads: List<Ad?>? = null

        while(true) {
            // The index returned here is a position in RESPONSE_NAMES, so 0 is "vmapURL" and 1 is
            // "ads"; any other result ends the loop.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> vmapUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each list entry may be null, but the list itself is read with a non-nullable
                // adapter.
                1 -> ads = AdItemAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "ads" leaves the variable null, so this throws a
        // NullPointerException.
        return AdConfig(vmapUrl = vmapUrl, ads = ads!!)
    }

    /**
     * Writes only name and value pairs, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdConfig) {
        writer.name("vmapURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vmapUrl)
        writer.name("ads")
        AdItemAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.ads)
    }

    val RESPONSE_NAMES = listOf(
        "vmapURL",
        "ads"
    )
}
