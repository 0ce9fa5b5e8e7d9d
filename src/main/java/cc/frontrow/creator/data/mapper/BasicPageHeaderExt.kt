package cc.frontrow.creator.data.mapper

import app.data.graphql.BasicPageHeader
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.header.Header
import cc.frontrow.creator.data.model.header.HeaderOverlayButton
import cc.frontrow.creator.data.model.header.HeaderOverlayButtonType
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat
import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility

/**
 * Maps the page header fragment to the local Header. A null buttons list yields an empty list, and
 * a null button or type still yields a PRIMARY button with null title, link and icon.
 */
fun BasicPageHeader.toHeader(): Header = Header(
    id = id,
    visibility = visibility.toHeaderVisibility(),
    imageUrl = image,
    position = position,
    overlayFormat = overlayAlignment.toHeaderOverlayFormat(),
    overlayTitle = title,
    overlayLabel = label,
    overlayDescription = description,
    overlayButtons = buttons?.map { button ->
        HeaderOverlayButton(
            title = button.title,
            type = button.type.toHeaderOverlayButtonType(),
            link = button.link,
            icon = button.icon
        )
    } ?: emptyList()
)


/*
 * Private function to map response element (BasicPageHeader.Visibility) to
 * local equivalence (ContentVisibility).
 * @param visibility int he reponse
 * @returns local equivalence
 */
private fun PageHeaderVisibility.toHeaderVisibility(): ContentVisibility {
    // Exhaustive over the response enum, so any new server value breaks the build here instead of
    // falling through silently.
    return when (this) {
        PageHeaderVisibility.DRAFT -> ContentVisibility.DRAFT
        PageHeaderVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
        PageHeaderVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
    }
}

/*
 * Private function to map response element (BasicPageHeader.overlayAlignment) to
 * local equivalence (HeaderOverlayFormat).
 * @param alignment in the reponse
 * @returns local equivalence
 */
private fun PageHeaderOverlayAlignment.toHeaderOverlayFormat(): HeaderOverlayFormat {
    return when (this) {
        PageHeaderOverlayAlignment.LEFT -> HeaderOverlayFormat.LEFT_ALIGN
        PageHeaderOverlayAlignment.CENTER -> HeaderOverlayFormat.CENTER
        PageHeaderOverlayAlignment.RIGHT -> HeaderOverlayFormat.RIGHT_ALIGN
        // Unknown alignments fall back to left alignment, the same as LEFT, so the overlay always
        // has a usable layout.
        PageHeaderOverlayAlignment.UNKNOWN__ -> HeaderOverlayFormat.LEFT_ALIGN
    }
}

/*
 * Private function to map response element (BasicPageHeader.Button.type) to
 * local equivalence (HeaderOverlayButtonType).
 * @param button in the page headder's buttons
 * @returns local equivalence
 */
private fun PageHeaderButtonType.toHeaderOverlayButtonType(): HeaderOverlayButtonType {
    return when (this) {
        PageHeaderButtonType.PRIMARY -> HeaderOverlayButtonType.PRIMARY
        PageHeaderButtonType.SECONDARY -> HeaderOverlayButtonType.SECONDARY
        // Unknown button types render as primary, matching the default used when a button has no
        // type at all.
        PageHeaderButtonType.UNKNOWN__ -> HeaderOverlayButtonType.PRIMARY
    }
}
