/*
 * One report reason with its display title and type string; toString prints it under the name
 * ReportReason.
 */
package app.graphql.operations

data class ReportReason2(val title: String, val type: String) {
    override fun toString(): String = "ReportReason(title=$title, type=$type)"
}
