/*
 * Converts GraphQL response fragments into the app's domain models: page containers, page items,
 * videos, livestreams, playable content, subscription tiers, birthday settings and Google Play
 * plans. PageContainerNode.toPageContainer picks the first container variant that is present. The
 * static and dynamic builders wrap cursor-paged edges in a PageResult, and each edge goes through
 * BasicItemRef.toPageContainerItem. That function selects the content fragment for the declared
 * content type and hands it to K_2?.toPageItem, which dispatches on the fragment's runtime type. A
 * playback position map keyed by content id is threaded down this path, and a cached value
 * replaces the server-sent position.
 */
package cc.frontrow.creator.data.mapper

import androidx.paging.D0_2
import billing.GooglePlayPlan
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.container.PageContainerType
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.type.BirthdayConfirmationType
import cc.frontrow.creator.data.type.ContentType
import cc.frontrow.creator.data.type.PageContainerItemContentType
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import cc.frontrow.creator.data.type.PageItemContentType
import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.type.VisibilityOptions
import cc.frontrow.creator.data.util.UrlUtils
import cc.frontrow.creator.data.util.codec.MediaCodec
import channel.BirthdayConfirmation
import com.apollographql.apollo3.api.K_2
import page.container.GroupPageContainer
import container.PageContainer
import page.container.PageContainerItemRef
import page.container.SingletonPageContainer
import app.contentinfo.LockedContentData
import app.db.entity.GooglePlaySubscriptionPlanEntity
import app.data.graphql.ApolloLockedContentData
import app.data.graphql.BasicDynamicPageContainer
import app.data.graphql.BasicItemRef
import fragment.BasicLivestream
import app.data.graphql.BasicPageItem
import fragment.BasicPlayableContent
import app.data.graphql.BasicProduct
import app.data.graphql.BasicStaticPageContainer
import fragment.BasicVideo
import fragment.BasicVideoImpl
import fragment.ChannelSettings
import app.data.graphql.PageContainerNode
import app.data.graphql.SubscriptionPlan
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDateTime
import livestream.LivestreamPageItem
import logging.appLogger
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import pageitem.PageItem
import pageitem.PageItemRef
import pageitem.PlayablePageItem
import pagination.CursorItem
import pagination.PageResult
import subscription.ColorInfo
import app.subscription2.SubscriptionTier
import app.video.Trickplay
import app.data.graphql.ApolloVideo
import java.net.URL
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Parses an ISO-like timestamp with an optional fraction of 0 to 8 digits followed by an offset.
 * Text with no fraction and text with a fraction such as ".123" both parse. Text that doesn't
 * match throws DateTimeParseException; callers that must not fail use parseInstantOrNull instead.
 */
fun parseInstant(text: String): Instant {
    // A new formatter is built on every call. The `true` flag makes the decimal point part of the
    // fraction, so the point is absent when there are zero digits.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
        .appendFraction(ChronoField.MILLI_OF_SECOND, 0, 8, true)
        .appendPattern("X")
        .toFormatter()
    // The parsed offset is applied, so an input of "10:00:00+02:00" becomes 08:00 UTC.
    return OffsetDateTime.parse(text, formatter).toInstant().toKotlinInstant()
}

/**
 * The exhaustive `when` means a new PageContainerVisibility constant stops compilation until it is
 * mapped here; the generated UNKNOWN__ becomes UNKNOWN.
 */
internal fun PageContainerVisibility.toContentVisibility() =
    when (this) {
        PageContainerVisibility.DRAFT -> ContentVisibility.DRAFT
        PageContainerVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
        PageContainerVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
    }

/**
 * Only buttonUrl is transformed: it is converted through UrlUtils.toUri when present and stays
 * null otherwise.
 */
internal fun ApolloLockedContentData.toLink() =
    LockedContentData(
        title = title,
        subtitle = subtitle,
        buttonTitle = buttonTitle,
        buttonUrl = buttonUrl?.let(UrlUtils::toUri)
    )

/**
 * The `let { video -> }` names the receiver so the trickplay branch can read its thumbnails
 * explicitly. The subscriptionTier argument becomes requiredTier, while the output's own
 * subscriptionTier comes from the fragment. A non-null playbackPosition argument wins over the
 * server's playbackPositionSeconds. Ads drop null entries and any entry whose toVideoAd returns
 * null. A malformed publishedAt string propagates parseInstant's exception, whereas a malformed
 * createdAt becomes null.
 */
