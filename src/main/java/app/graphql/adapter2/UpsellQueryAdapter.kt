/*
 * Converts UpsellData to and from JSON; its single field getUpsellForContent is an optional object
 * read by DetailsObjectAdapter. The JSON name getUpsellForContent maps to the Kotlin property
 * getUpsellForContent2. That pairing appears in RESPONSE_NAMES, in toJson and in fromJson, so a
 * rename must touch all three.
 */
package app.graphql.adapter2

import app.graphql.operations.GetUpsellForContentData
import app.graphql.operations.UpsellData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpsellQueryAdapter : Adapter<UpsellData> {
    val RESPONSE_NAMES: List<String> = listOf("getUpsellForContent")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpsellData
    ) {
        writer.name("getUpsellForContent")
        // The outer IntAdapter allows getUpsellForContent2 to be written and read as null.
        DetailsObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getUpsellForContent2)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellData {
        
        var getUpsellForContent2: GetUpsellForContentData? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object; nullable turns a JSON null into a null
                // property instead of an error.
                0 -> getUpsellForContent2 = DetailsObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing or null getUpsellForContent yields UpsellData with a
        // null field.
        return UpsellData(
            getUpsellForContent2 = getUpsellForContent2
        )
    }
}
