/*
 * Holds the input for creating a page; title, channelID and iconID are required Strings, and the
 * rest default to Optional.absent(), which leaves them out of the input sent.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

data class CreatePageInput(
  val createdAt: Optional<Any?> = Optional.absent(),
  val updatedAt: Optional<Any?> = Optional.absent(),
  val position: Optional<Int?> = Optional.absent(),
  val language: Optional<PageLanguage?> = Optional.absent(),
  val title: String,
  val type: Optional<PageType?> = Optional.absent(),
  val visibility: Optional<PageVisibility?> = Optional.absent(),
  val channelID: String,
  val localPageIDs: Optional<List<String>?> = Optional.absent(),
  val iconID: String,
) {
}
