/*
 * Reads a membership benefit object into MembershipBenefits. Locals are filled by each key's index
 * in fieldNames, and the result is built once selectName stops matching. There is no writer here;
 * MemberBenefitRefAdapter.toJson writes these same four keys.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.BenefitKind
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class MemberBenefitAdapter {
    companion object {
        val fieldNames = listOf("id", "name", "description", "kind")

        fun readMemberBenefit(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipBenefits {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var kind: BenefitKind? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // id, name and kind are required by the !! below; only description may be
                    // missing.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        // A null from nextString fails the !! here.
                        val rawValue = reader.nextString()!!
                        // A raw value that matches no BenefitKind entry becomes UNKNOWN__ instead
                        // of failing, so unrecognised values still parse.
                        kind = BenefitKind.values().firstOrNull { it.rawValue == rawValue }
                        if (kind == null) {
                            kind = BenefitKind.UNKNOWN__
                        }
                    }
                    else -> return MembershipBenefits(
                        id = id!!,
                        name = name!!,
                        description = description,
                        kind = kind!!,
                    )
                }
            }
        }
    }
}
