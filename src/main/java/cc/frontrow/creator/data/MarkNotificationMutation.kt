/*
 * Describes a GraphQL mutation that sets the read flag of one notification in a channel, for the
 * Apollo Kotlin runtime to send and decode. The three constructor values become the operation
 * variables, which the variables adapter writes out in serializeVariables. The response is read
 * through adapter() into Data, whose single Boolean mirrors the markNotification field. rootField
 * ties the selection tree to the schema's Mutation type for parsing.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MarkNotificationMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.MarkNotificationMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.MarkNotificationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("warnings")
data class MarkNotificationMutation(
  val channelID: String,
  val notificationID: String,
  val read: Boolean,
) : Mutation<MarkNotificationMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "08558b325a641713b0f5c940c7164b39a4712fc0da65307c9de8b0b9f9a05561"

    const val OPERATION_NAME: String = "MarkNotification"

    /**
     * The ${'$'} templates emit literal dollar signs, so the text declares $channelID,
     * $notificationID and $read as GraphQL variables rather than interpolating Kotlin values.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation $OPERATION_NAME(${'$'}channelID: ID!, ${'$'}notificationID: ID!, ${'$'}read: Boolean!) { markNotification(ChannelID: ${'$'}channelID, NotificationID: ${'$'}notificationID, Read: ${'$'}read) }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkNotificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkNotificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(MarkNotificationMutationSelections.__root)
    .build()
  }

  data class Data(
    val markNotification: Boolean,
  ) : Mutation.Data
}
