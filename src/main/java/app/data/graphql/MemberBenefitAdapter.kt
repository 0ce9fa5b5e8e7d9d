package app.data.graphql

import cc.frontrow.creator.data.type.MemberBenefitKind
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2

/**
 * Builds MembershipBenefits from a flat object with the fields listed in fieldNames.
 */
abstract class MemberBenefitAdapter : a_2 {
    companion object {
        /**
         * List positions are the selectName indices matched in readMemberBenefit.
         */
        val fieldNames = listOf("id", "name", "description", "kind")

        /**
         * Returns once selectName yields an index outside 0..3; id, name and kind are required and
         * a missing one throws on !!, while description stays null when absent.
         */
        fun readMemberBenefit(reader: JsonReader2, customScalarAdapters: y_2): MembershipBenefits {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var kind: MemberBenefitKind? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = d_2.a.g(reader, customScalarAdapters) as String
                    1 -> name = d_2.a.g(reader, customScalarAdapters) as String
                    2 -> description = d_2.e.g(reader, customScalarAdapters) as String?
                    3 -> {
                        // An unmatched kind string becomes UNKNOWN__ instead of failing.
                        val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        kind = MemberBenefitKind.values().firstOrNull { it.rawValue == rawValue }
                        if (kind == null) {
                            kind = MemberBenefitKind.UNKNOWN__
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
