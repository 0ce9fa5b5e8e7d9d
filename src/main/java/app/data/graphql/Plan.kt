/*
 * Holds a type name string alongside a PaymentPlan value.
 */
package app.data.graphql

data class Plan(
    val __typename: String,
    val paymentPlan: PaymentPlan
)
