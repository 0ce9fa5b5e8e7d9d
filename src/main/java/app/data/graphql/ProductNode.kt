/*
 * Value holder for a GraphQL type name and a basic product, compared and hashed field by field.
 */
package app.data.graphql

class ProductNode(
    val __typename: String,
    val basicProduct: BasicProduct
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductNode) return false

        if (__typename != other.__typename) return false
        if (basicProduct != other.basicProduct) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The result is 31 times the type name hash plus the product hash; hashes 1 and 0 give 31.
        result = 31 * result + basicProduct.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(__typename=$__typename, basicProduct=$basicProduct)"
    }

}
