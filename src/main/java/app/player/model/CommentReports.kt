/*
 * Pairs a comment's reports with one of four report states.
 */
package app.player.model

import app.comments.Report

data class CommentReports(
    val reports: List<Report>,
    val state: State,
) {
    enum class State { NOT_REPORTED, REPORTED_BY_ME, REPORTED_BY_OTHERS, REPORT_APPROVED }
}
