/*
 * Holds the input for creating a page header, as an Apollo GraphQL input object; only channelID
 * and pageID must be given, and every other field is wrapped in Optional.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A field left at Optional.absent() is left out of the input, while Optional.present(null) sends
 * an explicit null.
 */
data class CreatePageHeaderInput(
  val language: Optional<PageHeaderLanguage?> = Optional.absent(),
  val createdAt: Optional<Any?> = Optional.absent(),
  val updatedAt: Optional<Any?> = Optional.absent(),
  val position: Optional<Int?> = Optional.absent(),
  val externalID: Optional<String?> = Optional.absent(),
  val channelID: String,
  val visibility: Optional<PageHeaderVisibility?> = Optional.absent(),
  val backgroundColor: Optional<String?> = Optional.absent(),
  val overlay: Optional<String?> = Optional.absent(),
  val action: Optional<String?> = Optional.absent(),
  val label: Optional<String?> = Optional.absent(),
  val title: Optional<String?> = Optional.absent(),
  val description: Optional<String?> = Optional.absent(),
  val overlayAlignment: Optional<PageHeaderOverlayAlignment?> = Optional.absent(),
  val pageID: String,
  val videoID: Optional<String?> = Optional.absent(),
) {
}
