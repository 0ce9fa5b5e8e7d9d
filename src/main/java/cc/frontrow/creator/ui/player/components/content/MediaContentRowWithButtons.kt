/*
 * Draws one row of four action buttons for a media item: like, comments or chat, share and more.
 * Each button has the same weight, so they split the row's width equally. Each click goes to the
 * matching callback from the caller. Every parameter has a default, so the preview can call it
 * with no arguments.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.utils.toShortenedString
import cc.frontrow.creator.ui_components.composable.MediaContentButton
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun MediaContentRowWithButtons(
    modifier: Modifier = Modifier,
    likedByMe: Boolean = false,
    likeCount: Int = 0,
    commentsCount: Int = 0,
    onLiked: () -> Unit = {},
    onComments: () -> Unit = {},
    onShare: () -> Unit = {},
    onMore: () -> Unit = {},
    isChat: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When likedByMe is true, the like button shows a filled red heart; otherwise it shows a
        // white outline heart. The count passes through toShortenedString and then toString to
        // become the label.
        MediaContentButton(
            modifier = Modifier.weight(1f),
            iconResId = if (likedByMe) R.drawable.ic_heart_filled else R.drawable.ic_heart,
            iconTint = if (likedByMe) Color.Red else Color.White,
            text = likeCount.toShortenedString().toString(),
            onClickAction = onLiked
        )
        // isChat only changes the icon. No tint is passed here, so whatever default
        // MediaContentButton uses applies.
        MediaContentButton(
            modifier = Modifier.weight(1f),
            iconResId = if (isChat) R.drawable.ic_livestream_chat else R.drawable.ic_comment,
            text = commentsCount.toShortenedString().toString(),
            onClickAction = onComments
        )
        // The share and more buttons show fixed labels from string resources instead of counts.
        MediaContentButton(
            modifier = Modifier.weight(1f),
            iconResId = R.drawable.ic_share,
            text = stringResource(R.string.video_content_button_share_title),
            onClickAction = onShare
        )
        MediaContentButton(
            modifier = Modifier.weight(1f),
            iconResId = R.drawable.ic_more_horizontal,
            text = stringResource(R.string.video_content_button_more_title),
            onClickAction = onMore
        )
    }
}

@Preview
@Composable
private fun MediaContentRowWithButtonsPreview() {
    // The preview copies the current colour scheme and changes only the background to black.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            background = Color.Black
        )
    ) {
        MediaContentRowWithButtons()
    }
}
