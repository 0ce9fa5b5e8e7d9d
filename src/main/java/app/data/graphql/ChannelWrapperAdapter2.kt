/*
 * Reads an ActivePurchase by taking __typename first and then rewinding, so SubscriptionAdapter2
 * parses the purchase fields from the same object. toJson mirrors this: it writes __typename and
 * then whatever SubscriptionAdapter2 writes for recurringPurchase.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.StringAdapter

object ChannelWrapperAdapter2 : Adapter<ActivePurchase> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivePurchase {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the purchase fields are read from the same object again
        reader.rewind()

        // Starts again at the object's first field, so fields the __typename loop passed over are
        // seen here, and not only what was left after it.
        val _channel = SubscriptionAdapter2.fromJson(reader, customScalarAdapters)

        // The !! throws if the object carried no __typename.
        return ActivePurchase(_typename!!, _channel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivePurchase) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SubscriptionAdapter2.toJson(writer, customScalarAdapters, value.recurringPurchase)
    }
}
