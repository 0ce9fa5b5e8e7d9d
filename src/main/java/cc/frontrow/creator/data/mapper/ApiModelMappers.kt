/*
 * Converts GraphQL response objects and generated enums into the app's model types, and maps a few
 * values back into API inputs, such as visibility and short-info links. The composite mappers for
 * comments, user profiles, products, headers, in-app messages, videos and livestreams reuse the
 * small enum, money and locale helpers defined here. A change to one helper therefore reaches
 * every mapper that calls it. Several mappers throw rather than return a fallback when required
 * data is missing, so callers get an exception instead of a partial model. The livestream state
 * mapping also reads the system clock, so the same input can map differently at different times.
 */
package cc.frontrow.creator.data.mapper

import account.UserProfile
import activity.ActivityNotificationItem
import billing.SubscriptionStatus
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.header.HeaderOverlayButtonType
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.iam.InAppMessageType
import cc.frontrow.creator.data.model.media.livestream.LivestreamState as ModelLivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.data.model.subscription.SubscriptionPeriod
import cc.frontrow.creator.data.model.user.UserRole as ModelUserRole
import cc.frontrow.creator.data.model.user.UserSubscriptionStatus as ModelUserSubscriptionStatus
import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.MemberBenefitKind
import cc.frontrow.creator.data.type.PageContainerVisibility
import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PaymentPeriod
import cc.frontrow.creator.data.type.PaymentProvider
import cc.frontrow.creator.data.type.PurchaseStatus
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.util.codec.MediaCodec
import cc.frontrow.creator.data.util.toUrl
import cc.frontrow.creator.data.util.withPreferredCodec
import app.comments.Comment
import app.comments.CommentOwner
import app.comments.Report
import app.comments.UserMention
import app.data.graphql.ApolloInAppMessage
import graphql.ApolloInAppMessageType
import app.data.graphql.ApolloLivestream
import app.data.graphql.ApolloLockedContentData
import app.data.graphql.ApolloVideoPageItem
import app.data.graphql.BasicPageHeader
import app.data.graphql.BasicProduct
import app.data.graphql.MembershipBenefits
import app.data.graphql.MyUser
import app.data.graphql.PaymentPlan
import app.data.graphql.Price2
import header.Header
import header.HeaderOverlayButton
import iam.AnalyticEventTrigger
import iam.AppStartTrigger
import iam.EverywhereTrigger
import iam.IdleState
import iam.InAppMessageItem
import iam.PageSelection
import iam.ScreenSelection
import iam.VideoPlaybackTrigger
import livestream.Livestream
import app.graphql.operations.ActivityNotification
import app.graphql.operations.InAppMessageTrigger
import app.graphql.operations.ReactionNode
import app.page.VideoPageItem
import product.Product
import product.ProductImage
import purchase.SubscriptionStatusActive
import purchase.SubscriptionStatusCancelled
import purchase.SubscriptionStatusComplete
import purchase.SubscriptionStatusFailedPayment
import purchase.SubscriptionStatusPending
import purchase.SubscriptionStatusRefunded
import purchase.SubscriptionStatusTrial
import purchase.SubscriptionStatusUnknown
import shortinfo.ShortInfoInput
import subscription.BenefitKindNone
import subscription.BenefitKindValue
import app.subscription2.CurrentSubscription
import app.subscription2.MembershipBenefit
import app.subscription2.SubscriptionPlan
import app.subscription2.SubscriptionTier
import app.graphql.types.CreateTagInput

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.datetime.Clock

import java.math.BigDecimal
import java.net.URL
import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Splits a tag such as "en_US" on underscores into a language and an optional country: "en_US"
 * gives Locale("en", "US"), "pt" gives Locale("pt"), and any third part, as in "de_DE_x", is
 * dropped. toUserProfile uses it for the user's language raw value.
 */
fun String.toLocale(): Locale {
    val parts = split("_")
    val language = parts[0]
    val country = parts.getOrNull(1)
    return if (country != null) Locale(language, country) else Locale(language)
}

