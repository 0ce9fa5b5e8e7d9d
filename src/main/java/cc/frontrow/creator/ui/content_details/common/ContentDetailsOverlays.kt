/*
 * Shows two separate overlays, each driven by state the caller passes in: an options sheet for one
 * item and a comment field pinned to the bottom of the screen. The checks are independent, so both
 * overlays can appear at the same time. The sheet reports every choice only through onAction. The
 * comment field reads and writes its text through the view model's commentsManager, so the draft
 * lives there and not in this composable.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.content_details.ContentDetailsViewModel
import cc.frontrow.creator.ui.player.components.comments.CommentTextField
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import kotlinx.coroutines.flow.StateFlow
import cc.frontrow.creator.data.model.user.UserProfile

/**
 * What shows over the details screen: an item's options (share, and download for the screen's own item) while
 * [optionsBottomSheetData] holds it, and the comment input (the viewer's draft, sent as a comment) while
 * [showCommentInput].
 */
@Composable
fun ContentDetailsOverlays(
    viewModel: ContentDetailsViewModel,
    optionsBottomSheetData: Pair<ContentDetailsItem, Boolean>?,
    showCommentInput: Boolean,
    userProfile: UserProfile?,
    onAction: (ContentDetailsAction) -> Unit,
) {
    // A null pair shows no sheet. The pair destructures into the item and whether it is the
    // screen's own content.
    optionsBottomSheetData?.let { (item, isCurrentContent) ->
        val items = buildList {
            // Share is always the first row. Each row sends DismissItemOptions before its own
            // action, so the sheet is asked to close before the share or download is handled.
            add(BottomSheetItem(R.drawable.ic_share, stringResource(id = R.string.video_content_button_share_title)) {
                onAction(DismissItemOptions)
                onAction(ShareButtonClicked(item))
            })
            // Download is added only for the screen's own item. For example, a pair of another
            // item with false gives a one-row list holding just Share.
            if (isCurrentContent) {
                add(BottomSheetItem(R.drawable.ic_download, stringResource(id = R.string.bottom_sheet_download_video)) {
                    onAction(DismissItemOptions)
                    onAction(DownloadButtonClicked)
                })
            }
        }
        // Dismissing the sheet outside its rows sends the same DismissItemOptions that the rows
        // send.
        ItemListBottomSheet(title = item.title, items = items, onDismissRequest = { onAction(DismissItemOptions) })
    }
    // Both conditions must hold: with a null profile the input stays hidden even when
    // showCommentInput is true.
    if (showCommentInput && userProfile != null) {
        val commentsManager = viewModel.details.commentsManager
        @Suppress("UNCHECKED_CAST")
        val text by (commentsManager.inputText as StateFlow<TextFieldValue>).collectAsState()
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // Submitting passes the current text and null to editComment and then hides the input.
            // Cancelling or losing focus only hides it, so tapping elsewhere closes the field
            // without sending.
            CommentTextField(
                modifier = Modifier.fillMaxWidth(),
                textValue = text,
                onTextChanged = { commentsManager.setTextInput(it) },
                onSubmitMessage = {
                    commentsManager.editComment(text.text, null)
                    onAction(HideCommentInput)
                },
                onCancelEditMessage = { onAction(HideCommentInput) },
                onFocusChanged = { focused -> if (!focused) onAction(HideCommentInput) },
                showKeyboardOnStart = true,
                currentUser = userProfile,
            )
        }
    }
}
