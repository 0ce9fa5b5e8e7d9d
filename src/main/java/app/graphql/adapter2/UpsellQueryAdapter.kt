package app.graphql.adapter2

import app.graphql.operations.GetUpsellForContent2
import app.graphql.operations.UpsellData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for the getUpsellForContent query, whose single field is optional.
 */
object UpsellQueryAdapter : Adapter<UpsellData> {
    val RESPONSE_NAMES: List<String> = listOf("getUpsellForContent")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: UpsellData
    ) {
        writer.I0("getUpsellForContent")
        // The outer d_2.b allows getUpsellForContent2 to be written and read as null.
        d_2.b(d_2.c(DetailsObjectAdapter, true)).toJson(writer, customScalarAdapters, value.getUpsellForContent2)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): UpsellData {
        
        var getUpsellForContent2: GetUpsellForContent2? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                // The JSON key getUpsellForContent is stored in the Kotlin field
                // getUpsellForContent2.
                0 -> getUpsellForContent2 = d_2.b(d_2.c(DetailsObjectAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied here, so a missing or null field yields UpsellData with null.
        return UpsellData(
            getUpsellForContent2 = getUpsellForContent2
        )
    }
}
