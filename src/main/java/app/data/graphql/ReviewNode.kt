/*
 * Pairs a __typename with its BasicReview data.
 */
package app.data.graphql

data class ReviewNode(
	val __typename: String,
	val basicReview: BasicReview
) {
	override fun toString(): String = "Node2(__typename=$__typename, basicReview=$basicReview)"
}
