/*
 * Holds the input for creating a carousel; channelID is the one field the caller must supply.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A default of Optional.Absent leaves that field out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class CreateCarouselInput(
  val createdAt: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val language: Optional<CarouselLanguage?> = Optional.Absent,
  val externalID: Optional<String?> = Optional.Absent,
  val visibility: Optional<CarouselVisibility?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val channelID: String,
  val pageContainerItemIDs: Optional<List<String>?> = Optional.Absent
)
