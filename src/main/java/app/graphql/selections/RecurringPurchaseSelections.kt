/*
 * Describes the payment selection. activePurchase is a nullable RecurringPurchase whose contents
 * are read through an inline fragment that reuses SubscriptionSelections.subscriptionFields.
 * paymentProviderData is non-null and selects only googleAppAccountToken. The lists are declared
 * innermost first, so paymentFields can reference the other two.
 */
package app.graphql.selections

import app.graphql.types.GoogleAppAccountTokenType
import app.graphql.types.PaymentProviderDataType
import app.graphql.types.RecurringPurchaseType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object RecurringPurchaseSelections {
    /**
     * __typename is selected alongside the fragment so that the concrete type is known. The
     * fragment's fields apply only when __typename equals RecurringPurchase, the single possible
     * type listed.
     */
    val recurringPurchaseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RecurringPurchase",
            possibleTypes = listOf(
                "RecurringPurchase",
            ),
        ).selections(
            selections = SubscriptionSelections.subscriptionFields,
        ).build(),
    )

    val googleTokenFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "googleAppAccountToken",
            type = GoogleAppAccountTokenType.type.notNull(),
        ).build(),
    )

    val paymentFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "activePurchase",
            type = RecurringPurchaseType.type,
        ).selections(
            selections = recurringPurchaseFields,
        ).build(),
        CompiledField.Builder(
            name = "paymentProviderData",
            type = PaymentProviderDataType.type.notNull(),
        ).selections(
            selections = googleTokenFields,
        ).build(),
    )
}
