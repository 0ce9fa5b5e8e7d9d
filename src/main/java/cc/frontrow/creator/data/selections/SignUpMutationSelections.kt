/*
 * Describes the signUp mutation, which takes ten arguments, each bound to an operation variable.
 * It returns a non-null LoginResult whose fields come from the shared LoginResultSelections
 * fragment. The result comes back as a single object, and its __typename is checked before the
 * LoginResult inline fragment applies.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.LoginResultSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.LoginResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object SignUpMutationSelections {
  /**
   * Declared before __root, which reads it while the object initializes. The fragment's
   * possibleTypes lists only LoginResult, so no other returned type would take its fields.
   */
  private val __signUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoginResult",
      possibleTypes = listOf("LoginResult")
    ).selections(
      selections = LoginResultSelections.__root
    ).build()
  )

  /**
   * Argument names and variable names do not always match in spelling: AcceptsMarketing reads
   * acceptMarketing and Username reads userName, so a change to either side must keep the exact
   * strings on both. Variables are resolved by name, so the alphabetical order of this list does
   * not set the order in which callers supply them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signUp",
      type = CompiledNotNullType(LoginResult.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "AcceptsMarketing",
          value = CompiledVariable("acceptMarketing")
        ).build(),
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "DisplayName",
          value = CompiledVariable("displayName")
        ).build(),
        CompiledArgument.Builder(
          name = "Email",
          value = CompiledVariable("email")
        ).build(),
        CompiledArgument.Builder(
          name = "FamilyName",
          value = CompiledVariable("familyName")
        ).build(),
        CompiledArgument.Builder(
          name = "GivenName",
          value = CompiledVariable("givenName")
        ).build(),
        CompiledArgument.Builder(
          name = "Password",
          value = CompiledVariable("password")
        ).build(),
        CompiledArgument.Builder(
          name = "Phone",
          value = CompiledVariable("phone")
        ).build(),
        CompiledArgument.Builder(
          name = "Region",
          value = CompiledVariable("region")
        ).build(),
        CompiledArgument.Builder(
          name = "Username",
          value = CompiledVariable("userName")
        ).build()
      )
    ).selections(
      selections = __signUp
    ).build()
  )
}
