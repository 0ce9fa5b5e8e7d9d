/*
 * Renders one comment of a player's comment list: a header with the author, an admin badge, the
 * relative time, an edited marker and a menu button, then a markdown body that collapses to three
 * lines, reaction and reply controls, and a reply-count link. CommentItemComposable wraps pinned
 * comments in a labelled translucent card and shows the rest plainly, and both paths end in
 * CommentContent. CommentContent keeps three saveable flags: body expanded, menu sheet open and
 * reaction picker open. It changes no data itself; it turns each gesture that acts on the comment
 * into a CommentAction and hands it to the caller's onCommentAction.
 */
package cc.frontrow.creator.ui.player.components.comments

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.util.FeatureFlagUtil
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction
import cc.frontrow.creator.ui.player.components.comments.models.CommentPreviewSettings
import app.player.model.CommentViewItem
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.UserWithProfilePictureRow
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetOption
import cc.frontrow.creator.ui_components.composable.bottom_sheet.EditOrDeleteBottomSheet
import cc.frontrow.creator.ui_components.composable.markdown.MarkdownText
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.MentionsFormatter
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.SpannableMultiFormatter
import cc.frontrow.creator.ui_components.theme.neutral300
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Line limit for the body while collapsed; when expanded, MarkdownText gets Int.MAX_VALUE instead,
 * so it has no practical limit.
 */
private const val COLLAPSED_COMMENTS_MAX_LINES = 3

/**
 * Entry point for one comment. The caller's modifier is applied only to the outer column, and the
 * chosen child always fills its width. userName goes to the mentions formatter as the current
 * user's name.
 */
@Composable
fun CommentItemComposable(
    modifier: Modifier = Modifier,
    comment: CommentViewItem,
    userName: String?,
    settings: CommentPreviewSettings = CommentPreviewSettings(),
    onCommentAction: (CommentAction) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The pinned flag is the only thing that decides between the card layout and the plain
        // layout; both show the same CommentContent.
        if (comment.isPinned) {
            PinnedComment(
                modifier = Modifier.fillMaxWidth(),
                comment = comment,
                userName = userName,
                settings = settings,
                onCommentAction = onCommentAction,
            )
        } else {
            CommentContent(
                modifier = Modifier.fillMaxWidth(),
                comment = comment,
                userName = userName,
                settings = settings,
                onCommentAction = onCommentAction,
            )
        }
    }
}

/**
 * Draws white at 15% alpha behind the comment, so the card's tint depends on the background
 * underneath. A pin icon and a label row sit above the content.
 */
@Composable
private fun PinnedComment(
    modifier: Modifier,
    comment: CommentViewItem,
    userName: String?,
    settings: CommentPreviewSettings,
    onCommentAction: (CommentAction) -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = Color.White.copy(alpha = 0.15f),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.large,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.BookmarkBorder,
                    contentDescription = "pinned",
                    modifier = Modifier.size(MaterialTheme.sizing.large),
                    tint = MaterialTheme.colorScheme.neutral300,
                )

                Spacer(modifier = Modifier.size(MaterialTheme.spacing.small))
                Text(
                    text = stringResource(R.string.comment_pinned_creator_label),
                    color = MaterialTheme.colorScheme.neutral300,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

            // Passes a copy of settings with replyAvailable set to false, so the pinned card
            // renders with that reply setting off; the caller's settings object stays unchanged.
            CommentContent(
                modifier = Modifier.fillMaxWidth(),
                comment = comment,
                userName = userName,
                settings = settings.copy(replyAvailable = false),
                onCommentAction = onCommentAction,
            )
        }
    }
}

/**
 * Lays out and runs one comment. The header row, body, actions row and reply link are stacked in a
 * column. The menu button opens either the report/block sheet or the edit/delete sheet, depending
 * on isMine, and the reaction picker is shown as a dialog. Every outward effect goes through
 * onCommentAction with this comment attached.
 */
