package cc.frontrow.creator.data.repository.impl

import androidx.paging.D0_2
import asset.ChannelAssetItem
import cc.frontrow.creator.data.mapper.parseInstant
import cc.frontrow.creator.data.mapper.toBirthdayConfirmation
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.model.page.PageVisibility
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import frontrow.channel.model.AuthProvider
import channel.BasicChannel
import channel.BasicChannelUser
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.data.graphql.BasicPage
import fragments.BasicChannelUser as BasicChannelUserFragment
import fragments.ChannelAssetItem as ChannelAssetItemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger
import page.PageSummary
import app.graphql.operations.ChannelQuery
import review.ReviewSummary

class ChannelRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val featureFlagRepository: FeatureFlagsRepository,
) : ChannelRepository {

    private val colorParser = D0_2(6)
    override val channelId = "12884901895"

    private val mutex = Mutex()
    /**
     * Assigned only inside fetchChannel, so reading channel before the first successful fetch
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _channel: MutableStateFlow<BasicChannel>

    override fun getChannel(): StateFlow<BasicChannel> {
        return _channel
    }

    private val coroutineDispatcher = Dispatchers.IO

    private val _triggers = MutableStateFlow<List<Trigger>>(emptyList())

    override suspend fun fetchTriggers() {
        withContext(coroutineDispatcher) {
            observeAPIErrors(apolloClient) {
                // Bypasses the cache so the trigger list always reflects the server.
                val response = apolloClient.query(TriggersQuery())
                    .fetchNetwork()
                    .execute()

                // Null edges, nodes or triggers are dropped; a missing edge list gives an empty
                // list rather than an error.
                val triggers = response.dataAssertNoErrors.creatorTriggers.edges?.mapNotNull { node ->
                    node?.node?.trigger?.formatterTrigger
                }.orEmpty()

                // Replaces the whole list, so triggers absent from the latest response disappear.
                _triggers.update { triggers }
            }
        }
    }

    override suspend fun confirmInAppMessage(messageId: String) {
        withContext(coroutineDispatcher) {
            // The succeeded flag is read but not returned, so callers only learn of failure
            // through what observeAPIErrors does.
            observeAPIErrors(apolloClient) {
                apolloClient.mutation(ConfirmInAppMessageMutation(inAppMessageId = messageId))
                    .fetchNetwork()
                    .execute()
                    .dataAssertNoErrors
                    .confirmInAppMessage
                    ?.succeeded
            }
        }
    }

    override fun getItemTextById(id: String): String? {
        // Reads the current channel, so it throws if no fetch has completed yet; returns null when
        // no provider has that id.
        return getChannel().value.authProviders.find { it.id == id }?.title
    }

    override suspend fun fetchChannel(): BasicChannel {
        // Always queries the same fixed channel id.
        val channelQuery = ChannelQuery(channelId)

        val response = apolloClient.query(channelQuery)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .executeWithParseErrors(false)

        val channelResponse = response.data?.channel
        val authProviders = response.data?.channelAuthProviders
        // The cast throws if the flag's current value is not a Boolean, before the channel
        // response is even checked.
        val extensionsEnabled = featureFlagRepository.observeVariation("extensions").value as Boolean

        // Only a missing channel is fatal; missing auth providers give an empty list further down.
        if (channelResponse == null) {
            throw UnexpectedResponseException("Unexpected channel response: ${response.data}")
        }

        val channelFragment = channelResponse.basicChannel

        val basicChannel = channelFragment.run {
            BasicChannel(
                createdAt = run {
                    // The scalar arrives untyped, so anything other than a String, including null,
                    // fails the whole fetch instead of producing a default time.
                    createdAt as? String ?: throw UnexpectedResponseException(
                        "Expected createdAt to be a string $channelFragment",
                    )
                }.parseInstant(),
                updatedAt = run {
                    updatedAt as? String ?: throw UnexpectedResponseException(
                        "Expected updatedAt to be a string $channelFragment",
                    )
                }.parseInstant(),
                displayName = displayName,
                username = username,
                description = description,
                siteTitle = title,
                siteDescription = label,
                profileUrl = profile,
                logoUrl = logo,
                primaryColor = D0_2.f(colorParser, primaryColor),
                welcomeVideoId = welcomeVideo?.id,
                welcomeVideoUrl = welcomeVideo?.url.toUrl(),
                welcomeVideoThumbnail = welcomeVideo?.thumbnail.toUrl(),
                myChannelUser = myChannelUser?.basicChannelUser?.run {
                    BasicChannelUser(
                        id = id,
                        userId = userID,
                        role = when (role) {
                            BasicChannelUserFragment.Role.OWNER -> {
                                UserRole.OWNER
                            }

                            BasicChannelUserFragment.Role.ADMIN -> {
                                UserRole.ADMIN
                            }

                            BasicChannelUserFragment.Role.MODERATOR -> {
                                UserRole.MODERATOR
                            }

                            BasicChannelUserFragment.Role.MEMBER -> {
                                UserRole.MEMBER
                            }

                            BasicChannelUserFragment.Role.UNKNOWN__ -> {
                                UserRole.UNKNOWN
                            }
                        },
                        subscriptionId = subscriptionID,
                        blocked = blocked,
                    )
                },
                stripeCheckoutIsEnabled = stripeCheckoutIsEnabled,
                assets = assets?.edges?.mapNotNull { edge ->
                    val node = edge?.node ?: return@mapNotNull null
                    ChannelAssetItem(
                        url = node.url,
                        type = node.type?.run {
                            when (this) {
                                ChannelAssetItemFragment.Type.BACKGROUND_IMAGE -> {
                                    ChannelAssetType.BACKGROUND_IMAGE
                                }

                                ChannelAssetItemFragment.Type.DONATE_URL -> {
                                    ChannelAssetType.DONATE_URL
                                }

                                ChannelAssetItemFragment.Type.FAVICON -> {
                                    ChannelAssetType.FAVICON
                                }

                                ChannelAssetItemFragment.Type.DOWNLOAD_APP -> {
                                    ChannelAssetType.DOWNLOAD_APP
                                }

                                ChannelAssetItemFragment.Type.UNKNOWN__ -> {
                                    ChannelAssetType.UNKNOWN
                                }
                            }
                        } ?: ChannelAssetType.UNKNOWN,
                    )
                },
                pages = pages.edges?.mapNotNull { edge ->
                    val page = edge?.node?.basicPage ?: return@mapNotNull null

                    // Pages with a vanity URL are only listed when the "extensions" flag is on
                    if (!extensionsEnabled && page.vanityURL.orEmpty().isNotBlank()) return@mapNotNull null

                    PageSummary(
                        id = page.id,
                        title = page.title,
                        type = when (page.type) {
                            BasicPage.Type.CUSTOM -> {
                                PageType.CUSTOM
                            }

                            BasicPage.Type.FULL_PAGE -> {
                                // Any FULL_PAGE page in the response makes the whole fetch throw,
                                // not just skip that page.
                                throw NotImplementedError()
                            }

                            BasicPage.Type.VIDEO -> {
                                PageType.VIDEO
                            }

                            BasicPage.Type.PODCAST -> {
                                PageType.PODCAST
                            }

                            BasicPage.Type.LIVESTREAM -> PageType.LIVESTREAM
                            BasicPage.Type.PLAYBACK -> {
                                // PLAYBACK pages likewise abort the whole fetch.
                                throw NotImplementedError()
                            }

                            BasicPage.Type.MERCH -> PageType.MERCH
                            BasicPage.Type.UNKNOWN__ -> PageType.UNKNOWN
                        },
                        visibility = when (page.visibility) {
                            BasicPage.Visibility.DRAFT -> PageVisibility.DRAFT
                            BasicPage.Visibility.PUBLISHED -> PageVisibility.PUBLISHED
                            BasicPage.Visibility.UNKNOWN__ -> PageVisibility.UNKNOWN
                            // An UNLISTED page aborts the whole fetch as well, even when its type
                            // maps cleanly.
                            BasicPage.Visibility.UNLISTED -> {
                                throw NotImplementedError()
                            }
                        },
                        vanityUrl = page.vanityURL?.ifBlank { null },
                    )
                }.orEmpty(),
                reviews = reviews.edges?.mapNotNull { edge ->
                    val basicReview = edge?.node?.basicReview ?: return@mapNotNull null
                    ReviewSummary(
                        id = basicReview.id,
                        title = basicReview.title,
                        rating = basicReview.rating,
                        review = basicReview.review,
                        author = basicReview.author,
                    )
                }.orEmpty(),
                supportUrl = supportURL
                    ?.takeIf(String::isNotBlank)
                    ?.let { if (!it.contains("://")) "https://$it" else it },
                authProviders = authProviders?.map { provider ->
                    AuthProvider(
                        id = provider.id,
                        logoUrl = provider.logoUrl.toUrl(),
                        logoDarkUrl = provider.logoDarkUrl.toUrl(),
                        loginUrl = provider.loginUrl.toUrl(),
                        title = provider.title,
                        subtitle = provider.subtitle,
                        backgroundColor = provider.backgroundColor,
                        textColor = provider.textColor,
                        type = provider.type.rawValue,
                    )
                }.orEmpty(),
                birthdayConfirmation = try {
                    // A malformed birthday confirmation is logged and dropped so it cannot fail
                    // the channel fetch.
                    channelFragment.birthdayConfirmation
                        ?.toBirthdayConfirmation()
                } catch (e: Exception) {
                    AppLogger.log(e)
                    null
                },
            )
        }

        // The flow is created once under the lock; later fetches only emit new values
        if (::_channel.isInitialized) {
            // A StateFlow drops an emission equal to the current value, so refetching an unchanged
            // channel does not notify collectors.
            _channel.emit(basicChannel)
        } else {
            // The unlocked check is a fast path; re-checking under the lock stops two concurrent
            // first fetches from each creating a flow and one of them replacing the flow a
            // collector already holds.
            mutex.withLock {
                if (::_channel.isInitialized) {
                    _channel.emit(basicChannel)
                } else {
                    _channel = MutableStateFlow(basicChannel)
                }
            }
        }

        return basicChannel
    }
}