/**
 * Inherited and Active both become BenefitKindValue and differ only in isInherited. Every other
 * kind, including values the client doesn't recognise, becomes BenefitKindNone.
 */
fun MembershipBenefits.toMemberBenefit(): MembershipBenefit {
    return MembershipBenefit(
        id = id,
        title = name,
        description = description.toString(),
        benefitKind = when (kind) {
            MemberBenefitKind.Inherited -> {
                BenefitKindValue(isInherited = true)
            }

            MemberBenefitKind.Active -> {
                BenefitKindValue(isInherited = false)
            }

            else -> {
                BenefitKindNone
            }
        }
    )
}

/**
 * The plan id is turned into a string, and processor, period and price go through the helpers
 * below. An UNKNOWN__ period therefore makes this whole mapping throw.
 */
fun PaymentPlan.toPaymentSubscription(): SubscriptionPlan {
    return SubscriptionPlan(
        id = this.id.toString(),
        paymentProcessor = paymentProcessor.toPaymentProcessor(),
        paymentProcessorPlanId = paymentProcessorPlanId,
        period = period.toPaymentPeriod(),
        price = price.price2.toMoney()
    )
}

/**
 * One-to-one mapping; unrecognised providers become UNKNOWN instead of failing.
 */
fun PaymentProvider.toPaymentProcessor(): PaymentProcessor {
    return when (this) {
        PaymentProvider.STRIPE -> PaymentProcessor.STRIPE
        PaymentProvider.APPLE -> PaymentProcessor.APPLE
        PaymentProvider.GOOGLE -> PaymentProcessor.GOOGLE
        PaymentProvider.UNKNOWN__ -> PaymentProcessor.UNKNOWN
    }
}

fun PaymentPeriod.toPaymentPeriod(): SubscriptionPeriod {
    return when (this) {
        PaymentPeriod.MONTHLY -> SubscriptionPeriod.MONTHLY
        PaymentPeriod.YEARLY -> SubscriptionPeriod.YEARLY
        PaymentPeriod.ONE_TIME -> SubscriptionPeriod.ONE_TIME
        // Unlike the other enum mappers, an unrecognised period has no fallback and throws
        // IllegalStateException, which propagates out of toPaymentSubscription.
        PaymentPeriod.UNKNOWN__ -> error("unknown shouldn't be the case")
    }
}

/**
 * Both the API's UNKNOWN status and the generated UNKNOWN__ case end up as
 * SubscriptionStatusUnknown.
 */
fun PurchaseStatus.toPurchaseStatus(): SubscriptionStatus {
    return when (this) {
        PurchaseStatus.ACTIVE -> SubscriptionStatusActive
        PurchaseStatus.FAILED_PAYMENT -> SubscriptionStatusFailedPayment
        PurchaseStatus.TRIAL -> SubscriptionStatusTrial
        PurchaseStatus.CANCELLED -> SubscriptionStatusCancelled
        PurchaseStatus.PENDING -> SubscriptionStatusPending
        PurchaseStatus.PENDING_CANCELLATION -> TODO()
        PurchaseStatus.PENDING_DOWNGRADE -> TODO()
        PurchaseStatus.UNKNOWN -> SubscriptionStatusUnknown
        PurchaseStatus.COMPLETE -> SubscriptionStatusComplete
        PurchaseStatus.REFUNDED -> SubscriptionStatusRefunded
        PurchaseStatus.UNKNOWN__ -> SubscriptionStatusUnknown
    }
}

/**
 * The value is in minor units of the currency: value 1999 with currency "USD" gives USD 19.99.
 * CurrencyUnit.of throws for a currency code Joda-Money doesn't know.
 */
fun Price2.toMoney(): Money {
    return Money.ofMinor(CurrencyUnit.of(currency), value.toLong())
}

/**
 * Builds a Comment from a chat reaction node and throws IllegalStateException when the node has no
 * user, because every comment needs an owner. A null role on that user stays null.
 */
