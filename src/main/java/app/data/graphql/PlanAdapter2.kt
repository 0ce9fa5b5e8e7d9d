/*
 * Reads a payment-plan object in two passes. It first picks out __typename, then rewinds and hands
 * the whole object to PaymentPlanAdapter, pairing both results in a PaymentPlanItem. Writing emits
 * __typename followed by whatever PaymentPlanAdapter writes, inside an object the caller opens.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanAdapter2 : Adapter<PaymentPlanItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPlanItem {

        var __typename: String? = null

        while (true) {
            // Only __typename is looked for on this first pass, and any other result ends the loop
            // before the rewind.
            when (reader.selectName(PlanAdapter2.RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter reads all of its fields.
        reader.rewind()
        val planItem = PaymentPlanAdapter.fromJson(reader, customScalarAdapters)
        // An object without a __typename field throws NullPointerException at the !! here.
        return PaymentPlanItem(__typename = __typename!!, paymentPlan = planItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPlanItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        PaymentPlanAdapter.toJson(writer, customScalarAdapters, value.paymentPlan)
    }
}
