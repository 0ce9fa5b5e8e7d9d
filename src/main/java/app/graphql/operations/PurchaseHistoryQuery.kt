/*
 * Defines the PurchaseHistory query, which fetches the current user's purchases and takes no
 * variables. Inline fragments on ProductPurchase and RecurringPurchase resolve each list element
 * to one of those two types, and shared fragments cover plans, prices, products and memberships.
 * MeAdapter2 parses the response into MeQueryData, and rootField uses
 * PurchaseSelections.meSelections. The class has no state, so equality is by class only.
 */
package app.graphql.operations

import app.graphql.PurchaseSelections
import app.graphql.adapter2.MeAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PurchaseHistoryQuery() : Query<MeQueryData> {
  override fun id(): String = "252a94944fe6e65a454c1d73d2ca2604ae60dc33b44e13cf55503d428cb70bf8"

  override fun name(): String = "PurchaseHistory"

  /**
   * In ProductPurchase the status field is aliased, so its response key is productStatus, while
   * RecurringPurchase keeps the key status. Both purchase types read plan through the PaymentPlan
   * fragment, and Membership reads plans through it too.
   */
  override fun document(): String = "query PurchaseHistory { me { purchases { __typename ... on ProductPurchase { __typename ...ProductPurchase } ... on RecurringPurchase { __typename ...RecurringPurchase } } } }  fragment Price on Price { currency displayValue value }  fragment PaymentPlan on Plan { id paymentProcessorPlanID paymentProcessor period price { __typename ...Price } }  fragment ApolloAudience on Conditional { id }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ProductPurchase on ProductPurchase { id createdDate plan { __typename ...PaymentPlan } product { __typename ...BasicProduct } productStatus: status }  fragment MembershipBenefits on MembershipBenefit { id name description kind }  fragment Membership on Membership { id title description visibility level badgeURL color featured benefits { __typename ...MembershipBenefits } plans { __typename ...PaymentPlan } }  fragment RecurringPurchase on RecurringPurchase { id status renewalDate plan { __typename ...PaymentPlan } membership { __typename ...Membership } active }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(selections = PurchaseSelections.meSelections)
    .build()

  /**
   * Writes nothing, because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<MeQueryData> = MeAdapter2.obj(false)

  data class Data(
    val me: MePurchases?,
  ) : Query.Data

  /**
   * With no fields, every instance equals every other. hashCode uses the class, so equal instances
   * hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