internal fun BasicVideoImpl.toVideo(
    subscriptionTier: ColorInfo? = null,
    featuredMerch: List<FeaturedMerch> = emptyList(),
    playbackPosition: Duration? = null,
    lockedContent: ApolloLockedContentData? = null,
    inAppMessages: List<FrontRowMessage> = emptyList(),
    isTabletSupported: Boolean,
    preferredCodec: MediaCodec
) = let { video ->
    ApolloVideo(
        id = id,
        title = title,
        thumbnail = UrlUtils.toUrl(thumbnail),
        description = description,
        subscriptionTier = subscription?.subscription?.toColorInfo(),
        likeCount = likeCount,
        likedByMe = likedByMe,
        comments = comments,
        showViews = showViews,
        duration = duration?.toDuration(DurationUnit.SECONDS),
        views = views,
        platformInfo = UrlUtils.toUrl(url)?.let { UrlUtils.withPreferredCodec(it, preferredCodec) },
        hasAccess = hasAccess,
        featuredMerch = featuredMerch,
        hasChatAccess = hasChatAccess,
        publishedAt = (publishedAt as? String)?.let(::parseInstant),
        createdAt = parseInstantOrNull(createdAt),
        requiredTier = subscriptionTier,
        ads = adData.ads.asSequence()
            .filterNotNull()
            .map(ApolloVideoExtToVideoClosure)
            .mapNotNull { it.toVideoAd() }
            .toList(),
        vmapUrl = UrlUtils.toUrl(adData.vmapUrl),
        lockedContent = lockedContent?.toLink(),
        playbackPosition = playbackPosition ?: playbackPositionSeconds.toDuration(DurationUnit.SECONDS),
        contentType = when (layout) {
            // Only VERTICAL becomes SHORT; every other layout value, including unknown ones, maps
            // to VIDEO.
            VideoLayout.VERTICAL -> cc.frontrow.creator.data.model.page.ContentType.SHORT
            else -> cc.frontrow.creator.data.model.page.ContentType.VIDEO
        },
        inAppMessages = inAppMessages,
        isDraft = visibility == VideoVisibility.DRAFT,
        trickplay = if (isTabletSupported) {
            // Trickplay is built only when isTabletSupported is true and both trickplayThumbnails
            // and trickPlay are non-null; any missing level yields null.
            video.trickplayThumbnails?.trickPlay?.let {
                Trickplay(it.url, it.width, it.height, it.count)
            }
        } else null,
        status = status.toApolloVideoStatus()
    )
}

/**
 * Builds a DYNAMIC GroupPageContainer. Pagination is forward-only, so previousCursor is always
 * null. Items are mapped one by one, and a failing item is logged and dropped rather than failing
 * the whole container. For example, with three edges where the second throws, the page holds two
 * items.
 */
fun toDynamicPageContainer(
    basicPage: BasicDynamicPageContainer,
    playbackPositions: Map<String, Duration>,
    isTabletSupported: Boolean,
    useLegacyVideoQuery: Boolean,
): GroupPageContainer = run {
    GroupPageContainer(
        id = basicPage.id,
        type = PageContainerType.DYNAMIC,
        title = basicPage.title,
        position = basicPage.position,
        layout = basicPage.layout?.let {
            // A null layout stays null; otherwise the generated enum is translated to the model
            // enum of the same name.
            when (it) {
                PageContainerLayout.HORIZONTAL ->
                    cc.frontrow.creator.data.model.container.PageContainerLayout.HORIZONTAL
                PageContainerLayout.UNKNOWN__ ->
                    cc.frontrow.creator.data.model.container.PageContainerLayout.UNKNOWN
            }
        },
        visibility = basicPage.visibility.toContentVisibility(),
        pageResult = basicPage.itemRefs.basicPageResult.let {
            PageResult(
                previousCursor = null,
                nextCursor = (if (it.pageInfo.basicPageInfo.hasNextPage) {
                    it.pageInfo.basicPageInfo.endCursor
                } else null) as String?,
                pageItems = it.edges?.mapNotNull { edge ->
                    edge?.node?.let { node ->
                        try {
                            // The cursor cast is inside the try, so a null or non-String edge
                            // cursor throws here, and that item is logged and skipped like any
                            // other mapping failure.
                            CursorItem(
                                cursor = edge.cursor as String,
                                item = node.basicItemRef.toPageContainerItem(
                                    playbackPositions = playbackPositions,
                                    isTabletSupported = isTabletSupported,
                                    useLegacyVideoQuery = useLegacyVideoQuery,
                                )
                            )
                        } catch (e: Exception) {
                            appLogger.logException(
                                e,
                                "BasicDynamicPageContainer.toPageContainer(...): Failure mapping page container item ${node.basicItemRef}"
                            )
                            // Returning null lets mapNotNull discard the failed item; null edges
                            // and null nodes are discarded the same way before mapping.
                            null
                        }
                    }
                } ?: emptyList()
            )
        }
    )
}