fun ReactionNode.toChannel(allReportReasons: LinkedHashMap<String, String>?): Comment {
    val user = data.user ?: error("user cannot be null")

    val commentOwner = CommentOwner(
        id = user.userId,
        name = user.username,
        profileImage = user.profileImage,
        displayName = user.displayName,
        role = user.role?.toUserRole(),
        profileBadge = user.badgeURL,
        subscriptionColor = user.subscriptionColor,
        subscriptionIdentifier = user.subscriptionID,
        membership = user.subscriptionTitle,
    )

    // Missing counters and flags default to 0 and false, and an edit timestamp only sets isEdited.
    // Reactions without a type are dropped before toReaction, and a null reportedMessages list
    // becomes an empty list.
    return Comment(
        id = id,
        timestamp = timestamp.toLong(),
        user = commentOwner,
        text = data.value,
        isEdited = data.editedAt != null,
        replyCount = data.replyCount ?: 0,
        messageRef = data.messageRef,
        reactions = reactions
            .asSequence()
            .filter { it.reactionType != null }
            .map { it.toReaction() }
            .toList(),
        userMentions = data.mentionedUsers.map { user ->
            UserMention(
                id = user.userId,
                name = user.username
            )
        },
        reports = data.reportedMessages?.map { message ->
            val reportReason = message.reportReasonType
            // Descriptions are looked up by the reason's raw value. When the map is null or lacks
            // that key, the report keeps its reason with a null description.
            val description = allReportReasons?.get(reportReason.rawValue)

            Report(
                reason = message.reportReasonType,
                description = description,
                state = message.state,
                reportId = message.reportID,
                reportingUserId = message.reportingUserID
            )
        } ?: emptyList(),
        isFlagged = data.flagged ?: false
    )
}

/**
 * Unrecognised visibility maps to UNKNOWN. toVideoVisibility below is the exact inverse, so every
 * value converts back to where it started.
 */
fun VideoVisibility.toContentVisibility(): ContentVisibility {
    return when (this) {
        VideoVisibility.UNLISTED -> ContentVisibility.UNLISTED
        VideoVisibility.DRAFT -> ContentVisibility.DRAFT
        VideoVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
        VideoVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
    }
}

/**
 * Turns each link into a tag input for the given channel, keeping the links' order. An empty link
 * list gives an empty ArrayList.
 */
fun ShortInfoInput.toChannelLinks(channelId: String): ArrayList<CreateTagInput> {
    return links.mapTo(ArrayList()) { link ->
        CreateTagInput(
            channelID = channelId,
            content = link
        )
    }
}

/**
 * Combines the user query with subscription data the caller fetched separately; those three
 * arguments are passed through unchanged. Subscription status and role go through exhaustive
 * mappings in which UNKNOWN__ becomes UNKNOWN. The language raw value is parsed with toLocale,
 * while audioLanguage stays a raw string or null.
 */
fun MyUser.toUserProfile(
    subscriptionTier: SubscriptionTier?,
    subscriptionIdentifier: String?,
    currentSubscription: CurrentSubscription?,
): UserProfile {
    return UserProfile(
        id = id,
        username = username,
        firstName = givenName,
        lastName = familyName,
        email = email,
        phoneNumber = this.phone,
        profilePictureUrl = profileImage,
        isSystemAdmin = systemAdmin,
        subscriptionStatus = when (subscriptionStatus) {
            UserSubscriptionStatus.NO_SUBSCRIPTION -> ModelUserSubscriptionStatus.NO_SUBSCRIPTION
            UserSubscriptionStatus.ACTIVE_SUBSCRIPTION -> ModelUserSubscriptionStatus.ACTIVE_SUBSCRIPTION
            UserSubscriptionStatus.ACTION_REQUIRED -> ModelUserSubscriptionStatus.ACTION_REQUIRED
            UserSubscriptionStatus.UNKNOWN__ -> ModelUserSubscriptionStatus.UNKNOWN
        },
        role = role.toUserRole(),
        subscriptionTier = subscriptionTier,
        isVerified = isVerified,
        displayName = displayName,
        language = language.rawValue.toLocale(),
        isBlockedByAge = isBlockedByAge,
        currentSubscription = currentSubscription,
        subscriptionIdentifier = subscriptionIdentifier,
        audioLanguage = audioLanguage?.rawValue
    )
}

