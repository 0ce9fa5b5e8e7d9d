/*
 * Maps a subscription benefit with an id, title, description, visibility, optional position and an
 * edges connection of values. The visibility enum is read and written by its raw string directly,
 * and the values connection is handed to EdgesAdapter2. Only position may be missing or null.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Instances are never created; the companion's fromJson and toJson serve as the
 * adapter.
 */
abstract class SubscriptionBenefitAdapter() : Adapter<BasicSubscriptionBenefit> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("id", "title", "description", "visibility", "position", "values")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicSubscriptionBenefit {
            var id: String? = null
            var title: String? = null
            var description: String? = null
            var visibility: ChannelSubscriptionBenefitVisibility? = null
            var position: Int? = null
            var values: EdgesWrapper? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        // Reads the raw enum string directly instead of through an enum adapter.
                        val rawValue = reader.nextString()!!
                        // Values this client does not know map to UNKNOWN__
                        visibility = ChannelSubscriptionBenefitVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitVisibility.UNKNOWN__
                    }
                    // NullableIntAdapter accepts a JSON null, so position stays null both when the
                    // value is null and when the key is absent.
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // values uses obj() without nullable(), so a JSON null here is not accepted.
                    5 -> values = EdgesAdapter2.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Every field except position is required, and a missing one throws
            // NullPointerException at its !!.
            return BasicSubscriptionBenefit(
                    id = id!!,
                    title = title!!,
                    description = description!!,
                    visibility = visibility!!,
                    position = position,
                    values = values!!
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicSubscriptionBenefit) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("visibility")
            // Writes the enum's rawValue. A value that was read as the fallback constant is
            // therefore written back as that constant's raw string, not the string that originally
            // arrived.
            writer.value(value.visibility.rawValue)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("values")
            EdgesAdapter2.obj().toJson(writer, customScalarAdapters, value.values)
        }
    }
}
