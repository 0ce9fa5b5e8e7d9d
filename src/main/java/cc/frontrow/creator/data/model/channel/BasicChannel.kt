package cc.frontrow.creator.data.model.channel

import cc.frontrow.creator.data.model.Asset
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.review.Review
import cc.frontrow.creator.data.model.video.Video
import frontrow.channel.model.AuthProvider
import frontrow.channel.model.BirthdayConfirmation
import kotlinx.datetime.Instant

/**
 * Channel snapshot: colors are stored as Int, assets may be null, while pages and reviews are
 * always non-null lists. Background colour, welcome video, membership and support url may be absent. The sign-in
 * providers and the age requirement come with the channel.
 */
data class BasicChannel(
    val createdAt: Instant,
    val updatedAt: Instant,
    val displayName: String?,
    val username: String,
    val description: String?,
    val profile: String?,
    val logo: String?,
    val primaryColor: Int,
    val backgroundColor: Int?,
    val welcomeVideo: Video?,
    val myChannelUser: BasicChannelUser?,
    val usesDonations: Boolean,
    val assets: List<Asset>?,
    val pages: List<Page>,
    val reviews: List<Review>,
    val supportUrl: String?,
    val authProviders: List<AuthProvider> = emptyList(),
    val birthdayConfirmation: BirthdayConfirmation? = null,
)
