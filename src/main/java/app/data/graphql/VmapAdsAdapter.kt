/*
 * Converts an ad data object, made of a nullable vmapURL and a required ads list, to AdData2 and
 * back. Both directions build the same composed list adapter around AdAdapter with false.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf

object VmapAdsAdapter : Adapter<AdData2> {
    val RESPONSE_NAMES: List<String> = listOf("vmapURL", "ads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdData2 {
        var _vmapURL: String? = null
        // Typed as a list of nullable Ad entries, so single elements may be null even though the
        // list itself must be present.
        var _ads: MutableList<Ad?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    _vmapURL = d_2.e.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    _ads = d_2.a(d_2.b(d_2.c(AdAdapter, false))).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // ads throws at the !! when its field never appeared, while vmapURL passes through and may
        // be null.
        return AdData2(
            vmapURL = _vmapURL,
            ads = _ads!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdData2) {
        writer.name("vmapURL")
        d_2.e.toJson(writer, customScalarAdapters, value.vmapURL)
        writer.name("ads")
        d_2.a(d_2.b(d_2.c(AdAdapter, false))).N(writer, customScalarAdapters, value.ads)
    }
}
