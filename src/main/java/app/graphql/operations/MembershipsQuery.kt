/*
 * Defines the Memberships query, which takes no variables and lists memberships with their
 * benefits and payment plans, each plan carrying its price. The document includes every fragment
 * it spreads so the server can resolve them, and MembershipsAdapter parses the response into
 * MembershipsData. Instances carry no state, so all of them compare equal.
 */
package app.graphql.operations

import app.graphql.adapter2.MembershipsAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

class MembershipsQuery : Query<MembershipsData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<MembershipsData> =
      MembershipsAdapter.obj(false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(app.graphql.MembershipsSelections.membershipsQuery).build()

  /**
   * Nothing is written because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Equal to any non-null MembershipsQuery; hashCode below uses the class hash so equal instances
   * always hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == MembershipsQuery::class

  override fun hashCode(): Int = MembershipsQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "23bea66a36dca22d7a54af5f17af01707be1c3a225e5710dcbc93c52738bd866"

    const val OPERATION_DOCUMENT: String =
        "query Memberships { memberships { __typename ...Membership } }  fragment MembershipBenefits on MembershipBenefit { id name description kind }  fragment Price on Price { currency displayValue value }  fragment PaymentPlan on Plan { id paymentProcessorPlanID paymentProcessor period price { __typename ...Price } }  fragment Membership on Membership { id title description visibility level badgeURL color featured benefits { __typename ...MembershipBenefits } plans { __typename ...PaymentPlan } }"

    const val OPERATION_NAME: String = "Memberships"
  }
}
