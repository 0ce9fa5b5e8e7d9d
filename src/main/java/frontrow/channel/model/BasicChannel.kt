/*
 * Immutable snapshot of a channel: timestamps, names and texts, color and logo, an optional
 * welcome video, an optional BasicChannelUser, a donation flag, loosely typed assets, pages and
 * reviews, a support link, auth providers and an optional birthday check.
 */
package frontrow.channel.model

import kotlinx.datetime.Instant
import java.net.URL

/**
 * primaryColor is an Int while logo and profile are strings; assets is the only mutable list and
 * may itself be null.
 */
data class BasicChannel(
    val createdAt: Instant,
    val updatedAt: Instant,
    val displayName: String?,
    val username: String,
    val description: String?,
    val title: String,
    val label: String,
    val profile: String?,
    val logo: String?,
    val primaryColor: Int,
    val welcomeVideoId: String?,
    val welcomeVideoUrl: URL?,
    val welcomeVideoThumbnail: URL?,
    val myChannelUser: BasicChannelUser?,
    val usesDonations: Boolean,
    val assets: ArrayList<Any?>?,
    val pages: List<Any?>,
    val reviews: List<Any?>,
    val supportUrl: String?,
    val authProviders: List<AuthProvider>,
    val birthdayConfirmation: BirthdayConfirmation?,
)
