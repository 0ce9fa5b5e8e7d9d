/*
 * Pairs a __typename with its BasicItemRefConnection data.
 */
package app.data.graphql

data class ItemRefs(
	val __typename: String,
	val basicItemRefConnection: BasicItemRefConnection
)
