/*
 * Renders a comment's reaction chips and action buttons in one wrapping layout. Reactions are
 * capped at ten chips until a toggle chip flips a local expanded flag. Tapping a reaction chip
 * removes the user's own reaction if they have one, and otherwise adds that reaction. A trailing
 * row holds the react button and the reply button. Every data change goes back to the caller
 * through the callbacks.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import app.comments.CommentReaction
import cc.frontrow.creator.ui_components.theme.neutral06
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * This is the number of reaction chips shown before the toggle chip appears. With 13 reactions,
 * the user sees 10 chips plus a toggle that reports 3 more.
 */
private const val NUMBER_OF_VISIBLE_REACTIONS = 10

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentActionsContainer(
    modifier: Modifier = Modifier,
    listOfReactions: List<CommentReaction>,
    onRemoveReaction: (String) -> Unit,
    onReaction: (String) -> Unit,
    canReact: Boolean,
    showReactions: Boolean,
    replyAvailable: Boolean,
    onOpenReactionSheet: () -> Unit = {},
    onReply: (isTopLevel: Boolean) -> Unit = {},
) {
    // The flag is held with remember, so it survives recomposition but resets when this composable
    // leaves the composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        if (showReactions) {
            // When expanded, take is given the full size, so every reaction shows. take also never
            // fails when the list is shorter than the cap.
            listOfReactions.take(
                if (expanded) listOfReactions.size else NUMBER_OF_VISIBLE_REACTIONS
            ).forEach {
                // A non-null myReactionID marks the current user's own reaction. That chip is
                // highlighted, and clicking it removes the reaction by that id instead of adding
                // it again.
                CommentReactionButton(
                    text = "${it.reaction} ${it.count}",
                    onClick = {
                        it.myReactionID?.let { id ->
                            onRemoveReaction(id)
                        } ?: onReaction(it.reaction)
                    },
                    background = if (it.myReactionID != null) {
                        Color(0xFF514D06)
                    } else {
                        MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f)
                    }
                )
            }

            // The toggle chip exists only when the list exceeds the cap. For example, 11 reactions
            // produce a "show more" chip with 1.
            if (listOfReactions.size > NUMBER_OF_VISIBLE_REACTIONS) {
                CommentReactionButton(
                    text = if (expanded) {
                        stringResource(id = R.string.reactions_show_less)
                    } else {
                        val extraReactions = listOfReactions.size - NUMBER_OF_VISIBLE_REACTIONS
                        // The extra count fills the placeholder in the localized "show more" text.
                        String.format(
                            stringResource(id = R.string.reactions_show_more),
                            extraReactions
                        )
                    },
                    onClick = {
                        expanded = !expanded
                    }
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        ) {
            // The react button and dot separator appear only with reactions. The separator also
            // needs reply to be available, so it only ever sits between two buttons.
            if (showReactions) {
                CommentActionButton(
                    iconId = R.drawable.ic_comment_reaction,
                    onClick = {
                        if (canReact) {
                            onOpenReactionSheet()
                        } else {
                            // Without canReact, the sheet is not opened, and onReaction receives
                            // an empty string instead.
                            onReaction("")
                        }
                    }
                )

                if (replyAvailable) {
                    Icon(
                        modifier = Modifier.size(MaterialTheme.sizing.small),
                        painter = painterResource(id = R.drawable.circle_4),
                        contentDescription = "Dot Separator",
                        tint = MaterialTheme.colorScheme.neutral06
                    )
                }
            }

            if (replyAvailable) {
                // The reply button always reports isTopLevel as true.
                CommentActionButton(
                    iconId = R.drawable.ic_reply,
                    contentDescriptor = R.string.button_reply,
                    onClick = {
                        onReply(true)
                    }
                )
            }
        }
    }
}
