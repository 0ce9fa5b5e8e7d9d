/*
 * Loads one channel from a GraphQL service through Apollo, maps the generated types into the app's
 * channel model and keeps the latest result in a state flow. It also fetches in-app message
 * triggers into a second flow and confirms messages. fetchChannel must succeed before getChannel
 * is called, because the channel flow is only created by the first fetch. Each fetchChannel stores
 * the auth providers it receives, and both the mapper and getItemTextById read that stored list.
 * Every network call runs on the IO dispatcher.
 */
package cc.frontrow.creator.data.repository.impl

import android.graphics.Color
import app.data.graphql.BasicChannel as GQLBasicChannel
import app.graphql.operations.ChannelAuthProvider
import app.graphql.operations.ChannelQuery
import app.graphql.operations.ConfirmInAppMessageMutation
import app.graphql.operations.InAppMessageTrigger
import app.graphql.operations.InAppMessageTriggersQuery
import cc.frontrow.creator.data.mapper.frontRowResponseTimeToInstant
import cc.frontrow.creator.data.model.Asset
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.channel.BasicChannel
import cc.frontrow.creator.data.model.channel.BasicChannelUser
import cc.frontrow.creator.data.model.channel.BirthdayConfirmationType
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.model.page.PageVisibility
import cc.frontrow.creator.data.model.review.Review
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStatus
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.repository.ChannelRepository
import frontrow.channel.model.AuthProvider
import frontrow.channel.model.BirthdayConfirmation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * The channel this app shows, fetched from the service; [backgroundColorOverride] replaces the
 * channel's background color when set.
 */