fun ContentVisibility.toVideoVisibility() = when (this) {
    ContentVisibility.UNLISTED -> VideoVisibility.UNLISTED
    ContentVisibility.DRAFT -> VideoVisibility.DRAFT
    ContentVisibility.PUBLISHED -> VideoVisibility.PUBLISHED
    ContentVisibility.UNKNOWN -> VideoVisibility.UNKNOWN__
}

/**
 * Prices arrive in minor units and are divided by 100: a price of 1999 becomes 19.99 in the
 * product's currency. compareAtPrice is converted the same way, but only when it is present.
 * isExclusive is true only for a non-null, non-empty audiences list, and null entries in images
 * are skipped.
 */
fun BasicProduct.toProduct(): Product {
    return Product(
        id = id,
        title = title,
        description = description,
        contentType = ContentType.PRODUCT,
        visibility = this.visibility.toContentVisibility(),
        isExclusive = audiences?.isNotEmpty() ?: false,
        price = Money.of(
            CurrencyUnit.of(currency.rawValue),
            BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100))
        ),
        shareUrl = openURL.toUrl(),
        compareAtPrice = compareAtPrice?.let {
            Money.of(
                CurrencyUnit.of(currency.rawValue),
                BigDecimal.valueOf(it.toLong()).divide(
                    BigDecimal.valueOf(100)
                )
            )
        },
        images = images?.mapNotNull { image ->
            image?.let {
                ProductImage(imageId = it.imageId, url = it.url.toUrl())
            }
        } ?: emptyList()
    )
}

/**
 * An unrecognised alignment falls back to left alignment instead of failing.
 */
private fun PageHeaderOverlayAlignment.toOverlayFormat(): HeaderOverlayFormat {
    return when (this) {
        PageHeaderOverlayAlignment.LEFT -> HeaderOverlayFormat.LEFT_ALIGN
        PageHeaderOverlayAlignment.CENTER -> HeaderOverlayFormat.CENTER
        PageHeaderOverlayAlignment.RIGHT -> HeaderOverlayFormat.RIGHT_ALIGN
        PageHeaderOverlayAlignment.UNKNOWN__ -> HeaderOverlayFormat.LEFT_ALIGN
    }
}

/**
 * An unrecognised button type falls back to PRIMARY, the same default toHeaderOverlay uses when a
 * button or its type is null.
 */
private fun PageHeaderButtonType.toHeaderButtonType(): HeaderOverlayButtonType {
    return when (this) {
        PageHeaderButtonType.PRIMARY -> HeaderOverlayButtonType.PRIMARY
        PageHeaderButtonType.SECONDARY -> HeaderOverlayButtonType.SECONDARY
        PageHeaderButtonType.UNKNOWN__ -> HeaderOverlayButtonType.PRIMARY
    }
}

/**
 * Page containers have no unlisted state, so only DRAFT, PUBLISHED and UNKNOWN can come out of
 * this overload.
 */
private fun PageContainerVisibility.toContentVisibility(): ContentVisibility {
    return when (this) {
        PageContainerVisibility.DRAFT -> ContentVisibility.DRAFT
        PageContainerVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
        PageContainerVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
    }
}

/**
 * A null buttons list becomes empty. A null entry inside the list still yields a button, with null
 * title, link and icon and type PRIMARY. isExclusive uses the same non-empty-audiences rule as
 * products.
 */
fun BasicPageHeader.toHeaderOverlay(): Header {
    return Header(
        id = id,
        visibility = visibility.toContentVisibility(),
        format = overlayAlignment.toOverlayFormat(),
        title = title,
        label = label,
        description = description,
        buttonTitles = buttons?.map {
            HeaderOverlayButton(
                title = it?.title,
                type = it?.type?.toHeaderButtonType() ?: HeaderOverlayButtonType.PRIMARY,
                link = it?.link,
                icon = it?.icon
            )
        } ?: emptyList(),
        imageUrl = image,
        position = position,
        isExclusive = !audiences.isNullOrEmpty()
    )
}

