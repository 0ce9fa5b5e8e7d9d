/*
 * Pairs a __typename with its BasicChannelUser data.
 */
package app.data.graphql

data class MyChannelUser(
	val __typename: String,
	val basicChannelUser: BasicChannelUser
)
