/*
 * Holds the arguments of a playlist update as a GraphQL input, with every field defaulting to
 * Optional.Absent so callers set only what changes.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the sent input, while Optional.Present(null) sends an
 * explicit null.
 */
data class UpdatePlaylistInput(
  val language: Optional<PlaylistLanguage?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val visibility: Optional<PlaylistVisibility?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val clearTitle: Optional<Boolean?> = Optional.Absent,
  val addPageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
  val removePageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
  val clearPageContainerItems: Optional<Boolean?> = Optional.Absent,
  val addLocalPlaylistIDs: Optional<List<String>?> = Optional.Absent,
  val removeLocalPlaylistIDs: Optional<List<String>?> = Optional.Absent,
  val clearLocalPlaylists: Optional<Boolean?> = Optional.Absent,
)