/**
 * Same mapping as toDynamicPageContainer, including cursor handling and per-item error recovery,
 * except that the container type is STATIC.
 */
fun toStaticPageContainer(
    basicPage: BasicStaticPageContainer,
    playbackPositions: Map<String, Duration>,
    isTabletSupported: Boolean,
    useLegacyVideoQuery: Boolean,
): GroupPageContainer = run {
    GroupPageContainer(
        id = basicPage.id,
        type = PageContainerType.STATIC,
        title = basicPage.title,
        position = basicPage.position,
        layout = basicPage.layout?.let {
            when (it) {
                PageContainerLayout.HORIZONTAL ->
                    cc.frontrow.creator.data.model.container.PageContainerLayout.HORIZONTAL
                PageContainerLayout.UNKNOWN__ ->
                    cc.frontrow.creator.data.model.container.PageContainerLayout.UNKNOWN
            }
        },
        visibility = basicPage.visibility.toContentVisibility(),
        pageResult = basicPage.itemRefs.basicPageResult.let {
            PageResult(
                previousCursor = null,
                nextCursor = (if (it.pageInfo.basicPageInfo.hasNextPage) {
                    it.pageInfo.basicPageInfo.endCursor
                } else null) as String?,
                pageItems = it.edges?.mapNotNull { edge ->
                    edge?.node?.let { node ->
                        try {
                            CursorItem(
                                cursor = edge.cursor as String,
                                item = node.basicItemRef.toPageContainerItem(
                                    playbackPositions = playbackPositions,
                                    isTabletSupported = isTabletSupported,
                                    useLegacyVideoQuery = useLegacyVideoQuery,
                                )
                            )
                        } catch (e: Exception) {
                            appLogger.logException(
                                e,
                                "BasicStaticPageContainer.toPageContainer(...): Failure mapping page container item ${node.basicItemRef}"
                            )
                            null
                        }
                    }
                } ?: emptyList()
            )
        }
    )
}

/**
 * Variants are checked in the order static, singleton, dynamic, and the first non-null one wins. A
 * node with none of them yields null.
 */
internal fun PageContainerNode.toPageContainer(
    videoCachedPlaybackPositions: Map<String, Duration>,
    isTabletSupported: Boolean,
    useLegacyVideoQuery: Boolean
): PageContainer? = when {
    onStaticPageContainer != null -> {
        toStaticPageContainer(
            basicPage = onStaticPageContainer.basicStaticPageContainer,
            playbackPositions = videoCachedPlaybackPositions,
            isTabletSupported = isTabletSupported,
            useLegacyVideoQuery = useLegacyVideoQuery
        )
    }
    onSingletonPageContainer != null -> {
        // Unlike group containers, the singleton's single item is mapped without a try, so an
        // UnexpectedResponseException from toPageContainerItem propagates to the caller.
        onSingletonPageContainer.basicSingletonPageContainer.let {
            SingletonPageContainer(
                id = it.id,
                type = PageContainerType.SINGLETON,
                position = it.position,
                visibility = it.visibility.toContentVisibility(),
                itemRef = it.itemRef.basicItemRef.toPageContainerItem(
                    playbackPositions = videoCachedPlaybackPositions,
                    isTabletSupported = isTabletSupported,
                    useLegacyVideoQuery = useLegacyVideoQuery
                )
            )
        }
    }
    onDynamicPageContainer != null -> {
        toDynamicPageContainer(
            basicPage = onDynamicPageContainer.basicDynamicPageContainer,
            playbackPositions = videoCachedPlaybackPositions,
            isTabletSupported = isTabletSupported,
            useLegacyVideoQuery = useLegacyVideoQuery
        )
    }
    else -> null
}

/**
 * A missing position defaults to 0. The content is chosen by contentType, not by which fragment
 * happens to be present, so a mismatched fragment resolves to null.
 */
