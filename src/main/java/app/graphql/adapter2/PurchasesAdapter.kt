/*
 * Reads and writes MePurchases, whose only field is a required "purchases" list. Each element of
 * the list is a buffered object handled by PurchaseAdapter2.
 */
package app.graphql.adapter2

import app.graphql.operations.MePurchases
import app.graphql.operations.Purchase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PurchasesAdapter : Adapter<MePurchases> {
    val responseNames: List<String> = listOf("purchases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MePurchases {
        var _purchases: List<Purchase>? = null
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                // list() expects a JSON array and applies the buffered PurchaseAdapter2 wrapper to
                // every element. An empty array yields an empty list.
                0 -> _purchases = PurchaseAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "purchases" is omitted, the !! throws instead of yielding an empty list.
        return MePurchases(purchases = _purchases!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MePurchases) {
        writer.name("purchases")
        PurchaseAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.purchases)
    }

}
