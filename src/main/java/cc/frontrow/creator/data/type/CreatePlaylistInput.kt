/*
 * Carries the input for creating a playlist; only channelID is required, and the other fields
 * default to Optional.Absent, so they are left out unless set.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

data class CreatePlaylistInput(
    val language: Optional<PlaylistLanguage?> = Optional.Absent,
    val createdAt: Optional<Any?> = Optional.Absent,
    val externalID: Optional<String?> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val visibility: Optional<PlaylistVisibility?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val channelID: String,
    val pageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
)