internal fun BasicItemRef.toPageContainerItem(
    playbackPositions: Map<String, Duration>,
    isTabletSupported: Boolean,
    useLegacyVideoQuery: Boolean
) = PageContainerItemRef(
    id = id,
    position = position ?: 0,
    content = contentItem
        .let {
            // A null content that survives this `when` reaches toPageItem and throws
            // UnexpectedResponseException. This happens when a vertical video is filtered out or a
            // playable is hidden by the flag. Content types with no branch also throw
            // UnexpectedResponseException.
            when (contentType) {
                PageContainerItemContentType.VIDEO -> {
                    // Vertical videos are only kept where they are supported
                    it?.onItemVideo?.video?.basicVideo?.takeIf { video ->
                        isTabletSupported || video.layout != VideoLayout.VERTICAL
                    }
                }
                PageContainerItemContentType.LIVESTREAM -> {
                    it?.onItemLivestream?.livestream?.livestream
                }
                PageContainerItemContentType.PRODUCT -> {
                    it?.onItemProduct?.product?.product
                }
                PageContainerItemContentType.PLAYABLE -> {
                    // Playable content is read only on the legacy query path.
                    if (useLegacyVideoQuery) {
                        it?.onItemPlayable?.playable?.playable
                    } else null
                }
                else -> throw UnexpectedResponseException("Unexpected content type: $contentType")
            }
        }
        .toPageItem(playbackPositions)
)

/**
 * Uses the same filtering rules as toPageContainerItem but has no PLAYABLE branch. Unlisted types
 * throw NotImplementedError, which is an Error rather than an Exception, so catch blocks that only
 * catch Exception don't intercept it.
 */
internal fun BasicPageItem.toVideoPageItem(
    videoCachedPlaybackPositions: Map<String, Duration>,
    isTabletSupported: Boolean
) = PageItemRef(
    id = id,
    pageID = pageID,
    position = position,
    content = result.let {
        when (contentType) {
            PageItemContentType.VIDEO -> {
                // Vertical videos are only kept where they are supported
                it?.videoResult?.video?.basicVideo?.takeIf { video ->
                    isTabletSupported || video.layout != VideoLayout.VERTICAL
                }
            }
            PageItemContentType.LIVESTREAM -> {
                it?.livestreamResult?.livestream?.livestream
            }
            PageItemContentType.PRODUCT -> {
                it?.productResult?.product?.product
            }
            else -> throw NotImplementedError()
        }
    }.toPageItem(videoCachedPlaybackPositions)
)

/**
 * Dispatches on the runtime type of the fragment, so the order of the `is` checks decides the
 * branch for a value matching several types. A null receiver reaches `else` and throws with "null"
 * in the message. Playback positions are looked up by id only for videos and livestreams; an id
 * missing from the map passes null.
 */
internal fun K_2?.toPageItem(
    videoCachedPlaybackPositions: Map<String, Duration>,
): PageItem {
    return when (this) {
        is BasicVideo -> {
            toVideoPageItem(
                playbackPosition = videoCachedPlaybackPositions[id]
            )
        }
        is BasicLivestream -> {
            toLivestreamPageItem(
                playbackPosition = videoCachedPlaybackPositions[id]
            )
        }
        is BasicProduct -> {
            toProduct()
        }
        is BasicPlayableContent -> {
            toPlayableItem()
        }
        else -> throw UnexpectedResponseException("Unexpected response type: $this")
    }
}

/**
 * hasAudiences is true only when audienceIds is non-null and non-empty. A malformed createdAt
 * becomes null instead of failing the item.
 */
internal fun BasicPlayableContent.toPlayableItem() = PlayablePageItem(
    id = id,
    visibility = visibility.toPageItemVisibility(),
    hasAudiences = !audienceIds.isNullOrEmpty(),
    thumbnail = thumbnailLocation?.let {
        UrlUtils.toUrl(it)
    },
    createdAt = parseInstantOrNull(createdAt = createdAt),
    videoUrl = url,
    title = title,
    hasAccess = hasAccess
)

/**
 * Shared by the playable and livestream mappers. UNLISTED is kept as its own visibility here,
 * whereas PageContainerVisibility has no such value.
 */
private fun VisibilityOptions.toPageItemVisibility() = when (this) {
    VisibilityOptions.DRAFT -> ContentVisibility.DRAFT
    VisibilityOptions.PUBLISHED -> ContentVisibility.PUBLISHED
    VisibilityOptions.UNLISTED -> ContentVisibility.UNLISTED
    VisibilityOptions.UNKNOWN__ -> ContentVisibility.UNKNOWN
}

/**
 * A field-for-field copy; the color is passed through unchanged, unlike the SubscriptionPlan
 * overload below.
 */
internal fun SubscriptionTier.toColorInfo() = ColorInfo(
    id = id,
    level = level,
    title = title,
    color = color
)

