/*
 * Reads and updates the user profile over Apollo GraphQL, then completes each result with the
 * color model of the user's subscription. Both calls run the operation, require a user in the
 * response and look up the subscription by the user's subscriptionId before mapping to
 * UserProfile.
 */
package cc.frontrow.creator.data.repository.migrations.profile

import cc.frontrow.creator.data.mapper.toColorModel
import cc.frontrow.creator.data.mapper.toUserProfile
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.l_2
import app.graphql.operations.MeQuery
import app.graphql.operations.UpdateMyUserMutation
import app.graphql.types.UpdateMyUserInput

class UserProfileRemoteDataSourceV1 (
    private val apolloClient: ApolloClient,
    private val subscriptionsRepository: ChannelSubscriptionsRepositoryImpl
) : UserProfileRemoteDataSource {

    override suspend fun updateUserProfile(
        input: UpdateMyUserInput,
        includeUserChannel: Boolean
    ): UserProfile {
        val request = apolloClient
            .mutation(UpdateMyUserMutation(input))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            // Applies a further normalized-cache option to the call
            .let { l_2.b(it) }

        // includeUserChannel is passed through to executeWithParseErrors, where fetchUserProfile
        // always passes true.
        val response = request.executeWithParseErrors(includeUserChannel)

        // A response without a user, whether from null data or a null field, becomes an
        // UnexpectedResponseException.
        val myUser = response.data?.updateMyUser?.user
            ?: throw UnexpectedResponseException("UpdateProfile query returned empty user")

        val subscription = subscriptionsRepository.getSubscription(myUser.subscriptionId)

        // A missing subscription maps to a null color model rather than failing.
        return myUser.toUserProfile(subscription?.toColorModel())
    }

    override suspend fun fetchUserProfile(): UserProfile {
        val request = apolloClient
            .query(MeQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)

        val response = request.executeWithParseErrors(includeUserChannel = true)

        val myUser = response.data?.me?.user
            ?: throw UnexpectedResponseException("Me query returned empty user.")

        val subscription = subscriptionsRepository.getSubscription(myUser.subscriptionId)

        return myUser.toUserProfile(subscription?.toColorModel())
    }
}
