/*
 * Holds a __typename alongside a PaymentPlan; toString prints both under the label Plan.
 */
package app.data.graphql

data class PlanWrapper(val __typename: String, val paymentPlan: PaymentPlan) {
    override fun toString(): String = "Plan(__typename=$__typename, paymentPlan=$paymentPlan)"
}
