package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Adapter for Benefit: the __typename plus the membership benefit fields in one flat object.
 */
object MemberBenefitRefAdapter : a_2 {
    val typenameFields = listOf("__typename")

    /**
     * Inlines the benefit fields after __typename instead of nesting them, matching what
     * readMemberBenefit reads back.
     */
    override fun C(writer: JsonWriter2, customScalarAdapters: y_2, value: Any?) {
        val value = value as Benefit
        writer.name("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        val onMembershipBenefit = value.onMembershipBenefit
        writer.name("id")
        d_2.a.C(writer, customScalarAdapters, onMembershipBenefit.id)
        writer.name("name")
        d_2.a.C(writer, customScalarAdapters, onMembershipBenefit.name)
        writer.name("description")
        d_2.e.C(writer, customScalarAdapters, onMembershipBenefit.description)
        writer.name("kind")
        // Written as rawValue, so an UNKNOWN__ kind writes its own rawValue back, not the original
        // string.
        writer.value(onMembershipBenefit.kind.rawValue)
    }

    /**
     * Reads only __typename itself; any other name ends the loop and the benefit fields are handed
     * to readMemberBenefit.
     */
    override fun g(reader: JsonReader2, customScalarAdapters: y_2): Any? {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = d_2.a.g(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // endObject is called before the benefit fields are read on the same reader.
        reader.endObject()
        val onMembershipBenefit = MemberBenefitAdapter.readMemberBenefit(reader, customScalarAdapters)
        return Benefit(
            typename = typename!!,
            onMembershipBenefit = onMembershipBenefit,
        )
    }
}
