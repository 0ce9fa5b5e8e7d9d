package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class PriceAdapter : Adapter<Price> {
    companion object {
        /**
         * This reads the fields of an already opened object. The caller handles beginObject and
         * endObject.
         */
        internal fun readPrice(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Price {
            var currency: String? = null
            var displayValue: String? = null
            var value: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // currency and value are required, and a missing one throws a NullPointerException.
            // displayValue may stay null.
            return Price(
                currency = currency!!,
                displayValue = displayValue,
                value = value!!
            )
        }
        val RESPONSE_NAMES = listOf(
            "currency",
            "displayValue",
            "value"
        )
    }
}