@Composable
private fun CommentContent(
    modifier: Modifier = Modifier,
    comment: CommentViewItem,
    userName: String?,
    settings: CommentPreviewSettings,
    onCommentAction: (CommentAction) -> Unit = {},
) {
    // rememberSaveable keeps these flags across activity recreation, so an expanded body or an
    // open sheet is restored instead of reset.
    var textExpanded by rememberSaveable { mutableStateOf(false) }
    var bottomSheetExpanded by rememberSaveable { mutableStateOf(false) }

    // This runs again on every recomposition because it is not remembered. Tapping a mention
    // becomes a MentionClick carrying the user id. Whether mentions are supported comes from
    // FeatureFlagUtil, built with "thechosen".
    val formatter = SpannableMultiFormatter()
        .add(
            MentionsFormatter.default(
                onMentionClick = { userId ->
                    onCommentAction(CommentAction.MentionClick(userId))
                },
                supportMentions = FeatureFlagUtil("thechosen").supportMentions,
                currentUserName = userName,
                mentions = comment.mentions,
            ),
        )

    // Set only by the actions row's open-sheet callback below; it controls whether the reaction
    // picker dialog is in the composition.
    var shouldShowReactionBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }

    // Choosing an emoji sends AddReaction but does not clear the flag here; only onDismiss sets it
    // back to false.
    if (shouldShowReactionBottomSheet) {
        ReactionsPickerDialog(
            onDismiss = {
                shouldShowReactionBottomSheet = false
            },
            onSelectedReaction = { emoji ->
                onCommentAction.invoke(
                    CommentAction.AddReaction(
                        comment = comment,
                        emoji = emoji,
                    ),
                )
            },
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The picture URL is sized by bestFit against spacing.large, and a null result becomes
            // an empty string before it reaches the row.
            UserWithProfilePictureRow(
                profilePicture = ResizableImageUrlProvider.bestFit(
                    comment.author.profilePicture,
                    MaterialTheme.spacing.large,
                ).orEmpty(),
                profileName = comment.author.name,
                isMe = comment.isMine,
            )

            RoleLabel(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.small,
                ),
                role = comment.author.userRole,
            )

            // getRelativeTimeSpanString treats timeStamp as epoch milliseconds and compares it
            // with the current time, giving text such as "5 minutes ago". The text only refreshes
            // when this composable recomposes.
            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                text = DateUtils.getRelativeTimeSpanString(comment.timeStamp).toString(),
                color = MaterialTheme.colorScheme.neutral350,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )

            if (comment.isEdited) {
                Text(
                    modifier = Modifier.padding(end = MaterialTheme.spacing.small),
                    text = stringResource(R.string.comment_item_edited),
                    color = MaterialTheme.colorScheme.neutral350,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            // The weighted spacer takes all leftover width, which pushes the menu button to the
            // end of the row.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            // Without actions, no button is drawn, so bottomSheetExpanded can never become true
            // and neither sheet appears.
            if (settings.hasActions) {
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "more menu",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable {
                                // This only opens the sheet; the branch further down picks which
                                // sheet to show, based on whether the comment is the user's own.
                                bottomSheetExpanded = true
                            },
                    )
                }
            }
        }

        val textStyle = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.neutral350,
        )
        val showAdminIcon = comment.author.userRole.hasAdminAccess()
        val adminIconBackgroundColor = MaterialTheme.colorScheme.neutral50

        // The body, the actions row and the reply link all use the same xxxLarge start padding, so
        // they line up in one column under the header.
        MarkdownText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.xxxLarge,
                    top = MaterialTheme.spacing.small,
                ),
            markdown = comment.content,
            textStyle = textStyle,
            maxLines = if (textExpanded) {
                Int.MAX_VALUE
            } else {
                COLLAPSED_COMMENTS_MAX_LINES
            },
            onToggleExpandClick = {
                textExpanded = !textExpanded
            },
            preFormatter = formatter,
        )

        // Reaction add and remove callbacks are wrapped into AddReaction and DeleteReaction for
        // this comment. The open-sheet callback raises the picker flag, and the reply callback
        // passes its own showKeyboard boolean through to Reply.
        CommentActionsContainer(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.xxxLarge,
                top = MaterialTheme.spacing.medium,
            ),
            listOfReactions = comment.reactions,
            onRemoveReaction = { reactionId ->
                onCommentAction.invoke(
                    CommentAction.DeleteReaction(
                        comment = comment,
                        reactionId = reactionId,
                    ),
                )
            },
            onReaction = {
                onCommentAction.invoke(
                    CommentAction.AddReaction(
                        comment = comment,
                        emoji = it,
                    ),
                )
            },
            canReact = settings.canReact,
            showReactions = settings.reactionsVisible,
            replyAvailable = settings.canReply,
            onOpenReactionSheet = {
                shouldShowReactionBottomSheet = true
            },
            onReply = {
                onCommentAction.invoke(
                    CommentAction.Reply(
                        comment = comment,
                        showKeyboard = it,
                    ),
                )
            },
        )

        // The link needs both canReply and at least one reply. With replyCount 0, or with replies
        // turned off, it is omitted. Tapping it always sends Reply with showKeyboard false, unlike
        // the actions row, whose reply can ask for the keyboard.
        if (settings.canReply && comment.replyCount > 0) {
            ReplyCountComposable(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.xxxLarge,
                ),
                replyCount = comment.replyCount,
                onClick = {
                    onCommentAction.invoke(
                        CommentAction.Reply(
                            comment = comment,
                            showKeyboard = false,
                        ),
                    )
                },
            )
        }

        // Another's comment offers the report and the block of its author instead of edit and delete.
        if (bottomSheetExpanded && !comment.isMine) {
            // These item callbacks send Report or BlockUser but do not clear bottomSheetExpanded
            // themselves; in this code, only onDismissRequest resets the flag.
            ItemListBottomSheet(
                items = listOf(
                    BottomSheetItem(null, stringResource(R.string.comment_sheet_button_report_label)) {
                        onCommentAction.invoke(CommentAction.Report(comment))
                    },
                    BottomSheetItem(null, stringResource(R.string.comment_block_user_label)) {
                        onCommentAction.invoke(CommentAction.BlockUser(comment))
                    },
                ),
                onDismissRequest = { bottomSheetExpanded = false },
            )
        } else if (bottomSheetExpanded) {
            // This is reached only when the comment is the user's own. Each option clears the flag
            // before sending its action, so the sheet leaves the composition on the next
            // recomposition whatever the caller does next.
            EditOrDeleteBottomSheet(
                editText = R.string.comment_item_edit,
                deleteText = R.string.comment_item_delete,
                onBottomSheetDismissed = {
                    bottomSheetExpanded = false
                },
                bottomSheetAction = BottomSheetAction.SHOW,
                onOptionClicked = { action ->
                    when (action) {
                        BottomSheetOption.Edit -> {
                            bottomSheetExpanded = false
                            onCommentAction.invoke(CommentAction.Edit(comment))
                        }

                        BottomSheetOption.Delete -> {
                            bottomSheetExpanded = false
                            onCommentAction.invoke(CommentAction.Delete(comment))
                        }
                    }
                },
            )
        }
    }
}

