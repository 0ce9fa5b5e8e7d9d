/*
 * Builds and parses one GraphQL mutation that sets a channel user's role, through the Apollo
 * Kotlin runtime. serializeVariables() writes the three constructor values as request variables.
 * adapter() reads the reply into Data, which returns the updated member as ViewableChannelUser
 * fragment data alongside its __typename.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateChannelUserRoleMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateChannelUserRoleMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.ViewableChannelUser
import cc.frontrow.creator.data.selections.UpdateChannelUserRoleMutationSelections
import cc.frontrow.creator.data.type.ChannelUserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateChannelUserRoleMutation(
  val channelID: String,
  val channelUserID: String,
  val role: ChannelUserRole,
) : Mutation<UpdateChannelUserRoleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelID, channelUserID and role under the names $channelID, $channelUserID and
    // $role that OPERATION_DOCUMENT declares. All three are non-null there, which matches the
    // non-null constructor parameters.
    UpdateChannelUserRoleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateChannelUserRoleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Mutation.type
      ).
      selections(UpdateChannelUserRoleMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    @Deprecated(message = "channel users are being deprecated, use `updateUserRole` instead")
    val updateChannelUserRole: UpdateChannelUserRole,
  ) : Mutation.Data

  /**
   * Going by the fragments in OPERATION_DOCUMENT, viewableChannelUser holds id, userID, role,
   * subscriptionID, blocked and joinedAt, plus a nested user with names, profile image and
   * username.
   */
  data class UpdateChannelUserRole(
    val __typename: String,
    val viewableChannelUser: ViewableChannelUser,
  )

  companion object {
    /**
     * id() returns this fixed identifier, so it has to stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "205ac62832b6aba67597d2217505b50d23f05fc962e5aa9a57b8933ece89749d"

    const val OPERATION_NAME: String = "UpdateChannelUserRole"

    /**
     * ViewableChannelUser spreads BasicChannelUser, so both fragments follow the mutation in the
     * text for the server to resolve.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateChannelUserRole(${'$'}channelID: ID!, ${'$'}channelUserID: ID!, ${'$'}role: ChannelUserRole!) { updateChannelUserRole(ChannelID: ${'$'}channelID, ChannelUserID: ${'$'}channelUserID, Role: ${'$'}role) { __typename ...ViewableChannelUser } }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment ViewableChannelUser on ChannelUser { __typename ...BasicChannelUser joinedAt user { familyName givenName profileImage username } }"
  }
}
