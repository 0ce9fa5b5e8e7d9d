/*
 * Describes the UpdateMyUserV2 GraphQL mutation, which sends an UpdateMyUserInput and decodes the
 * updated user into UpdateMyUserData2 through UpdateMyUserMutationAdapter. serializeVariables
 * writes the whole input object under a single variable named input. rootField supplies the
 * selections under the mutation root's data object. document carries the mutation text together
 * with every fragment it spreads.
 */
package app.graphql.operations

import app.graphql.UpdateMyUserSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.UpdateMyUserMutationAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateMyUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateMyUserV2Mutation(val input: UpdateMyUserInput) : Mutation<UpdateMyUserData2> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = UpdateMyUserSelections.updateMyUserField)
            .build()
    }

    override fun adapter(): Adapter<UpdateMyUserData2> {
        return UpdateMyUserMutationAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input adapter, wrapped with obj(), writes the input as one nested JSON object; the
        // name input must match $input in the document, which passes it on to the capitalized
        // Input argument.
        GraphQlTypeAdapter.userUpdateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String =
        "89bc1f4fc48031003b757140e3da33cf4de382827a54f460ef62984eab430ad7"

    /**
     * The updateMyUser object spreads MyUser and UserPaymentInfo, and UserPaymentInfo reaches
     * through RecurringPurchase into Membership, MembershipBenefits, PaymentPlan and Price. Each
     * of those fragments must stay in this text, or the server cannot resolve the spreads.
     */
    override fun document(): String = "mutation UpdateMyUserV2(\$input: UpdateMyUserInput!) { updateMyUser(Input: \$input) { __typename ...MyUser ...UserPaymentInfo } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language audioLanguage isBlockedByAge }  fragment Price on Price { currency displayValue value }  fragment PaymentPlan on Plan { id paymentProcessorPlanID paymentProcessor period price { __typename ...Price } }  fragment MembershipBenefits on MembershipBenefit { id name description kind }  fragment Membership on Membership { id title description visibility level badgeURL color featured benefits { __typename ...MembershipBenefits } plans { __typename ...PaymentPlan } }  fragment RecurringPurchase on RecurringPurchase { id status renewalDate plan { __typename ...PaymentPlan } membership { __typename ...Membership } active }  fragment UserPaymentInfo on User { activePurchase { __typename ...RecurringPurchase } paymentProviderData { googleAppAccountToken } }"
    override fun name(): String = "UpdateMyUserV2"
}
