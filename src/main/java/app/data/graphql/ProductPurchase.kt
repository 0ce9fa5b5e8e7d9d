/*
 * Immutable GraphQL fragment data for one product purchase, exposed to Apollo through
 * Fragment.Data, with equality, hashing and printing over all five properties.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ProductPurchaseStatus
import com.apollographql.apollo3.api.Fragment

class ProductPurchase(
    val id: String,
    val createdDate: Any,
    val plan: Plan,
    val product: ProductNode,
    val productStatus: ProductPurchaseStatus
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPurchase) return false

        if (id != other.id) return false
        // createdDate is typed Any, so this comparison relies on the runtime object's own equals.
        if (createdDate != other.createdDate) return false
        if (plan != other.plan) return false
        if (product != other.product) return false
        if (productStatus != other.productStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + plan.hashCode()
        result = 31 * result + product.hashCode()
        // Each step multiplies by 31 before adding; field hashes 1,0,0,0,0 in declaration order
        // give 31^4 = 923521.
        result = 31 * result + productStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPurchase(id=$id, createdDate=$createdDate, plan=$plan, product=$product, productStatus=$productStatus)"
    }
}
