/*
 * Converts a Subscription by first picking out its type name and then re-reading the same JSON
 * object through ItemRefAdapter3; writing emits the type name followed by that adapter's fields
 * into one object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionAdapter : Adapter<Subscription> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment's fields live on the same object, so read it again from the start.
        reader.rewind()
        // The reader must support rewind; VideoAdapter supplies such a reader by wrapping this
        // adapter with obj(true).
        val subscription = ItemRefAdapter3.read(reader, customScalarAdapters)

        // A missing __typename makes the !! throw NullPointerException.
        return Subscription(typename!!, subscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ItemRefAdapter3.write(writer, customScalarAdapters, value.subscription)
    }
}
