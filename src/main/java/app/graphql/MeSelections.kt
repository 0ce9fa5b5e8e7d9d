package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.UserSelections
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2

/**
 * Selection set for the current user; "me" takes no arguments, so it depends on the request's own
 * authentication.
 */
object MeSelections {
  public val userFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("User", ApolloUtils.singletonList("User", "User", "typeCondition", "possibleTypes"), emptyList(), UserSelections.userFields))

  public val meQuery: List<w_2> = listOf(p_2("me", ApolloUtils.checkedDefinition(UserType.type, "me", "name", "type"), null, emptyList(), emptyList(), userFragment))
}
