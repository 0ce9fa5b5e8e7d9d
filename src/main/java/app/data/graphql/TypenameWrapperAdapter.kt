package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Reads and writes a SubscriptionWrapper whose own field is __typename, with the subscription
 * fragment's fields merged into the same JSON object.
 */
object TypenameWrapperAdapter : a_2<SubscriptionWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun C(writer: JsonWriter2, customScalarAdapters: y_2, value: SubscriptionWrapper) {
        writer.name("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        ItemRefAdapter3.write(writer, customScalarAdapters, value.apolloSubscription)
    }

    /**
     * The loop stops at the first name outside RESPONSE_NAMES, so __typename must come before the
     * fragment's fields.
     */
    override fun g(reader: JsonReader2, customScalarAdapters: y_2): SubscriptionWrapper {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.g(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the object.
        reader.rewind()
        // The fragment reader needs the whole object, so it runs only after the rewind.
        val apolloSubscription = ItemRefAdapter3.read(reader, customScalarAdapters)

        // A response without __typename fails here with a NullPointerException.
        return SubscriptionWrapper(
            typename = typename!!,
            apolloSubscription = apolloSubscription,
        )
    }
}
