/*
 * Sends a GraphQL mutation that trades a token, optionally tied to a channel, for access, refresh
 * and id tokens plus an expiry value. The client writes channelID and token through the variables
 * adapter and sends the document. It then decodes the reply through the response adapter into
 * Data, which holds one RefreshToken. rootField gives the same response shape as compiled
 * selections under the mutation root type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RefreshTokenMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.RefreshTokenMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.RefreshTokenMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RefreshTokenMutation(
  val channelID: Optional<String?> = Optional.Absent,
  val token: String
) : Mutation<RefreshTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which reads this instance's channelID and
    // token.
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RefreshTokenMutation_ResponseAdapter.Data.obj()

  data class Data(
    @Deprecated(message = "Use refreshSocketToken instead, will be removed by sept 2023")
    val refreshToken: RefreshToken
  ) : Mutation.Data

  /**
   * Every field is nullable, so callers must handle a reply that carries only some of the tokens;
   * expiresIn is decoded as a Double, not an integer.
   */
  data class RefreshToken(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
    val expiresIn: Double?
  )

  companion object {
    const val OPERATION_ID: String = "1efc6ae4f3db426fc521843d4815bf0f7c4d166e7ceace521cd723efeae8d0fa"

    /**
     * Variable and argument names differ in case: $channelID feeds the ChannelID argument and
     * $token feeds Token, so renaming either side means editing this string consistently.
     */
    val OPERATION_DOCUMENT: String = "mutation RefreshToken(${'$'}channelID: ID, ${'$'}token: String!) { refreshToken(ChannelID: ${'$'}channelID, Token: ${'$'}token) { accessToken refreshToken idToken expiresIn } }"

    const val OPERATION_NAME: String = "RefreshToken"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(RefreshTokenMutationSelections.__root)
    .build()
}
