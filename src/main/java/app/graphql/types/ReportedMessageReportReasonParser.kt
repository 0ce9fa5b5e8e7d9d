/*
 * Returns the first ReportedMessageReportReasonType entry whose rawValue equals the input exactly,
 * or UNKNOWN__ when none matches.
 */
package app.graphql.types

import cc.frontrow.creator.data.type.ReportedMessageReportReasonType

object ReportedMessageReportReasonParser {
  fun fromRawValue(rawValue: String): ReportedMessageReportReasonType {
    return ReportedMessageReportReasonType.values().firstOrNull { value ->
      value.rawValue == rawValue
    } ?: ReportedMessageReportReasonType.UNKNOWN__
  }
}
