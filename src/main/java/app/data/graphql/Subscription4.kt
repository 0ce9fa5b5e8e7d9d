/*
 * Holds a subscription id and level, and toString labels it Subscription.
 */
package app.data.graphql

data class Subscription4(
        val id: String,
        val level: Int
) {
    override fun toString(): String = "Subscription(id=$id, level=$level)"
}
