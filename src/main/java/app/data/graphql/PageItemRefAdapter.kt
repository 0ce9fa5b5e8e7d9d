/*
 * Converts a Plan in two passes: __typename is found in a first pass, then the reader is rewound
 * and PaymentPlanAdapter reads the whole object into paymentPlan. ProductPurchaseAdapter reaches
 * this adapter through obj(true) for its plan field, which buffers the object so the rewind can
 * work.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemRefAdapter : Adapter<Plan> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Plan) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaymentPlanAdapter.RESPONSE_NAMES
        PaymentPlanAdapter.toJson(writer, customScalarAdapters, value.paymentPlan)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Plan {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, PaymentPlanAdapter would start after the fields the typename scan
        // had already passed.
        reader.rewind()
        val plan2 = PaymentPlanAdapter.fromJson(reader, customScalarAdapters) // 这里会把剩下的部分全部吞的.
        // If the first pass found no __typename, the !! throws here.
        return Plan(__typename!!, plan2)
    }

}
