/*
 * Wraps a single non-null url string with no other fields.
 */
package app.graphql.operations

data class Url(

	val url: String
)
