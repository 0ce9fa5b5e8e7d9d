/*
 * Pairs a __typename with an UpsellData value, and equality and hashing cover both fields;
 * UpsellWrapper holds one of these as its upsell field.
 */
package app.graphql.operations

import app.data.graphql.UpsellData

class PageDetailsData(
    val typename: String,
    val upsellData: UpsellData
) {
    override fun toString(): String {
        // The printed label is GetUpsell, matching the getUpsell key that UpsellWrapper prints for
        // this value.
        return "GetUpsell(__typename=$typename, upsellData=$upsellData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageDetailsData) return false
        if (typename != other.typename) return false
        if (upsellData != other.upsellData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + upsellData.hashCode()
        return result
    }
}
