/*
 * Report reason pair whose type is a plain String, unlike Report.
 */
package app.comments

data class ReportReason(
    val title: String,
    val type: String,
)
