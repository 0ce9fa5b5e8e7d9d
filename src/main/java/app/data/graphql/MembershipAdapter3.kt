/*
 * Converts a membership object between GraphQL JSON and Membership. fromJson matches keys against
 * RESPONSE_NAMES and decodes scalars with Apollo's built-in adapters. It maps visibility onto
 * MembershipVisibility and hands benefit and plan entries to MemberBenefitRefAdapter and
 * PlanAdapter2. toJson writes the same ten keys back in list order. Neither direction opens or
 * closes the enclosing JSON object; the caller does that.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.MembershipVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MembershipAdapter3 : Adapter<Membership> {
    /**
     * Indices in this list are the branch numbers in fromJson, so reordering it silently swaps
     * which variable each field lands in.
     */
    val RESPONSE_NAMES = listOf("id", "title", "description", "visibility", "level", "badgeURL", "color", "featured", "benefits", "plans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Membership {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var visibility: MembershipVisibility? = null
        var level: Int? = null
        var badgeURL: String? = null
        var color: String? = null
        var featured: Boolean? = null
        var benefits: List<Benefit?>? = null
        var plans: List<PaymentPlanItem?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    val rawValue = reader.nextString()!!
                    // An unrecognised visibility string falls back to UNKNOWN__, while a JSON null
                    // fails at nextString()!! above.
                    visibility = MembershipVisibility.values().find { it.rawValue == rawValue } ?: MembershipVisibility.UNKNOWN__
                }
                4 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> badgeURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Reads a nullable list whose entries may each be null. obj(true) buffers every
                // entry object, so the entry's adapter is able to rewind over it.
                8 -> benefits = MemberBenefitRefAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Buffering matters here because PlanAdapter2 rewinds the reader after it has read
                // __typename.
                9 -> plans = PlanAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the seven required fields is absent from the response, this throws
        // NullPointerException. Only badgeURL, benefits and plans may be null.
        return Membership(id = id!!, title = title!!, description = description!!, visibility = visibility!!, level = level!!, badgeURL = badgeURL,
                color = color!!, featured = featured!!, benefits = benefits, plans = plans)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Membership) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("visibility")
        // Writes the enum's rawValue, which is the same string fromJson matches against when
        // reading.
        writer.value(value.visibility.rawValue)
        writer.name("level")
        IntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("badgeURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeURL)
        writer.name("color")
        StringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("featured")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
        writer.name("benefits")
        // Uses the same adapter chain as fromJson, so a written membership reads back with the
        // same list and null shape.
        MemberBenefitRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.benefits)
        writer.name("plans")
        PlanAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
    }
}