/**
 * One-to-one mapping in which UNKNOWN__ becomes UNKNOWN. Comment owners and user profiles both use
 * it.
 */
fun UserRole.toUserRole(): ModelUserRole {
    return when (this) {
        UserRole.OWNER -> ModelUserRole.OWNER
        UserRole.ADMIN -> ModelUserRole.ADMIN
        UserRole.MODERATOR -> ModelUserRole.MODERATOR
        UserRole.MEMBER -> ModelUserRole.MEMBER
        UserRole.GUEST -> ModelUserRole.GUEST
        UserRole.UNKNOWN__ -> ModelUserRole.UNKNOWN
    }
}

/**
 * The trigger comes from the first non-null branch, checked in this order: page, screen, app
 * start, video playback, authentication, everywhere. If several are set, only the earliest counts,
 * so reordering these checks changes results. An authentication trigger maps to IdleState.
 */
fun InAppMessageTrigger.toInAppMessageItem(): InAppMessageItem {
    val inAppMessage = inAppMessage.apolloInAppMessage.toInAppMessage()
    val type = when {
        triggerType.onTriggerPage != null -> {
            PageSelection(id = triggerType.onTriggerPage.pageID)
        }

        triggerType.onTriggerScreen != null -> {
            ScreenSelection(screen = triggerType.onTriggerScreen.screen.rawValue)
        }

        triggerType.onTriggerAppStart != null -> {
            AppStartTrigger
        }

        triggerType.onTriggerVideoPlayback != null -> {
            VideoPlaybackTrigger(refs = triggerType.onTriggerVideoPlayback.refs ?: emptyList())
        }

        triggerType.onTriggerAuthentication != null -> {
            IdleState
        }

        triggerType.onTriggerEverywhere != null -> {
            EverywhereTrigger
        }

        else -> {
            // When no typed trigger matched, the message counts as an analytic-event trigger,
            // which requires analyticEventName. Without one, an IllegalStateException is thrown.
            AnalyticEventTrigger(analyticEventName ?: error("iam trigger cannot be null"))
        }
    }
    return InAppMessageItem(
        id = id,
        message = inAppMessage,
        triggerType = type
    )
}

/**
 * Link and image strings are parsed with java.net.URL, so a malformed non-null value throws
 * MalformedURLException, while null stays null.
 */
fun ApolloInAppMessage.toInAppMessage(): InAppMessage {
    return InAppMessage(
        id = id,
        title = title,
        body = body,
        primaryButtonTitle = primaryButtonTitle,
        primaryButtonLink = primaryButtonURL?.let { URL(it) },
        secondaryButtonTitle = secondaryButtonTitle,
        secondaryButtonLink = secondaryButtonURL?.let { URL(it) },
        image = imageURL?.let { URL(it) },
        type = when (type) {
            // Only FULL_SHEET is kept as is; every other type, including unrecognised ones, is
            // shown as a half sheet.
            ApolloInAppMessageType.FULL_SHEET -> InAppMessageType.FULL_SHEET
            else -> InAppMessageType.HALF_SHEET
        }
    )
}

/**
 * A non-null lastPlaybackPosition argument overrides the server's playbackPosition. Duration and
 * playback position are read as seconds, so 90 becomes a Duration of 1m 30s.
 */
fun ApolloVideoPageItem.toVideoPageItem(lastPlaybackPosition: Duration?): VideoPageItem {
    return VideoPageItem(
        id = id,
        title = title,
        description = description,
        visibility = visibility.toContentVisibility(),
        isExclusive = audiences?.isNotEmpty() ?: false,
        thumbnail = thumbnail.toUrl(),
        duration = duration?.seconds,
        releaseDate = publishedAt.parseInstantOrNull(),
        createdAt = createdAt.parseInstantOrNull(),
        viewCount = views,
        hasAccess = hasAccess,
        isViewCountEnabled = showViews,
        uri = url.toUrl(),
        subscription = subscription?.apolloSubscription?.toColorInfo(),
        lastPlaybackPosition = lastPlaybackPosition ?: playbackPosition.seconds,
        contentType = when (layout) {
            // Vertical layouts count as shorts; every other layout, including unknown ones, counts
            // as a regular video.
            VideoLayout.VERTICAL -> ContentType.SHORT
            else -> ContentType.VIDEO
        },
        status = status.toVideoUploadStatus()
    )
}

