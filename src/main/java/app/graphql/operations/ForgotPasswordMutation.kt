package app.graphql.operations

import app.graphql.adapter2.ForgotPasswordAdapter
import app.graphql.types.MutationType

/**
 * Sends a channel ID and an email to the forgotPassword field. The result is decoded by
 * ForgotPasswordAdapter.
 */
data class ForgotPasswordMutation(
  val channelID: String,
  val email: String
) : com.apollographql.apollo3.api.P_2<com.apollographql.apollo3.api.Y_2> {
  override fun e(): String = OPERATION_DOCUMENT

  override fun d(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun b(): F9.h_2 =
      com.apollographql.apollo3.api.d_2.c(ForgotPasswordAdapter, false)

  override fun a(): com.apollographql.apollo3.api.p_2 =
      com.apollographql.apollo3.api.p_2("data", MutationType.type, null, listOf(),
          listOf(), app.graphql.ForgotPasswordMutationSelections.forgotPasswordSelections)

  /**
   * Variable names here must match the declared $channelID and $email in OPERATION_DOCUMENT. Both
   * are non-null (ID! and String!), so each is always written.
   */
  override fun c(writer: Z5.f, customScalarAdapters: com.apollographql.apollo3.api.y_2) {
    writer.I0("channelID")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, channelID)
    writer.I0("email")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, email)
  }

  companion object {
    /**
     * Sent in place of the document text, so it has to change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "89ae2bc56f900edb0a871a5cb19e4e39cc8c5eaa1b51309c22ab92588b3629e7"

    /**
     * The argument names ChannelID and Email are capitalised, unlike the variables. Renaming one
     * without the other breaks the request.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ForgotPassword(${"$"}channelID: ID!, ${"$"}email: String!) { forgotPassword(ChannelID: ${"$"}channelID, Email: ${"$"}email) }"

    const val OPERATION_NAME: String = "ForgotPassword"
  }
}
