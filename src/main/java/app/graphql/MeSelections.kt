/*
 * Declares the compiled selection tree for a me query. It returns the non-null current user and
 * reads the user fields through a fragment on User.
 */
package app.graphql

import app.graphql.selections.UserSelections
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object MeSelections {
  public val userFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("User", listOf("User")).selections(UserSelections.userFields).build())

  /**
   * Takes no arguments, so the operation needs no variables.
   */
  public val meQuery: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type.notNull()).selections(userFragment).build())
}
