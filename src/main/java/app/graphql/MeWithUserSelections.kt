/*
 * Declares the compiled selection tree for a me query. Two fragments on User read the general user
 * fields and the payment fields in one response.
 */
package app.graphql

import app.graphql.selections.RecurringPurchaseSelections
import app.graphql.selections.UserSelections
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object MeWithUserSelections {
  /**
   * Both fragments have the User type condition, so their fields are merged onto the same user
   * object.
   */
  public val userWithFragments: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("User", listOf("User")).selections(UserSelections.userFields).build(), CompiledFragment.Builder("User", listOf("User")).selections(RecurringPurchaseSelections.paymentFields).build())

  public val meQuery: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type.notNull()).selections(userWithFragments).build())
}
