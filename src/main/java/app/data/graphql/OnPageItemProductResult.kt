/*
 * Wraps a single Product and passes equality, hashing and printing through to it, so two results
 * are equal exactly when their products are.
 */
package app.data.graphql

class OnPageItemProductResult(val product: Product) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPageItemProductResult) return false
        if (product != other.product) return false
        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "OnPageItemProductResult(product=$product)"
    }
}
