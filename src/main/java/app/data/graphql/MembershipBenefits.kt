/*
 * Holds one membership benefit as a fragment data value: id, name, optional description and kind.
 * Equality, hashing and the string form use all four fields.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.BenefitKind
import com.apollographql.apollo3.api.Fragment

public class MembershipBenefits(
    /**
     * The membership benefit ID
     */
    public val id: String,
    /**
     * The membership benefit name
     */
    public val name: String,
    /**
     * Benefit description
     */
    public val description: String?,
    /**
     * The kind of the membership benefit
     */
    public val kind: BenefitKind
) : Fragment.Data {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipBenefits) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (kind != other.kind) return false
        return true
    }

    /**
     * Computes ((id * 31 + name) * 31 + description, or 0 when null) * 31 + kind over the fields'
     * hashes. A missing description still takes its slot in the sequence.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + kind.hashCode()
        return result
    }

    public override fun toString(): String =
        "MembershipBenefits(id=$id, name=$name, description=$description, kind=$kind)"
}
