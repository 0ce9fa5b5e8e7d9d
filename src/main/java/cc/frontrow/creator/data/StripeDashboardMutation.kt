/*
 * Describes the StripeDashboard mutation, which sends one channel ID and receives a login URL
 * string. serializeVariables writes channelID through the variables adapter, adapter() reads the
 * reply into Data, and rootField() connects the Mutation root type to the matching selection set.
 * The remaining overrides return the companion's constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.StripeDashboardMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.StripeDashboardMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.StripeDashboardMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StripeDashboardMutation(
  val channelID: String
) : Mutation<StripeDashboardMutation.Data> {

  /**
   * The property is named after the field stripeConnectLoginURL, not the operation name
   * StripeDashboard, and it is non-null.
   */
  data class Data(
    val stripeConnectLoginURL: String
  ) : Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StripeDashboardMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = StripeDashboardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        type = cc.frontrow.creator.data.type.Mutation.type
        ).selections(StripeDashboardMutationSelections.__root)
        .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "fc0a1fc3ce78f7029f0c09c924955ae8c3d04dc79f84523ebbb2e480711f2da9"

    const val OPERATION_NAME: String = "StripeDashboard"

    /**
     * ${'$'} yields a literal dollar sign, so the text that is sent declares $channelID: ID! and
     * passes it as ChannelID.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation StripeDashboard(${'$'}channelID: ID!) { stripeConnectLoginURL(ChannelID: ${'$'}channelID) }"
  }
}
