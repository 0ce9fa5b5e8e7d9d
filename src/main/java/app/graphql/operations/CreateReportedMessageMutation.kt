/*
 * Builds the GraphQL mutation that reports a message. It carries the reporting user, the message
 * reference, the content type and id, the channel, a report reason and an optional state. Apollo
 * sends the document or its id and calls serializeVariables to write the variables. It then
 * decodes the reply through the adapter into CreateReportedMessageData. Equality and hashing cover
 * all seven constructor values.
 */
package app.graphql.operations

import app.graphql.CreateReportedMessageSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.CreateReportedMessageAdapter
import app.graphql.types.MutationType
import cc.frontrow.creator.data.type.ReportedMessageContentType
import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import cc.frontrow.creator.data.type.ReportedMessageState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class CreateReportedMessageMutation(
  val userID: String,
  val messageRef: String,
  val contentType: ReportedMessageContentType,
  val contentID: String,
  val channelID: String,
  val reportReasonType: ReportedMessageReportReasonType,
  val state: Optional<ReportedMessageState?>,
) : Mutation<CreateReportedMessageData> {
  /**
   * Gives Apollo the compiled selection tree of the response, rooted at a field named data of the
   * mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    )
    .selections(selections = CreateReportedMessageSelections.createReportedMessageField)
    .build()

  /**
   * Decodes the response data object with CreateReportedMessageAdapter, wrapped without buffering.
   */
  override fun adapter(): Adapter<CreateReportedMessageData> = CreateReportedMessageAdapter.obj(false)

  /**
   * Writes each variable as a name followed by a value, in constructor order; each name must match
   * a $ variable declared in document(). The five ID variables go through StringAdapter, and the
   * two enums are written as their rawValue strings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, userID)
    writer.name("messageRef")
    StringAdapter.toJson(writer, customScalarAdapters, messageRef)
    writer.name("contentType")
    writer.value(contentType.rawValue)
    writer.name("contentID")
    StringAdapter.toJson(writer, customScalarAdapters, contentID)
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("reportReasonType")
    writer.value(reportReasonType.rawValue)
    // An absent state is left out entirely, while a present null sends an explicit null, so the
    // server can tell the two apart.
    if (state is Optional.Present) {
      writer.name("state")
      // The cast lets the present-wrapped adapter take the Optional itself; it unwraps the value
      // and writes either a state or a JSON null.
      GraphQlTypeAdapter.reportedMessageStateAdapter.nullable().present().toJson(writer, customScalarAdapters, state as Optional.Present<Any?>)
    }
  }

  /**
   * Fixed identifier that Apollo can send in place of the document text when persisted queries are
   * used, so it belongs with the exact document below.
   */
  override fun id(): String = "ca64e3b10973b63b236e47283b152a832c9130c53220e57c286b1c4b5ac09b92"

  /**
   * Every variable except state is declared non-null, matching the unconditional writes in
   * serializeVariables; createReportedMessage takes them all as one Input object and selects no
   * fields back.
   */
  override fun document(): String = "mutation CreateReportedMessage(\$userID: ID!, \$messageRef: ID!, \$contentType: ReportedMessageContentType!, \$contentID: ID!, \$channelID: ID!, \$reportReasonType: ReportedMessageReportReasonType!, \$state: ReportedMessageState) { createReportedMessage(Input: { channelID: \$channelID contentID: \$contentID userID: \$userID messageRef: \$messageRef contentType: \$contentType reportReasonType: \$reportReasonType state: \$state } ) }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateReportedMessageMutation) return false
    if (userID != other.userID) return false
    if (messageRef != other.messageRef) return false
    if (contentType != other.contentType) return false
    if (contentID != other.contentID) return false
    if (channelID != other.channelID) return false
    if (reportReasonType != other.reportReasonType) return false
    if (state != other.state) return false
    return true
  }

  /**
   * Folds each field in with a multiply-by-31 step over the same fields equals compares, so equal
   * mutations hash alike.
   */
  override fun hashCode(): Int {
    var result = userID.hashCode()
    result = 31 * result + messageRef.hashCode()
    result = 31 * result + contentType.hashCode()
    result = 31 * result + contentID.hashCode()
    result = 31 * result + channelID.hashCode()
    result = 31 * result + reportReasonType.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  override fun name(): String = "CreateReportedMessage"

  override fun toString(): String =
    "CreateReportedMessageMutation(userID=$userID, messageRef=$messageRef, contentType=$contentType, contentID=$contentID, channelID=$channelID, reportReasonType=$reportReasonType, state=$state)"
  }
