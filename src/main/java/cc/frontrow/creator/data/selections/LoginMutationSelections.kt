/*
 * Describes for Apollo the shape of the login mutation's response: one non-null login field taking
 * three variables, with __typename and the shared LoginResult fragment read inside it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.LoginResultSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.LoginResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object LoginMutationSelections {
  /**
   * Declared above __root because object properties initialise in declaration order; if it were
   * moved below, __root would embed it before it exists. __typename lets the fragment's type
   * condition be matched against the returned type.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoginResult",
      possibleTypes = listOf("LoginResult")
    ).selections(
      selections = LoginResultSelections.__root
    ).build()
  )

  /**
   * Each capitalised schema argument takes a lower-case operation variable, e.g. Username is bound
   * to userName, so both spellings must stay in step.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = LoginResult.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "Password",
          value = CompiledVariable("password")
        ).build(),
        CompiledArgument.Builder(
          name = "Username",
          value = CompiledVariable("userName")
        ).build(),
      )
    ).selections(
      selections = __login
    ).build()
  )
}
