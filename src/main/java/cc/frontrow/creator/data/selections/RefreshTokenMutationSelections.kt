/*
 * Describes the response of the refresh token mutation: a non-null login result, chosen by the
 * channelID and token variables, from which four nullable fields are read, three strings and a
 * float expiry. The field list is declared before __root because object properties initialize in
 * order and __root reads it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLFloat
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.LoginResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object RefreshTokenMutationSelections {
  /**
   * Every field here is nullable, so any token or the expiry may be missing; expiresIn is typed as
   * a Float, not an integer.
   */
  private val __refreshToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "idToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiresIn",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The Token argument takes the token variable, and ChannelID takes channelID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshToken",
      type = LoginResult.type.notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "Token",
        value = CompiledVariable("token")
      ).build()
    ))
    .  selections(__refreshToken)
    .build()
  )
}
