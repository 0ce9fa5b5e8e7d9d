/*
 * Acts as the Query.Data result holding one PageDetailsData under upsell; equals, hashCode and
 * toString all delegate to that single value, which is printed under the getUpsell key.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class UpsellWrapper(
    val upsell: PageDetailsData
) : Query.Data {
    override fun toString(): String {
        return "Data(getUpsell=$upsell)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpsellWrapper) return false
        if (upsell != other.upsell) return false
        return true
    }

    override fun hashCode(): Int {
        return upsell.hashCode()
    }
}
