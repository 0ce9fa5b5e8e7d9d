/*
 * Reads and updates the current user's profile through the Apollo GraphQL client and turns each
 * response into a UserProfile. Both network methods build an operation call, pass it with a fetch
 * policy to l_2.d, execute it with executeWithParseErrors, and throw UnexpectedResponseException
 * when the payload is null. Both then hand the user and payment data to the shared companion
 * mapper.
 */
package cc.frontrow.creator.data.repository.migrations.profile

import cc.frontrow.creator.data.mapper.parseInstantOrNull
import cc.frontrow.creator.data.mapper.toMemberBenefit
import cc.frontrow.creator.data.mapper.toPaymentSubscription
import cc.frontrow.creator.data.mapper.toPurchaseStatus
import cc.frontrow.creator.data.mapper.userProfile
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors

import app.subscription2.CurrentSubscription
import app.subscription2.SubscriptionTier

import androidx.paging.D0_2

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.l_2

import app.graphql.types.UpdateMyUserInput

import profile.UserProfile

import app.graphql.operations.MeV2Query
import app.graphql.operations.UpdateMyUserV2Mutation

import app.data.graphql.MyUser
import app.data.graphql.UserPaymentInfo

/**
 * Keeps no state beyond the injected ApolloClient, so every call goes through that client.
 */
class UserProfileRemoteDataSourceV2(
    private val apolloClient: ApolloClient,
) : UserProfileRemoteDataSource {
    /**
     * Runs the update mutation with a NetworkOnly fetch policy and executes it through l_2.b(call)
     * using the caller's forceRefresh flag.
     */
    override suspend fun updateUserProfile(input: UpdateMyUserInput, forceRefresh: Boolean): UserProfile {
        val call = apolloClient.mutation(UpdateMyUserV2Mutation(input))
        l_2.d(call, FetchPolicy.NetworkOnly)
        val response = l_2
            .b(call)
            .executeWithParseErrors(forceRefresh)

        // A missing data block and a null updateMyUser both end in the same exception, so callers
        // never get a partial profile.
        val myUserData = response.data?.updateMyUser
            ?: throw UnexpectedResponseException("UpdateProfile query returned empty user")
        return myUserData.myUser.toUserProfile(myUserData.userPaymentInfo)
    }

    /**
     * Runs the me query with NetworkFirst and always executes with forceRefresh = true, whatever
     * the caller wants.
     */
    override suspend fun fetchUserProfile(): UserProfile {
        val call = apolloClient.query(MeV2Query())
        l_2.d(call, FetchPolicy.NetworkFirst)
        val response = call
            .executeWithParseErrors(forceRefresh = true)
        val userData = response.data?.me
            ?: throw UnexpectedResponseException("Me query returned empty user.")
        return userData.myUser.toUserProfile(userData.userPaymentInfo)
    }

    companion object {
        /**
         * userId comes from the payment provider id, not from MyUser. A null activePurchase leaves
         * both the tier and the subscription null.
         */
        private fun MyUser.toUserProfile(userPaymentInfo: UserPaymentInfo): UserProfile {
            val userId = userPaymentInfo.paymentProviderData.id.toString()
            val contractData = userPaymentInfo.activePurchase
            // Every link in the recurringPurchase and membership chain is read with a safe call,
            // so any null link gives a null tier.
            val tier =
                contractData?.recurringPurchase?.membership?.membership?.let { membership ->
                    // Parses the membership color into a color value.
                    val colorParser = D0_2(6)
                    SubscriptionTier(
                        id = membership.id,
                        level = membership.level,
                        title = membership.title,
                        hexColorCode = D0_2.f(colorParser, membership.color),
                    )
                }

            // The subscription is built whenever activePurchase exists. Its fields are read
            // without safe calls.
            val activePurchase =
                contractData?.let {
                    val recurringPurchase = it.recurringPurchase
                    CurrentSubscription(
                        id = recurringPurchase.id,
                        status = recurringPurchase.status.purchaseStatus.toPurchaseStatus(),
                        subscriptionRenewalDateUtc = parseInstantOrNull(
                            recurringPurchase.renewalDate
                        ),
                        paymentSubscription = recurringPurchase.plan.toPaymentSubscription(),
                        benefitsUpdatedAt = recurringPurchase.membership.membership.level,
                        membershipDescription = recurringPurchase.membership.membership.description,
                        membershipName = recurringPurchase.membership.membership.title,
                        subscriptionTierBenefits =
                        recurringPurchase.membership.membership.benefits?.mapNotNull { benefitNode ->
                            benefitNode?.membershipBenefits?.toMemberBenefit()
                        } ?: emptyList(),
                        subscriptionTierId = recurringPurchase.membership.membership.id,
                    )
                }

            // The final profile is assembled by userProfile from this user, the tier, the userId
            // and the subscription.
            return userProfile(
                myUser = this,
                subscriptionTier = tier,
                userId = userId,
                activePurchase = activePurchase,
            )
        }
    }
}