/**
 * The color is passed through D0_2.f with colorParser. Callers may supply their own colorParser;
 * the default creates a new one on each call.
 */
internal fun SubscriptionPlan.toColorInfo(colorParser: D0_2 = D0_2(6)) = ColorInfo(
    id = id,
    level = level,
    title = title,
    color = D0_2.f(colorParser, color)
)

/**
 * Both the server's UNKNOWN and the generated UNKNOWN__ collapse into VideoUploadStatus.UNKNOWN.
 */
internal fun VideoStatus.toApolloVideoStatus() = when (this) {
    VideoStatus.UPLOADING -> VideoUploadStatus.UPLOADING
    VideoStatus.LIVE -> VideoUploadStatus.LIVE
    VideoStatus.ERROR -> VideoUploadStatus.ERROR
    VideoStatus.TRANSCODING -> VideoUploadStatus.TRANSCODING
    VideoStatus.COMPLETE -> VideoUploadStatus.COMPLETE
    VideoStatus.UNKNOWN -> VideoUploadStatus.UNKNOWN
    VideoStatus.UNKNOWN__ -> VideoUploadStatus.UNKNOWN
}

/**
 * Accepts Any? because the scalar fields arrive untyped. Null or non-String input returns null
 * without logging. A String that fails to parse is logged and also returns null; for example,
 * "abc" logs "Error parsing abc: …" and yields null.
 */
private fun parseInstantOrNull(createdAt: Any?): Instant? {
    return try {
        (createdAt as? String)?.let(::parseInstant)
    } catch (e: Exception) {
        // Only the message is logged, not the stack trace, so these failures stay out of exception
        // reporting.
        appLogger.logMessage("Error parsing $createdAt: ${e.message}")
        null
    }
}

/**
 * Any confirmation type other than CHECKBOX, DATE or DATE_STRICT, including the generated unknown
 * value, throws IllegalStateException through error(). The URL constructor throws
 * MalformedURLException for an unparseable background image string.
 */
internal fun ChannelSettings.BirthdayConfirmation.toBirthdayConfirmation() = BirthdayConfirmation(
    type = when (birthdayConfirmationType) {
        BirthdayConfirmationType.CHECKBOX ->
            cc.frontrow.creator.data.model.channel.BirthdayConfirmationType.CHECKBOX
        BirthdayConfirmationType.DATE ->
            cc.frontrow.creator.data.model.channel.BirthdayConfirmationType.DATE
        BirthdayConfirmationType.DATE_STRICT ->
            cc.frontrow.creator.data.model.channel.BirthdayConfirmationType.DATE_STRICT
        else -> error("cannot have birthday confirmation type of $birthdayConfirmationType")
    },
    minimalAgeRequired = minimumAgeRequired,
    modalBackgroundImage = modalBackgroundImage?.let { URL(it) }
)

/**
 * A cached playbackPosition wins over the server's playbackPositionSeconds; for example, a null
 * argument with 90 seconds from the server gives 90s. The raw publishedAt is passed to
 * toLivestreamState in addition to being parsed for the publishedAt field.
 */
internal fun BasicLivestream.toLivestreamPageItem(
    playbackPosition: Duration?
) = LivestreamPageItem(
    id = id,
    title = title,
    description = description,
    visibility = visibility.toPageItemVisibility(),
    hasAudiences = !audienceIds.isNullOrEmpty(),
    thumbnail = UrlUtils.toUrl(thumbnail),
    duration = duration?.toDuration(DurationUnit.SECONDS),
    publishedAt = parseInstantOrNull(publishedAt),
    createdAt = parseInstantOrNull(createdAt),
    views = views,
    hasAccess = hasAccess,
    showViews = showViews,
    platformInfo = UrlUtils.toUrl(url),
    subscriptionTier = subscription?.subscription?.toColorInfo(),
    playbackPosition = playbackPosition ?: playbackPositionSeconds.toDuration(DurationUnit.SECONDS),
    state = livestreamState.toLivestreamState(
        publishedAt = publishedAt
    ),
    activeViewerCount = activeViewerCount
)

/**
 * Money.ofMinor treats minorPrice as the currency's smallest unit, so currency "USD" with
 * minorPrice 499 gives USD 4.99. CurrencyUnit.of throws IllegalCurrencyException for a code
 * Joda-Money doesn't know.
 */
internal fun GooglePlaySubscriptionPlanEntity.toMoney() = GooglePlayPlan(
    subscriptionId = subscriptionId,
    planId = planId,
    money = Money.ofMinor(
        CurrencyUnit.of(currency),
        minorPrice
    )
)
