package app.graphql.operations

data class MePurchases(
    val purchases: ArrayList<Any?>,
) {
    /**
     * Elements are untyped and may be null, so callers must check each entry before use.
     */
    override fun toString(): String = "Me(purchases=$purchases)"
}
