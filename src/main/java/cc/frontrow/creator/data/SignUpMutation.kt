/*
 * Builds the GraphQL sign-up mutation for Apollo, sending a new account's channel, credentials,
 * names, region and marketing choice. Apollo writes these values as variables through the
 * variables adapter and parses the reply into `Data`. `Data` wraps a `SignUp` object that carries
 * `__typename` and the `LoginResult` fragment, whose document selects `accessToken` and
 * `socketToken`. Every variable except the phone is required by the document, and the phone is the
 * only one with a default.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.SignUpMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.SignUpMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.LoginResult
import cc.frontrow.creator.data.selections.SignUpMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
data class SignUpMutation(
  val channelID: String,
  val userName: String,
  val email: String,
  val password: String,
  val phone: Optional<String> = Optional.Absent,
  val givenName: String,
  val familyName: String,
  val displayName: String,
  val region: String,
  val acceptMarketing: Boolean,
) : Mutation<SignUpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SignUpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SignUpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Mutation.type
    ).selections(SignUpMutationSelections.__root).build()
  }

  /**
   * `signUp` is non-nullable here, so a parsed response always carries a `SignUp` object.
   */
  data class Data(
    val signUp: SignUp,
  ) : Mutation.Data

  /**
   * The fragment's fields stay together as a typed `LoginResult` value instead of being flattened
   * into this class, and `__typename` is kept alongside it.
   */
  data class SignUp(
    val __typename: String,
    val loginResult: LoginResult,
  )

  companion object {
    const val OPERATION_ID: String =
        "b727c59dd662f95834484a50d7b39dbaaf1fde6d95e30b98426d0c3d4e44c94e"

    /**
     * The fragment definition is joined onto the operation with `+` because the request spreads
     * `...LoginResult`, and the server needs that definition in the same document to resolve the
     * spread.
     */
    val OPERATION_DOCUMENT: String = """mutation SignUp(${'$'}channelID: ID!, ${'$'}userName: String!, ${'$'}email: String!, ${'$'}password: String!, ${'$'}phone: String, ${'$'}givenName: String!, ${'$'}familyName: String!, ${'$'}displayName: String!, ${'$'}region: String!, ${'$'}acceptMarketing: Boolean!) { signUp(ChannelID: ${'$'}channelID, Username: ${'$'}userName, Email: ${'$'}email, Password: ${'$'}password, Phone: ${'$'}phone, GivenName: ${'$'}givenName, FamilyName: ${'$'}familyName, DisplayName: ${'$'}displayName, Region: ${'$'}region, AcceptsMarketing: ${'$'}acceptMarketing) { __typename ...LoginResult } }""" +
        "  fragment LoginResult on LoginResult { accessToken socketToken }"

    const val OPERATION_NAME: String = "SignUp"
  }
}
