/*
 * Holds a recurring purchase together with its GraphQL __typename.
 */
package app.data.graphql

data class ActivePurchase(
    val __typename: String,
    val recurringPurchase: RecurringPurchase
) {

}
