/*
 * Converts between the top-level me field and MeQueryData, with PurchasesAdapter handling the
 * contents of the me object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.MePurchases
import app.graphql.operations.MeQueryData

object MeAdapter2 : Adapter<MeQueryData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MeQueryData {
        var me: MePurchases? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps PurchasesAdapter so the me object is opened and closed around
                // its fields, with no buffering.
                0 -> me = PurchasesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me is required: the !! throws when it is absent or null.
        return MeQueryData(
            me = me!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeQueryData
    ) {
        writer.name("me")
        PurchasesAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES = listOf("me")
}
