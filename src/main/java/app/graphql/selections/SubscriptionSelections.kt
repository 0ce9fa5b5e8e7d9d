/*
 * Defines the compiled selection for a subscription record with six fields, all non-null. plan and
 * membership each nest a __typename field plus an inline fragment that delegates to
 * PlanSelections.planFields or MembershipSelections.membershipFields. RecurringPurchaseSelections
 * reuses subscriptionFields inside its own fragment, so edits here change that selection too.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.MembershipType
import app.graphql.types.PlanType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.PurchaseStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object SubscriptionSelections {
    /**
     * Selecting __typename lets the fragment be matched. For a plan object whose __typename is
     * Plan, the fields from PlanSelections are read, while any other typename would not match the
     * fragment.
     */
    val planSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Plan",
            possibleTypes = listOf(
                "Plan",
            ),
        ).selections(
            selections = PlanSelections.planFields,
        ).build(),
    )

    val membershipSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Membership",
            possibleTypes = listOf(
                "Membership",
            ),
        ).selections(
            selections = MembershipSelections.membershipFields,
        ).build(),
    )

    /**
     * status is typed by the generated PurchaseStatus enum, and renewalDate by the DateTime
     * scalar. planSelections and membershipSelections are declared above this list, so they are
     * built before it is.
     */
    val subscriptionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = PurchaseStatus.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "renewalDate",
            type = DateTimeType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "plan",
            type = PlanType.type.notNull(),
        ).selections(
            selections = planSelections,
        ).build(),
        CompiledField.Builder(
            name = "membership",
            type = MembershipType.type.notNull(),
        ).selections(
            selections = membershipSelections,
        ).build(),
        CompiledField.Builder(
            name = "active",
            type = BooleanType.type.notNull(),
        ).build(),
    )
}
