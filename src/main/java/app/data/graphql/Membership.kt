/*
 * Describes one membership tier as a fragment data value: identity, text, visibility, level,
 * badge, colour, featured flag and optional lists of benefits and payment plans. Equality and
 * hashing cover all ten fields, so two tiers that differ in a single list entry are distinct.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.MembershipVisibility
import com.apollographql.apollo3.api.Fragment

public class Membership(
    /**
     * The membership ID
     */
    public val id: String,
    /**
     * The membership title
     */
    public val title: String,
    /**
     * The membership description
     */
    public val description: String,
    /**
     * The membership visibility
     */
    public val visibility: MembershipVisibility,
    /**
     * The membership level
     */
    public val level: Int,
    /**
     * The URL to the membership badge image
     */
    public val badgeURL: String?,
    /**
     * The membership color
     */
    public val color: String,
    /**
     * If the membership is featured or not
     */
    public val featured: Boolean,
    /**
     * List of member benefits in the membership
     */
    public val benefits: List<Benefit?>?,
    /**
     * List of payment plans in the membership
     */
    public val plans: List<PaymentPlanItem?>?
) : Fragment.Data {
    /**
     * Lists are compared with List equality, element by element and in order. The same plans in
     * another order therefore make two memberships unequal, and so do a null list and an empty
     * one.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Membership) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (visibility != other.visibility) return false
        if (level != other.level) return false
        if (badgeURL != other.badgeURL) return false
        if (color != other.color) return false
        if (featured != other.featured) return false
        if (benefits != other.benefits) return false
        if (plans != other.plans) return false
        return true
    }

    /**
     * Each step computes result * 31 plus the field's hash. A null benefits or plans list adds 0,
     * while an empty list adds 1, the List hash of no elements. This matches equals treating the
     * two as different. featured adds 1231 for true and 1237 for false, the JVM Boolean hashes.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + visibility.hashCode()
        result = result * 31 + level.hashCode()
        result = result * 31 + (badgeURL?.hashCode() ?: 0)
        result = result * 31 + color.hashCode()
        result = result * 31 + featured.hashCode()
        result = result * 31 + (benefits?.hashCode() ?: 0)
        result = result * 31 + (plans?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "Membership(id=$id, title=$title, description=$description, visibility=$visibility, level=$level, badgeURL=$badgeURL, color=$color, featured=$featured, benefits=$benefits, plans=$plans)"
}
