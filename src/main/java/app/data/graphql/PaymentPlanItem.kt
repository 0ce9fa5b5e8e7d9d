/*
 * Pairs a GraphQL __typename with a payment plan, and compares and hashes by both fields.
 */
package app.data.graphql

public class PaymentPlanItem(
    public val __typename: String,
    public val paymentPlan: PaymentPlan
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPlanItem) return false
        if (__typename != other.__typename) return false
        return paymentPlan == other.paymentPlan
    }

    /**
     * The result is __typename.hashCode() * 31 + paymentPlan.hashCode(), consistent with equals.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + __typename.hashCode()
        result = result * 31 + paymentPlan.hashCode()
        return result
    }

    public override fun toString(): String = "Plan(__typename=$__typename, paymentPlan=$paymentPlan)"
}