/**
 * Assembles a livestream from the query plus data the caller loaded separately: chat tier,
 * featured merch, locked content, in-app messages and the preferred codec.
 */
fun ApolloLivestream.toLivestream(
    chatSubscriptionTier: SubscriptionTier?,
    featuredMerch: List<Product>,
    lastPlaybackPosition: Duration?,
    lockedContentData: ApolloLockedContentData?,
    inAppMessages: List<InAppMessageItem>,
    preferredCodec: MediaCodec,
): Livestream {
    // A clip URL, when present, wins over the stream URL, and clipDuration wins over duration in
    // the same way. The preferred codec is applied to whichever URL is used. Null ad entries are
    // dropped and the rest filtered before toAd, and the state is worked out from publishedAt and
    // the current time.
    return Livestream(
        id = id,
        title = title,
        description = description,
        thumbnail = thumbnail.toUrl(),
        subscriptionTier = subscription?.apolloSubscription?.toColorInfo(),
        likeCount = likeCount,
        hasLiked = likedByMe,
        isCommentingEnabled = comments,
        isViewCountEnabled = showViews,
        viewCount = views,
        videoUrl = clipURL
            ?.toUrl()
            ?.withPreferredCodec(preferredCodec)
            ?: url
                .toUrl()
                ?.withPreferredCodec(preferredCodec),
        featuredMerch = featuredMerch,
        duration = clipDuration?.seconds ?: duration?.seconds,
        hasChatAccess = hasChatAccess,
        isExclusive = hasAccess,
        releaseDate = publishedAt.parseInstantOrNull(),
        createdAt = createdAt.parseInstantOrNull(),
        chatSubscriptionTier = chatSubscriptionTier,
        adsInfo = adData.ads
            .asSequence()
            .filterNotNull()
            .filter(ApolloLivestreamExtToLivestreamClosure)
            .map { it.toAd() }
            .toList(),
        vmapUrl = adData.vmapURL.toUrl(),
        lockedContent = lockedContentData?.toLink(),
        lastPlaybackPosition = lastPlaybackPosition ?: playbackPosition.seconds,
        inAppMessages = inAppMessages,
        state = state.toLivestreamState(publishedAt),
        activeViewerCount = activeViewerCount
    )
}

/**
 * LIVE, DELAYED, ENDED and CANCELLED map directly, and any other value becomes UNKNOWN. For
 * UPCOMING, publishedAt is taken as the scheduled start.
 */
fun LivestreamState.toLivestreamState(publishedAt: Any?): ModelLivestreamState {
    return when (this) {
        LivestreamState.LIVE -> {
            ModelLivestreamState.LIVE
        }

        LivestreamState.DELAYED -> {
            ModelLivestreamState.DELAYED
        }

        LivestreamState.UPCOMING -> {
            // Example: a stream published at T and checked at T+6 minutes has a cutoff of T+5,
            // which is earlier than now, so it becomes DELAYED; checked at T+4 it stays UPCOMING.
            // When parseInstantOrNull returns null there is no cutoff, and the stream stays
            // UPCOMING.
            val livestreamScheduledTime = publishedAt.parseInstantOrNull()?.let {
                it.plus(5.minutes)
            }
            val now = Clock.System.now()
            if (livestreamScheduledTime != null && livestreamScheduledTime < now) {
                // Still not live five minutes after the scheduled time, so it counts as delayed
                ModelLivestreamState.DELAYED
            } else {
                ModelLivestreamState.UPCOMING
            }
        }

        LivestreamState.ENDED -> {
            ModelLivestreamState.ENDED
        }

        LivestreamState.CANCELLED -> {
            ModelLivestreamState.CANCELED
        }

        else -> {
            ModelLivestreamState.UNKNOWN
        }
    }
}
