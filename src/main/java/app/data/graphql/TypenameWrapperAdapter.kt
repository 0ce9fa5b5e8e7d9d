/*
 * Converts a SubscriptionWrapper by handling __typename itself and passing the subscription
 * fragment to ItemRefAdapter3. fromJson makes two passes over the same object: one to find
 * __typename, then a rewind and a second pass by the fragment reader. toJson writes __typename and
 * then lets the fragment writer add its fields to the same object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<SubscriptionWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemRefAdapter3.write(writer, customScalarAdapters, value.apolloSubscription)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionWrapper {
        var typename: String? = null

        // The loop runs to the end of the object and keeps only __typename, so the reader must be
        // rewound before the fragment can read its own fields. rewind needs a reader that can go
        // back, such as one buffered by obj(true).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the object.
        reader.rewind()
        val apolloSubscription = ItemRefAdapter3.read(reader, customScalarAdapters)

        return SubscriptionWrapper(
            __typename = typename!!,
            apolloSubscription = apolloSubscription,
        )
    }
}
