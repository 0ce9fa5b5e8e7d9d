/*
 * Defines the closed set of shapes an AblyMessage's data can take: a comment, an unflag event,
 * viewer presence, livestream state, and two content update events without fields.
 */
package cc.frontrow.creator.data.ably.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class AblyMessageData {
    /**
     * contentId is typed Any, so it holds whatever type the parser produces; only language and
     * channelId have non-null defaults.
     */
    @Keep
    data class AblyComment(
        @SerializedName("channelId")
        val channelId: Long = 0L,
        @SerializedName("contentId")
        val contentId: Any,
        @SerializedName("deleted")
        val deleted: Boolean? = null,
        @SerializedName("flagged")
        val flagged: Boolean? = null,
        @SerializedName("language")
        val language: String = "en",
        @SerializedName("user")
        val user: AblyMessageUser? = null,
        @SerializedName("value")
        val value: String? = "",
        @SerializedName("messageRef")
        val messageRef: Long? = null,
        @SerializedName("editedAt")
        val editedAt: Long? = null,
        @SerializedName("replyCount")
        val replyCount: Int? = null,
        @SerializedName("reaction")
        val reaction: String? = null,
        @SerializedName("mentionedUsers")
        val mentionedUsers: List<AblyUserMention>? = null,
    ) : AblyMessageData()

    /**
     * Carries only a nullable messageRef, read from the same key AblyComment uses.
     */
    @Keep
    data class MessageUnflaggedEventData(
        @SerializedName("messageRef")
        val messageRef: Long? = null,
    ) : AblyMessageData()

    /**
     * Unlike the other payloads, these JSON keys are capitalised, and the IDs are strings, whereas
     * AblyComment holds channelId as a Long.
     */
    @Keep
    data class LivestreamPresenceData(
        @SerializedName("ChannelID")
        val channelId: String? = null,
        @SerializedName("ContentID")
        val contentId: String? = null,
        @SerializedName("ActiveViewerCount")
        val activeViewerCount: Int? = null,
    ) : AblyMessageData()

    /**
     * Both properties are non-null and have no defaults.
     */
    @Keep
    data class AblyLivestreamState(
        @SerializedName("state")
        val state: State,
        @SerializedName("url")
        val url: String,
    ) : AblyMessageData()

    /**
     * Content update events carry no payload.
     */
    @Keep
    object ContentDidUpdateEvent: AblyMessageData()

    /**
     * As an object, this is a single shared instance, so it can be matched by identity.
     */
    @Keep
    object ContentWillUpdateEvent: AblyMessageData()
}
