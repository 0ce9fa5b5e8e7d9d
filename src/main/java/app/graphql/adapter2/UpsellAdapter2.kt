/*
 * Reads the "getUpsell" field into UpsellWrapper.upsell and writes it back under the same key. The
 * nested object is decoded by PageDetailsAdapter over a buffered reader.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PageDetailsData
import app.graphql.operations.UpsellWrapper

object UpsellAdapter2 : com.apollographql.apollo3.api.Adapter<UpsellWrapper> {
    /**
     * The JSON key is getUpsell while the Kotlin property is upsell, so this list and the name
     * written in toJson must stay the same.
     */
    val RESPONSE_NAMES = listOf("getUpsell")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): UpsellWrapper {
        var _getUpsell: PageDetailsData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _getUpsell = PageDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing getUpsell makes the !! throw. A JSON null fails earlier, because the chain has
        // no nullable().
        return UpsellWrapper(
            upsell = _getUpsell!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: UpsellWrapper,
    ) {
        writer.name("getUpsell")
        PageDetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.upsell)
    }
}
