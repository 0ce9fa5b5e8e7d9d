/*
 * Fetches a channel's subscription plans and their benefits with two network-only queries, then
 * attaches each benefit's title to every plan that benefit lists. The joined list is published in
 * a state flow that starts empty. The queries run one after the other on the IO dispatcher. An
 * error in either query throws before the flow is updated, so collectors keep the previous list.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ChannelSubscriptionBenefitsQuery
import cc.frontrow.creator.data.ChannelSubscriptionsQuery
import cc.frontrow.creator.data.mapper.toBasicSubscription
import cc.frontrow.creator.data.mapper.toBasicSubscriptionBenefit
import cc.frontrow.creator.data.mapper.toBasicSubscriptionBenefitTitle
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChannelSubscriptionsRepositoryImpl(
    private val channelId: String,
    private val apolloClient: ApolloClient,
) : ChannelSubscriptionsRepository {

    private val _subscriptions = MutableStateFlow<List<BasicSubscription>>(emptyList())

    /**
     * Always returns the same flow; it holds an empty list until the first successful fetch.
     */
    override fun getChanelSubscriptions(): StateFlow<List<BasicSubscription>> = _subscriptions

    override suspend fun fetchChannelSubscriptions() {
        withContext(Dispatchers.IO) {
            val response = apolloClient
                .query(ChannelSubscriptionsQuery(channelID = channelId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .dataAssertNoErrors
            // Runs only after the plans query succeeds. Null edges and nodes without the benefit
            // fragment are dropped, and a missing edge list gives no benefits.
            val benefits = apolloClient
                .query(ChannelSubscriptionBenefitsQuery(channelID = channelId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .dataAssertNoErrors
                .channelSubscriptionBenefits.edges
                ?.mapNotNull { it?.node?.basicSubscriptionBenefit?.toBasicSubscriptionBenefit() }
                .orEmpty()

            // Worked example: benefit B1 naming plan a and benefit B2 naming plans a and b give
            // plan a the titles [B1, B2] and plan b [B2]. A plan that no benefit names gets an
            // empty list.
            val channelSubscriptions = response
                .channelSubscriptions
                .edges
                ?.mapNotNull { edge ->
                    val subscription = edge?.node?.basicSubscription ?: return@mapNotNull null
                    // A plan has the benefits whose values name it, in the order the benefits came.
                    subscription.toBasicSubscription(
                        benefits.filter { benefit -> benefit.channelSubscriptions.any { it.channelsubscriptionID == subscription.id } }
                            .map { it.toBasicSubscriptionBenefitTitle() },
                    )
                }
                .orEmpty()

            // Replaces the whole list, so a plan missing from the latest response disappears from
            // the flow.
            _subscriptions.update { channelSubscriptions }
        }
    }
}
