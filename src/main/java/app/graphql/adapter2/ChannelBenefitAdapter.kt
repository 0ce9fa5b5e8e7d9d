/*
 * Converts a ChannelBenefitNode to and from JSON. fromJson takes __typename first, then rewinds
 * and hands the whole object to SubscriptionBenefitAdapter. toJson writes __typename and then lets
 * that adapter write its fields into the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ChannelBenefitNode
import app.data.graphql.SubscriptionBenefitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object ChannelBenefitAdapter : Adapter<ChannelBenefitNode> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelBenefitNode {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any result other than 0 ends the loop, so __typename is the only field this
                // adapter stores itself.
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        val nodeFields = SubscriptionBenefitAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws a NullPointerException when the object held no __typename.
        return ChannelBenefitNode(typeName!!, nodeFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelBenefitNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SubscriptionBenefitAdapter.toJson(writer, customScalarAdapters, value.basicSubscriptionBenefit)
    }
}