class ChannelRepositoryImpl(
    override val channelId: String,
    private val apolloClient: ApolloClient,
    private val backgroundColorOverride: Int?,
) : ChannelRepository {

    /**
     * Guards the check-then-create of _channel, so two concurrent fetches cannot each create their
     * own flow and leave an earlier collector on a flow that no longer updates.
     */
    private val mutex = Mutex()
    /**
     * Unset until the first fetchChannel succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _channel: MutableStateFlow<BasicChannel>

    /**
     * After the first fetch this returns the same flow instance on every call, so collectors
     * receive the values that later fetches emit.
     */
    override fun getChannel(): StateFlow<BasicChannel> {
        return _channel
    }

    private val coroutineDispatcher = Dispatchers.IO

    /**
     * Overwritten by each fetchChannel before mapping starts; toBasicChannel reads this field, so
     * the assignment has to happen first.
     */
    private var authProviders: List<ChannelAuthProvider> = emptyList()

    private val _triggers = MutableStateFlow<List<InAppMessageTrigger>>(emptyList())

    /**
     * The channel's in-app message triggers, as last fetched.
     */
    val triggers: StateFlow<List<InAppMessageTrigger>> = _triggers

    /**
     * NetworkOnly skips the normalized cache. dataAssertNoErrors throws when the response has
     * errors or no data, so a failed fetch leaves the previous triggers in place.
     */
    override suspend fun fetchTriggers() {
        withContext(coroutineDispatcher) {
            val response = apolloClient.query(InAppMessageTriggersQuery())
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

            // Null triggers are dropped; a missing list gives an empty list rather than an error.
            val triggers = response.dataAssertNoErrors.inAppMessageTriggers?.filterNotNull().orEmpty()

            _triggers.update { triggers }
        }
    }

    /**
     * The result is discarded; reading dataAssertNoErrors only makes a failed mutation throw to
     * the caller.
     */
    override suspend fun confirmInAppMessage(messageId: String) {
        withContext(coroutineDispatcher) {
            apolloClient.mutation(ConfirmInAppMessageMutation(ID = messageId))
                .execute()
                .dataAssertNoErrors
        }
    }

    /**
     * Scans the providers in order, so if two share an id, the first one's title is returned.
     */
    override fun getItemTextById(id: String): String? {
        // Returns null when no provider has that id, also before the first fetch.
        return authProviders.find { it.id == id }?.title
    }

    /**
     * NetworkFirst falls back to the cache when the network fails. Unlike the triggers query,
     * GraphQL errors that come with data are ignored here.
     */
    override suspend fun fetchChannel(): BasicChannel = withContext(coroutineDispatcher) {
        val response = apolloClient.query(ChannelQuery(channelId))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()

        // Only a missing channel is fatal; missing auth providers give an empty list.
        val data = response.data
            ?: throw UnexpectedResponseException("Unexpected channel response: ${response.errors}")
        authProviders = data.channelAuthProviders

        val basicChannel = data.channel.basicChannel.toBasicChannel()

        // The flow is created once under the lock; later fetches only emit new values
        mutex.withLock {
            // A StateFlow keeps only the latest value and skips a value equal to the current one,
            // so emit never suspends here.
            if (::_channel.isInitialized) {
                _channel.emit(basicChannel)
            } else {
                _channel = MutableStateFlow(basicChannel)
            }
        }

        // Returned as well as emitted, so the caller can use the result without collecting the
        // flow.
        basicChannel
    }

    /**
     * A malformed or scheme-less string, such as a bare host name with no "://", gives null
     * instead of failing the whole channel mapping.
     */
    private fun String.toUrlOrNull(): URL? = try {
        URL(this)
    } catch (e: Exception) {
        null
    }

    /**
     * Reads authProviders and backgroundColorOverride besides the response. Most server enums are
     * matched by raw value and fall back to an UNKNOWN entry instead of failing. Birthday
     * confirmation is the exception and is dropped when its type is unknown.
     */
    private fun GQLBasicChannel.toBasicChannel(): BasicChannel {
        // Timestamps arrive as an untyped scalar; anything that is not a string fails the fetch.
        val created = (createdAt as? String)?.frontRowResponseTimeToInstant()
            ?: throw UnexpectedResponseException("Expected createdAt to be a string $this")
        val updated = (updatedAt as? String)?.frontRowResponseTimeToInstant()
            ?: throw UnexpectedResponseException("Expected updatedAt to be a string $this")
        // Colors may arrive with or without a leading "#".
        val primary = Color.parseColor("#" + primaryColor.removePrefix("#"))
        return BasicChannel(
            createdAt = created,
            updatedAt = updated,
            displayName = displayName,
            username = username,
            description = description,
            profile = profile,
            logo = logo,
            primaryColor = primary,
            // The Channel query selects no background color: only the build's override gives one.
            backgroundColor = backgroundColorOverride,
            // Only the welcome video's id, url and thumbnail are selected; the rest take plain values.
            welcomeVideo = welcomeVideo?.run {
                // Arguments are positional, so their order must match Video's constructor. id,
                // thumbnail and url sit in the first, third and sixteenth places.
                Video(id, null, thumbnail, null, PageItemType.VIDEO, null, 0, false, 0, ContentVisibility.UNKNOWN, null,
                    VideoStatus.UNKNOWN, null, 0, false, url, null, Instant.DISTANT_PAST, VideoStyleType.UNKNOWN, Duration.ZERO)
            },
            myChannelUser = myChannelUser?.basicChannelUser?.run {
                // The role is matched by rawValue; a role this app does not know becomes
                // UserRole.UNKNOWN.
                BasicChannelUser(
                    id = id,
                    userID = userID,
                    role = UserRole.entries.firstOrNull { it.rawValue == role.rawValue } ?: UserRole.UNKNOWN,
                    subscriptionID = subscriptionID,
                    blocked = blocked,
                )
            },
            usesDonations = donationLanguage,
            assets = assets?.edges?.mapNotNull { edge ->
                val node = edge?.node ?: return@mapNotNull null
                // Asset types are matched by enum constant name against the raw value, so a name
                // must match the server's spelling exactly. Null edges and nodes are skipped. A
                // missing edge list leaves assets null, whereas pages and reviews fall back to an
                // empty list.
                Asset(
                    url = node.url,
                    type = ChannelAssetType.entries.firstOrNull { it.name == node.type.rawValue }
                        ?: ChannelAssetType.UNKNOWN,
                )
            },
            pages = pages.edges?.mapNotNull { edge ->
                val page = edge?.node?.basicPage ?: return@mapNotNull null
                // No page icon is selected by the query, so iconUrl is always null. Unknown page
                // types or visibilities become UNKNOWN.
                Page(
                    id = page.id,
                    iconUrl = null,
                    title = page.title,
                    type = PageType.entries.firstOrNull { it.rawValue == page.type.rawValue } ?: PageType.UNKNOWN,
                    visibility = PageVisibility.entries.firstOrNull { it.rawValue == page.visibility.rawValue }
                        ?: PageVisibility.UNKNOWN,
                )
            }.orEmpty(),
            reviews = reviews.edges?.mapNotNull { edge ->
                val review = edge?.node?.basicReview ?: return@mapNotNull null
                // Edges whose node lacks the basicReview fragment are dropped rather than failing
                // the fetch.
                Review(
                    id = review.id,
                    review = review.review,
                    rating = review.rating,
                    title = review.title,
                    author = review.author,
                )
            }.orEmpty(),
            supportUrl = supportURL
                ?.takeIf(String::isNotBlank)
                ?.let { if (!it.contains("://")) "https://$it" else it },
            authProviders = authProviders.map { provider ->
                AuthProvider(
                    id = provider.id,
                    imageURL = provider.imageURL.toUrlOrNull(),
                    callbackURL = provider.callbackURL.toUrlOrNull(),
                    loginURL = provider.loginURL.toUrlOrNull(),
                    title = provider.title,
                    backgroundColor = provider.backgroundColor,
                    textColor = provider.textColor,
                    borderColor = provider.borderColor,
                    type = provider.type.rawValue,
                )
            },
            birthdayConfirmation = birthdayConfirmation?.let { confirmation ->
                // A type this app does not know asks for no age confirmation.
                BirthdayConfirmationType.entries.firstOrNull { it.name == confirmation.birthdayConfirmationType.rawValue }
                    ?.let { type ->
                        BirthdayConfirmation(
                            birthdayConfirmationType = type,
                            minimumAgeRequired = confirmation.minimumAgeRequired,
                            backgroundImage = confirmation.modalBackgroundImage?.toUrlOrNull(),
                        )
                    }
            },
        )
    }
}
