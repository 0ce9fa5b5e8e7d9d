/*
 * Reads and writes Price2 values through the companion functions readPrice and writePrice. The
 * class itself adds no members, so callers use these functions directly. Both functions work on an
 * object that is already open, and both walk the three fields listed in RESPONSE_NAMES.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PriceAdapter : Adapter<Price2> {
    companion object {
        /**
         * "currency" and "value" are required and "displayValue" is optional; the loop ends when
         * selectName returns an index outside RESPONSE_NAMES.
         */
        internal fun readPrice(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price2 {
            var currency: String? = null
            var displayValue: String? = null
            var value: Int? = null

            while (true) {
                // Each branch number is the position of the matched name in RESPONSE_NAMES, so 2
                // means "value".
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "currency" or "value" is missing, the !! throws a NullPointerException, while a
            // missing "displayValue" gives null.
            return Price2(
                currency = currency!!,
                displayValue = displayValue,
                value = value!!
            )
        }
        /**
         * Writes the fields into an already opened object, in the order readPrice reads them.
         */
        internal fun writePrice(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price2) {
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("displayValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
            writer.name("value")
            IntAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        /**
         * The index of each name here must stay in step with the when branches in readPrice.
         */
        val RESPONSE_NAMES = listOf(
            "currency",
            "displayValue",
            "value"
        )
    }
}
