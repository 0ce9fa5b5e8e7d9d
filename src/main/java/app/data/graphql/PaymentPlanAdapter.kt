/*
 * Converts PaymentPlan to and from JSON through the companion's fromJson and toJson. fromJson
 * reads the keys in any order until selectName yields an index outside 0–4, then requires all five
 * values. The price travels through PriceWrapperAdapter, so it carries a __typename next to its
 * own fields. toJson writes the five keys in list order.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PaymentPeriod
import cc.frontrow.creator.data.type.PaymentProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class PaymentPlanAdapter : Adapter<PaymentPlan> {
  companion object {
    /**
     * Indices in this list drive the when branches in fromJson, so its order must match them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "paymentProcessorPlanID", "paymentProcessor",
        "period", "price")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PaymentPlan {
      // id is read with AnyAdapter, so it holds whatever JSON value was sent and has type Any.
      var id: Any? = null
      var paymentProcessorPlanID: String? = null
      var paymentProcessor: PaymentProvider? = null
      var period: PaymentPeriod? = null
      var price: Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentProcessorPlanID = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // A provider or period string that matches no constant becomes UNKNOWN__. A JSON null
          // fails at the !!.
          2 -> paymentProcessor = run {
            val rawValue = reader.nextString()!!
            PaymentProvider.values().find { it.rawValue == rawValue } ?:
            PaymentProvider.UNKNOWN__
          }
          3 -> period = run {
            val rawValue = reader.nextString()!!
            PaymentPeriod.values().find { it.rawValue == rawValue } ?: PaymentPeriod.UNKNOWN__
          }
          // obj(true) reads the price object in buffered form. PriceWrapperAdapter relies on this
          // because it calls reader.rewind() partway through the object.
          4 -> price = PriceWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so any key missing from the object throws
      // NullPointerException here.
      return PaymentPlan(
        id = id!!,
        paymentProcessorPlanID = paymentProcessorPlanID!!,
        paymentProcessor = paymentProcessor!!,
        period = period!!,
        price = price!!
      )
          }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPlan) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentProcessorPlanID")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.paymentProcessorPlanID)
      writer.name("paymentProcessor")
      writer.value(value.paymentProcessor.rawValue)
      writer.name("period")
      writer.value(value.period.rawValue)
      writer.name("price")
      // The wrapper writes __typename first and then lets PriceAdapter.writePrice add the price
      // fields to the same object.
      PriceWrapperAdapter.obj(true)
          .toJson(writer, customScalarAdapters, value.price)
    }
  }
}
