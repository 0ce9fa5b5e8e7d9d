/*
 * Holds the arguments for updating a page header as a GraphQL input object whose every field is an
 * Apollo Optional, so a caller builds it with named arguments for only the fields it means to
 * send.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent fields are left out of the serialized input, while Optional.Present(null) sends
 * an explicit null; language and visibility cannot hold null once present. Most values sit beside
 * a matching clear flag, such as title with clearTitle.
 */
data class UpdatePageHeaderInput(
    val language: Optional<PageHeaderLanguage> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val position: Optional<Int?> = Optional.Absent,
    val clearPosition: Optional<Boolean?> = Optional.Absent,
    val visibility: Optional<PageHeaderVisibility> = Optional.Absent,
    val backgroundColor: Optional<String?> = Optional.Absent,
    val clearBackgroundColor: Optional<Boolean?> = Optional.Absent,
    val overlay: Optional<String?> = Optional.Absent,
    val clearOverlay: Optional<Boolean?> = Optional.Absent,
    val action: Optional<String?> = Optional.Absent,
    val clearAction: Optional<Boolean?> = Optional.Absent,
    val label: Optional<String?> = Optional.Absent,
    val clearLabel: Optional<Boolean?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val clearTitle: Optional<Boolean?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent,
    val clearDescription: Optional<Boolean?> = Optional.Absent,
    val overlayAlignment: Optional<PageHeaderOverlayAlignment?> = Optional.Absent,
    val addLocalPageheaderIDs: Optional<List<String?>?> = Optional.Absent,
    val removeLocalPageheaderIDs: Optional<List<String?>?> = Optional.Absent,
    val clearLocalPageheaders: Optional<Boolean?> = Optional.Absent,
    val videoID: Optional<String?> = Optional.Absent,
    val clearVideo: Optional<Boolean?> = Optional.Absent,
)
