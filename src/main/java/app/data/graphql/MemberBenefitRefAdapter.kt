/*
 * Converts a Benefit to and from one flat JSON object that holds __typename next to the membership
 * benefit fields. fromJson reads __typename first, rewinds, and then lets
 * MemberBenefitAdapter.readMemberBenefit read the same object again. toJson writes the matching
 * keys itself.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberBenefitRefAdapter : Adapter<Benefit> {
    val typenameFields = listOf("__typename")

    /**
     * Key names mirror MemberBenefitAdapter.fieldNames, so fromJson can read back this output. The
     * caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Benefit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val onMembershipBenefit = value.membershipBenefits
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, onMembershipBenefit.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, onMembershipBenefit.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, onMembershipBenefit.description)
        writer.name("kind")
        // kind is written as its rawValue string, which the reader maps back through
        // BenefitKind.values().
        writer.value(onMembershipBenefit.kind.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefit {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewound so the benefit fields are read from the start of the same object.
        reader.rewind()
        val onMembershipBenefit = MemberBenefitAdapter.readMemberBenefit(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw.
        return Benefit(
            typename = typename!!,
            membershipBenefits = onMembershipBenefit,
        )
    }
}
