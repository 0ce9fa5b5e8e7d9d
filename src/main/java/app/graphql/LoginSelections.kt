package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.AuthValidationSelections
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2

/**
 * Selection sets for the login mutation or query; the result is read through the LoginResult
 * fragment.
 */
object LoginSelections {
  public val loginResultFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("LoginResult", ApolloUtils.singletonList("LoginResult", "LoginResult", "typeCondition", "possibleTypes"), emptyList(), AuthValidationSelections.validationFields))

  /**
   * Credentials travel as variables; the Username argument binds to "userName" with a capital N,
   * so the variable name must match that spelling exactly.
   */
  public val loginQuery: List<w_2> = listOf(p_2("login", ApolloUtils.checkedDefinition(LoginResultType.type, "login", "name", "type"), null, emptyList(), listOf(o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), o_2("Password", ApolloUtils.checkedName("password", "Password", "name")), o_2("Username", ApolloUtils.checkedName("userName", "Username", "name"))), loginResultFragment))
}
