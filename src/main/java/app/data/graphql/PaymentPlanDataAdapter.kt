/*
 * Converts a SubscriptionHolder to and from JSON. It handles __typename itself and passes the rest
 * of the same object to ItemRefAdapter3, so the holder carries both values from one object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentPlanDataAdapter : Adapter<SubscriptionHolder> {
    public val responseFields: List<String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionHolder
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written into the same object after __typename, not into a nested
        // one.
        ItemRefAdapter3.write(writer, customScalarAdapters, value.apolloSubscription)
    }

    /**
     * The loop ends on any selectName result other than 0, so the rewind is what lets
     * ItemRefAdapter3 read the object's fields. A missing __typename throws NullPointerException
     * at typename!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionHolder {
        var typename: String? = null
        while(true) {
            
            when (reader.selectName(responseFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind() // Read the same object again for the fragment fields
        val basic = ItemRefAdapter3.read(reader, customScalarAdapters)
        return SubscriptionHolder(typename!!, basic)
    }
}
