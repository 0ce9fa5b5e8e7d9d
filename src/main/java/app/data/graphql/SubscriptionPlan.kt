/*
 * Holds one subscription plan's pricing, display and visibility settings as Apollo fragment data.
 * Equality, hashing and printing are each defined over all ten constructor properties.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionCurrency
import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.Fragment

class SubscriptionPlan(
        val id: String,
        val title: String,
        val description: String,
        val level: Int,
        val price: Int,
        val color: String,
        val visibility: ChannelSubscriptionVisibility,
        val currency: ChannelSubscriptionCurrency,
        val annualPrice: Int,
        val featured: Boolean
) : Fragment.Data {

    /**
     * Two plans are equal only when all ten properties match, checked in declaration order and
     * stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPlan) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (level != other.level) return false
        if (price != other.price) return false
        if (color != other.color) return false
        if (visibility != other.visibility) return false
        if (currency != other.currency) return false
        if (annualPrice != other.annualPrice) return false
        if (featured != other.featured) return false

        return true
    }

    /**
     * Int fields are added directly because an Int's hash is its own value, and the rest fold in
     * with the multiplier 31. For example, two plans differing only in price, 500 against 600, get
     * hashes that differ by 100 × 31⁵ wrapped to 32 bits, since five more multiplications follow
     * the price step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + level
        result = 31 * result + price
        result = 31 * result + color.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + annualPrice
        result = 31 * result + featured.hashCode()
        return result
    }

    /**
     * Prints all ten properties in declaration order, the same order equals and hashCode use.
     */
    override fun toString(): String {
        return "ApolloSubscription(id=$id, title=$title, description=$description, level=$level, price=$price, color=$color, visibility=$visibility, currency=$currency, annualPrice=$annualPrice, featured=$featured)"
    }
}
