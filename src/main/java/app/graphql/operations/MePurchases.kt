package app.graphql.operations

data class MePurchases(
    val purchases: List<Purchase>,
) {
    /**
     * One entry per purchase, of either kind.
     */
    override fun toString(): String = "Me(purchases=$purchases)"
}
