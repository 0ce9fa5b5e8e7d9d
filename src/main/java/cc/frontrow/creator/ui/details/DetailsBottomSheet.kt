package cc.frontrow.creator.ui.details

import cc.frontrow.creator.data.model.page.ContentType

/**
 * What the details screen's info sheet offers, read from the viewer's state at the tap: comments
 * while content is shown, merch for a viewer with a profile, sign-in for a guest.
 */
data class DetailsBottomSheetContent(
    val isLoggedIn: Boolean,
    val isMerchEnabled: Boolean,
    val contentType: ContentType,
    val contentId: String,
    val isCommentsActive: Boolean,
)

/** Hands the info sheet's content to the screen, which shows it. */
fun showDetailsBottomSheet(
    isLoggedIn: Boolean,
    isMerchEnabled: Boolean,
    contentType: ContentType,
    contentId: String,
    isCommentsActive: Boolean,
    bottomSheetCallback: (DetailsBottomSheetContent?) -> Unit,
) = bottomSheetCallback(DetailsBottomSheetContent(isLoggedIn, isMerchEnabled, contentType, contentId, isCommentsActive))
