/*
 * Serializes OnRecurringPurchase, a __typename plus recurring-purchase fragment data held in one
 * JSON object. It does this through two static helpers in the companion of an abstract adapter
 * that declares no members of its own. readProduct reads __typename, rewinds, and lets
 * SubscriptionAdapter2 parse the same object. writeProduct writes __typename and has
 * SubscriptionAdapter2 add its fields beside it.
 */
package app.graphql.adapter2

import app.data.graphql.SubscriptionAdapter2
import app.graphql.operations.OnRecurringPurchase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ProductAdapter : Adapter<OnRecurringPurchase> {

    companion object {
        val responseNames: List<String> = listOf("__typename")

        /**
         * The reader must be able to rewind to the object's start, as a buffered reader does. The
         * loop ends at the first index other than 0, and any __typename missing at that point
         * makes the later !! throw.
         */
        fun readProduct(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRecurringPurchase {
            var _typename: String? = null
            while (true) {
                val index = reader.selectName(responseNames)
                when (index) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the fragment fields from the start of the same object
            reader.rewind()
            val recurringPurchase = SubscriptionAdapter2.fromJson(reader, customScalarAdapters = customScalarAdapters)
            return OnRecurringPurchase(
                __typename = _typename!!,
                recurringPurchase = recurringPurchase,
            )
        }

        fun writeProduct(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRecurringPurchase) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SubscriptionAdapter2.toJson(writer, customScalarAdapters, value.recurringPurchase)
        }
    }
}
