/*
 * Defines the MeV2 query, which takes no variables and fetches the current user through me. It
 * reads profile fields plus payment data: the active recurring purchase with its plan and
 * membership, and the payment provider's account token. Apollo parses the response with MeAdapter
 * into MeData. The query holds no state, so every instance is interchangeable, and equals and
 * hashCode reflect that.
 */
package app.graphql.operations

import app.graphql.adapter2.MeAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

class MeV2Query : Query<MeData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<MeData> =
      MeAdapter.obj(false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(app.graphql.MeWithUserSelections.meQuery).build()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Any non-null MeV2Query equals any other; the class is final, so this check excludes every
   * other query type.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == MeV2Query::class

  /**
   * The hash is constant for the class, so equal instances always share one hash, as the equals
   * contract requires.
   */
  override fun hashCode(): Int = MeV2Query::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "213dc94c0d1932cfaac4467b051a2bde94ee4a9d571b240a2c8e0f8c75b7deb0"

    const val OPERATION_DOCUMENT: String =
        "query MeV2 { me { __typename ...MyUser ...UserPaymentInfo } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language audioLanguage isBlockedByAge }  fragment Price on Price { currency displayValue value }  fragment PaymentPlan on Plan { id paymentProcessorPlanID paymentProcessor period price { __typename ...Price } }  fragment MembershipBenefits on MembershipBenefit { id name description kind }  fragment Membership on Membership { id title description visibility level badgeURL color featured benefits { __typename ...MembershipBenefits } plans { __typename ...PaymentPlan } }  fragment RecurringPurchase on RecurringPurchase { id status renewalDate plan { __typename ...PaymentPlan } membership { __typename ...Membership } active }  fragment UserPaymentInfo on User { activePurchase { __typename ...RecurringPurchase } paymentProviderData { googleAppAccountToken } }"

    const val OPERATION_NAME: String = "MeV2"
  }
}