/**
 * Only roles with admin access get a badge; for any other role nothing is drawn. Because the
 * caller's modifier is applied to the Text, its start padding is also absent for non-admins, so no
 * gap is left.
 */
@Composable
private fun RoleLabel(
    modifier: Modifier = Modifier,
    role: UserRole,
) {
    // This when has a single condition, so the result is either the admin string or null.
    val roleLabel = when {
        role.hasAdminAccess() -> stringResource(R.string.comment_admin)
        else -> null
    }

    roleLabel?.let { label ->
        Text(
            text = label,
            modifier = modifier
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = MaterialTheme.shapes.extraSmall,
                )
                .padding(
                    horizontal = MaterialTheme.spacing.small,
                    vertical = 3.dp,
                ),
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.W600,
            ),
        )
    }
}

/**
 * A tappable "N replies" link with a trailing arrow. The clickable has no indication, so taps show
 * no ripple, and the interaction source is remembered so it lasts across recompositions. Vertical
 * padding is applied after clickable, so the touch area includes it.
 */
@Composable
private fun ReplyCountComposable(
    modifier: Modifier = Modifier,
    replyCount: Int,
    onClick: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(vertical = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
            ),
            text = String.format(pluralStringResource(R.plurals.reply_count, replyCount, replyCount)),
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
            ),
        )

        // The padding comes after size, so it falls inside the 16dp box: the arrow is drawn in
        // 16dp minus spacing.small of width, and the icon still takes up only 16dp.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .padding(start = MaterialTheme.spacing.small),
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}
