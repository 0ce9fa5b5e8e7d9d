/*
 * Carries a video update with seven settable fields, each wrapped in an Apollo Optional so that a
 * field can be left out, set to null, or given a value. The data class's generated equals compares
 * only those seven properties. hashCode and toString instead walk the full ordered field list from
 * fields(), where every other input field is fixed to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import cc.frontrow.creator.data.type.VideoVisibility


/**
 * No parameter has a default, so every caller must pass all seven, using Optional.Absent for any
 * field it leaves untouched.
 */
data class UpdateVideoInput(
    val title: Optional<String?>,
    val description: Optional<String?>,
    val visibility: Optional<VideoVisibility?>,
    val channelSubscriptionsID: Optional<String?>,
    val clearChannelSubscriptions: Optional<Boolean?>,
    val addTagIDs: Optional<List<String>?>,
    val clearTags: Optional<Boolean?>
) {
    // Every input field in order; the ones not held by this class are always absent
    // but still count for hashCode and toString.
    private fun fields(): List<Pair<String, Any>> {
        val absent: Any = Optional.Absent
        // Order matters here: hashCode folds the entries in this sequence and toString prints them
        // in it. Inserting, removing or reordering a name changes both results even when no held
        // value changes.
        return listOf(
            "duration" to absent,
            "clearDuration" to absent,
            "state" to absent,
            "status" to absent,
            "encodingID" to absent,
            "clearEncodingID" to absent,
            "startTime" to absent,
            "clearStartTime" to absent,
            "endTime" to absent,
            "clearEndTime" to absent,
            "originalSource" to absent,
            "clearOriginalSource" to absent,
            "hoverOffset" to absent,
            "title" to title,
            "clearTitle" to absent,
            "description" to description,
            "clearDescription" to absent,
            "publishedAt" to absent,
            "clearPublishedAt" to absent,
            "expiredAt" to absent,
            "clearExpiredAt" to absent,
            "source" to absent,
            "clearSource" to absent,
            "clipSource" to absent,
            "clearClipSource" to absent,
            "visibility" to visibility,
            "views" to absent,
            "comments" to absent,
            "shares" to absent,
            "showViews" to absent,
            "clearShowViews" to absent,
            "language" to absent,
            "updatedAt" to absent,
            "archived" to absent,
            "thumbnailImage" to absent,
            "clearThumbnailImage" to absent,
            "trickplaySource" to absent,
            "clearTrickplaySource" to absent,
            "position" to absent,
            "clearPosition" to absent,
            "styleType" to absent,
            "isUhd" to absent,
            "uhdDisabled" to absent,
            "height" to absent,
            "clearHeight" to absent,
            "width" to absent,
            "clearWidth" to absent,
            "activeViewerCount" to absent,
            "clearActiveViewerCount" to absent,
            "visibilityConditionalID" to absent,
            "clearVisibilityConditional" to absent,
            "accessConditionalID" to absent,
            "clearAccessConditional" to absent,
            "addAudienceIDs" to absent,
            "removeAudienceIDs" to absent,
            "clearAudiences" to absent,
            "channelSubscriptionsID" to channelSubscriptionsID,
            "clearChannelSubscriptions" to clearChannelSubscriptions,
            "uhdChannelSubscriptionsID" to absent,
            "clearUhdChannelSubscriptions" to absent,
            "chatChannelSubscriptionsID" to absent,
            "clearChatChannelSubscriptions" to absent,
            "addPageContainerItemIDs" to absent,
            "removePageContainerItemIDs" to absent,
            "clearPageContainerItems" to absent,
            "addLocalVideoIDs" to absent,
            "removeLocalVideoIDs" to absent,
            "clearLocalVideos" to absent,
            "addTagIDs" to addTagIDs,
            "removeTagIDs" to absent,
            "clearTags" to clearTags,
            "addVideoAdditionalFileIDs" to absent,
            "removeVideoAdditionalFileIDs" to absent,
            "clearVideoAdditionalFiles" to absent,
            "countryCodeList" to absent,
            "audienceIDs" to absent
        )
    }

    /**
     * Polynomial hash over every entry's value, with the first entry weighted most; for two
     * entries hashing to 2 and 5 it gives (0*31+2)*31+5 = 67. Absent entries still add
     * Optional.Absent's hash at each step, so they shift the result. Int arithmetic wraps silently
     * on overflow. Equal instances share their held values and identical absent entries, so they
     * hash alike, which keeps this consistent with the generated equals.
     */
    override fun hashCode(): Int =
        fields().fold(0) { result, field -> result * 31 + field.second.hashCode() }

    /**
     * Prints every entry as name=value in list order, absent ones included, wrapped in
     * UpdateVideoInput(...), so the output is long even when only one field is set.
     */
    override fun toString(): String =
        fields().joinToString(", ", "UpdateVideoInput(", ")") { "${it.first}=${it.second}" }
}
