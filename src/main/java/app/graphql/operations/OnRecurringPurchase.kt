/*
 * Holds a purchase's __typename together with its fields, parsed as RecurringPurchase.
 */
package app.graphql.operations

import app.data.graphql.RecurringPurchase

data class OnRecurringPurchase(
  val __typename: String,
  val recurringPurchase: RecurringPurchase,
)
