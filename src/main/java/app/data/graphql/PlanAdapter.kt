/*
 * Pairs a payment plan's __typename with the plan fragment. fromJson reads __typename, rewinds and
 * lets PaymentPlanAdapter read the whole object, failing at the !! if __typename was absent.
 * toJson writes __typename and then PaymentPlanAdapter's fields into one object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanAdapter : Adapter<PlanWrapper> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets PaymentPlanAdapter see the object from its first field, including those the
    // __typename scan passed.
    reader.rewind()
    val paymentPlan = PaymentPlanAdapter.fromJson(reader, customScalarAdapters)
    return PlanWrapper(
      __typename = typename!!,
      paymentPlan = paymentPlan
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PaymentPlanAdapter.toJson(writer, customScalarAdapters, value.paymentPlan)
  }
}
