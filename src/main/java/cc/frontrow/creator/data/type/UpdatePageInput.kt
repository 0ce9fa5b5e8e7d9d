/*
 * Carries a page update as Apollo optionals, letting a caller set only the fields it changes.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent defaults are left out of the sent input, while Optional.Present(null) sends an explicit
 * null.
 */
data class UpdatePageInput(
  val updatedAt: Optional<Any?> = Optional.Absent,
  val position: Optional<Int?> = Optional.Absent,
  val clearPosition: Optional<Boolean?> = Optional.Absent,
  val language: Optional<PageLanguage?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val visibility: Optional<PageVisibility?> = Optional.Absent,
  val addLocalPageIDs: Optional<List<String>?> = Optional.Absent,
  val removeLocalPageIDs: Optional<List<String>?> = Optional.Absent,
  val clearLocalPages: Optional<Boolean?> = Optional.Absent,
  val iconID: Optional<String?> = Optional.Absent,
)
