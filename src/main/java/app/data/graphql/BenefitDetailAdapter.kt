/*
 * Reads and writes a benefit-value Node. fromJson takes only __typename itself and hands the rest
 * of the object to SubscriptionBenefitValueAdapter. toJson writes every field of the benefit value
 * directly into the current object. The reader must be able to rewind, so callers wrap this
 * adapter with obj(true), as BenefitNodeHolderAdapter does.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BenefitDetailAdapter : Adapter<Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns to the object's start so benefitValueFromJson sees every field, including those
        // this loop passed over.
        reader.rewind()
        val basicBenefitValue = SubscriptionBenefitValueAdapter.benefitValueFromJson(reader, customScalarAdapters)

        // Throws NullPointerException if the object carried no __typename.
        return Node(
                __typename = __typename!!,
                basicSubscriptionBenefitValue = basicBenefitValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val basicBenefitValue = value.basicSubscriptionBenefitValue
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, basicBenefitValue.id)

        writer.name("visibility")
        val visibility: ChannelSubscriptionBenefitValueVisibility = basicBenefitValue.visibility
        // The enum is written as its raw string directly, not through an adapter.
        writer.value(visibility.rawValue)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, basicBenefitValue.value)

        writer.name("channelsubscriptionID")
        StringAdapter.toJson(writer, customScalarAdapters, basicBenefitValue.channelsubscriptionID)

        writer.name("channelsubscriptionbenefitID")
        StringAdapter.toJson(writer, customScalarAdapters, basicBenefitValue.channelsubscriptionbenefitID)
    }

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")
}
