/*
 * Holds a report reason's display title together with its type string.
 */
package app.graphql.operations

data class ReportReason(

	val title: String,

	val type: String
)
