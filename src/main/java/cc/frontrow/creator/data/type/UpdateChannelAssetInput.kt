/*
 * Holds the fields of a channel asset update as an Apollo GraphQL input; every field defaults to
 * Optional.Absent, so only the fields a caller wraps in Optional.Present are sent.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

data class UpdateChannelAssetInput(
    val language: Optional<ChannelAssetLanguage?> = Optional.Absent,
    val url: Optional<String?> = Optional.Absent,
    val clearURL: Optional<Boolean?> = Optional.Absent,
    val type: Optional<ChannelAssetType?> = Optional.Absent,
    val contentType: Optional<ChannelAssetContentType?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val clearTitle: Optional<Boolean?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent,
    val clearDescription: Optional<Boolean?> = Optional.Absent,
    val addLocalChannelAssetIDs: Optional<List<String>?> = Optional.Absent,
    val removeLocalChannelAssetIDs: Optional<List<String>?> = Optional.Absent,
    val clearLocalChannelAssets: Optional<Boolean?> = Optional.Absent
)
