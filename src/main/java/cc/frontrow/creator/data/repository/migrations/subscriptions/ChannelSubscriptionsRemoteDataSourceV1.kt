/*
 * Builds the list of domain subscriptions for one fixed channel by fetching its subscription plans
 * and its benefits with two GraphQL queries run concurrently, each with a network-first fetch
 * policy. Benefits are converted first. They are then inverted into a map from channel
 * subscription id to benefit ids, which joins them to each plan by the plan's id. Null data, edges
 * or nodes at any level are dropped, and a response with no data yields an empty list.
 */
package cc.frontrow.creator.data.repository.migrations.subscriptions

import cc.frontrow.creator.data.util.ColorParser
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.graphql.operations.ChannelSubscriptionBenefitsQuery
import operations.ChannelSubscriptionsQuery
import subscription.BasicSubscriptionBenefit
import app.subscription2.BasicSubscriptionBenefitChannelSubscription
import app.subscription2.MembershipBenefit
import app.subscription2.Subscription

class ChannelSubscriptionsRemoteDataSourceV1(
    val apolloClient: ApolloClient,
) : SubscriptionMigration {
    /**
     * Both queries are scoped to this one channel id, so changing it changes which channel's plans
     * and benefits are migrated.
     */
    private val channelId = "12884901895"

    /**
     * coroutineScope makes both async queries children of this call, so it returns only after both
     * finish, and a failure in either cancels the other and propagates.
     */
    override suspend fun run(): List<Subscription> = coroutineScope {
        // Run queries in parallel
        val subscriptionDeferred = async {
            val call = apolloClient.query(ChannelSubscriptionsQuery(channelID = channelId))
                .apply { fetchPolicy(FetchPolicy.NetworkFirst) }
            call.executeWithParseErrors(isMain = false)
        }
        val benefitsDeferred = async {
            val call = apolloClient.query(ChannelSubscriptionBenefitsQuery(channelID = channelId))
                .apply { fetchPolicy(FetchPolicy.NetworkFirst) }
            call.executeWithParseErrors(isMain = false)
        }
        // Wait for all requests to finish
        awaitAll(subscriptionDeferred, benefitsDeferred)

        // Both deferreds have already completed after awaitAll, so these await calls return
        // without suspending.
        val subscriptionsQueryResult = subscriptionDeferred.await().data
        val benefitsQueryResult = benefitsDeferred.await().data

        // Edges without a basic benefit node are skipped, and a benefit with no value edges gets
        // an empty channelSubscriptions list, so later steps never see nulls.
        val benefits = benefitsQueryResult?.channelSubscriptionBenefits?.edges?.mapNotNull { edge ->
            val benefit = edge?.node?.basicSubscriptionBenefit ?: return@mapNotNull null
            BasicSubscriptionBenefit(
                id = benefit.id,
                visibility = benefit.visibility.toDomain(),
                position = benefit.position,
                title = benefit.title,
                description = benefit.description,
                channelSubscriptions = benefit.values.edges?.mapNotNull { it ->
                    val node = it?.node
                    val value = node?.basicSubscriptionBenefitValue ?: return@mapNotNull null
                    BasicSubscriptionBenefitChannelSubscription(
                        id = value.id,
                        channelSubscriptionId = value.channelsubscriptionID,
                        channelSubscriptionBenefitId = value.channelsubscriptionbenefitID,
                    )
                } ?: emptyList(),
            )
        } ?: emptyList()

        // Inverts the benefit values into channel subscription id to benefit ids; for values (A,
        // 1), (A, 2), (B, 1) the map is A to [1, 2] and B to [1].
        val channelSubscriptionToBenefitMap = benefits
            .flatMap { benefit ->
                benefit.channelSubscriptions
            }
            .groupBy(
                { it.channelSubscriptionId },
                { it.channelSubscriptionBenefitId },
            )

        subscriptionsQueryResult?.channelSubscriptions?.edges?.mapNotNull { it ->
            val channelSubscription = it?.node ?: return@mapNotNull null
            val plan = channelSubscription.plan
            // The plan id is the key matched against channelSubscriptionId; a plan with no linked
            // values gets no benefits.
            val mappedBenefits = channelSubscriptionToBenefitMap[plan.id] ?: emptyList()
            // Filtering the full benefits list keeps benefits in query order and lists each
            // benefit entry at most once, even if a benefit id repeats for the plan.
            val mappedMembershipBenefits = benefits.filter {
                it.id in mappedBenefits
            }.map {
                MembershipBenefit(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    benefitNoticeUrl = null,
                )
            }
            // A color such as "#1A2B3C" is parsed as "1A2B3C", while one without the hash is
            // passed unchanged; every plan is marked isV2 false with no static images.
            Subscription(
                id = plan.id,
                title = plan.title,
                description = plan.description,
                level = plan.level,
                color = ColorParser.RGB().parse(plan.color.removePrefix("#")),
                visibility = plan.visibility.toDomain(),
                membershipBenefits = mappedMembershipBenefits,
                isFeatured = plan.featured,
                staticImage = emptyList(),
                isV2 = false,
            )
        } ?: emptyList()
    }
}
