/*
 * Holds one recurring purchase parsed from a GraphQL fragment, with its plan and membership kept
 * as wrapped fragments.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PurchaseStatus
import com.apollographql.apollo3.api.Fragment

data class RecurringPurchase(
    val id: String,
    val status: PurchaseStatus,
    val renewalDate: Any,
    val plan: PlanWrapper,
    val membership: MembershipWrapper,
    val active: Boolean
) : Fragment.Data
