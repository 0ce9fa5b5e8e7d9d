/*
 * Immutable record of one report on a comment: reporter userID, state, reason type and optional
 * reason title.
 */
package app.comments

import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import cc.frontrow.creator.data.type.ReportedMessageState

data class Report(
    val id: String,
    val state: ReportedMessageState,
    val reportReasonType: ReportedMessageReportReasonType,
    val reportReasonTitle: String?,
    val userID: String,
)
