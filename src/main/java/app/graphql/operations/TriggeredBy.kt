/*
 * Wraps one non-null url string, matching the triggeredBy { url } selection.
 */
package app.graphql.operations

data class TriggeredBy(

	val url: String
)
