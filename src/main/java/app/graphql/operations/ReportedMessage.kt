/*
 * Describes a reported message: its state, reason type, message reference, own id and user id.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import cc.frontrow.creator.data.type.ReportedMessageState

data class ReportedMessage(

    val state: ReportedMessageState,

    val reportReasonType: ReportedMessageReportReasonType,

    val messageRef: String,

    val id: String,

    val userID: String
)
