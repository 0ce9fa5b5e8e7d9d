/*
 * Pairs a GraphQL __typename with the BasicPage fragment data for the same object.
 */
package app.data.graphql

data class BasicPageNode(
	val __typename: String,
	val basicPage: BasicPage
) {
	override fun toString(): String = "Node1(__typename=$__typename, basicPage=$basicPage)"
}
