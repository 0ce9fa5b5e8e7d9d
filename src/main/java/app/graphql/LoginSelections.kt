/*
 * Declares the compiled selection tree for a login operation. Its one non-null root field takes
 * the channel, password and user name as variables and reads the validation fields through a
 * fragment on LoginResult.
 */
package app.graphql

import app.graphql.selections.AuthValidationSelections
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object LoginSelections {
  public val loginResultFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("LoginResult", listOf("LoginResult")).selections(AuthValidationSelections.validationFields).build())

  /**
   * The Username argument is bound to a variable spelled userName, so the variable casing differs
   * from the argument name. Password is passed as a variable in the same way as the other two
   * arguments.
   */
  public val loginQuery: List<CompiledSelection> = listOf(CompiledField.Builder("login", LoginResultType.type.notNull()).arguments(listOf(CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("Password", CompiledVariable("password")), CompiledArgument("Username", CompiledVariable("userName")))).selections(loginResultFragment).build())
}
