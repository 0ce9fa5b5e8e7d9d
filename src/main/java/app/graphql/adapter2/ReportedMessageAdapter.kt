/*
 * Converts a ReportedMessage to and from JSON field by field, with no fragments or rewinding. The
 * two enum fields are written as their raw strings. On reading, the state value is turned into an
 * enum by ReportedMessageState.safeValueOf, and the reason value by
 * ReportedMessageReportReasonParser.fromRawValue. The JSON names "id" and "userID" correspond to
 * the properties reportID and reportingUserID. All five fields are required: any left unset makes
 * the final construction throw NullPointerException.
 */
package app.graphql.adapter2

import app.graphql.operations.ReportedMessage
import app.graphql.types.ReportedMessageReportReasonParser
import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import cc.frontrow.creator.data.type.ReportedMessageState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.google.android.gms.internal.measurement.U1_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReportedMessageAdapter : Adapter<ReportedMessage> {
  /**
   * Each name's position in this list is its branch number in fromJson, so reordering the list
   * requires renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("state", "reportReasonType", "messageRef", "id",
      "userID")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportedMessage,
  ) {
    writer.name("state")
    // Enum values go out as rawValue through writer.value directly rather than through an adapter.
    writer.value(value.state.rawValue)
    writer.name("reportReasonType")
    writer.value(value.reportReasonType.rawValue)
    writer.name("messageRef")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageRef)
    writer.name("id")
    // The property reportID is written under the JSON name "id", and reportingUserID further down
    // under "userID".
    StringAdapter.toJson(writer, customScalarAdapters, value.reportID)
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.reportingUserID)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportedMessage {
    var state: ReportedMessageState? = null
    var reportReasonType: ReportedMessageReportReasonType? = null
    var messageRef: String? = null
    var reportID: String? = null
    var reportingUserID: String? = null
    // Fields may arrive in any order; each selectName result 0 to 4 fills one variable, and any
    // other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> state = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let {
            ReportedMessageState.safeValueOf(it) }
        1 -> reportReasonType = U1_2.l(reader, "reader", customScalarAdapters,
            "customScalarAdapters").let { ReportedMessageReportReasonParser.fromRawValue(it) }
        2 -> messageRef = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> reportID = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> reportingUserID = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its field was absent, so a partial object cannot be
    // built.
    return ReportedMessage(
      state!!,
      reportReasonType!!,
      messageRef!!,
      reportID!!,
      reportingUserID!!
    )
  }
}
