/*
 * Renders one comment as a clipped card with a header row, a translated body that can expand, and
 * then either a report notice or the bottom actions. Click callbacks set local flags,
 * CommentDialogs shows overlays from those flags, and its dismiss callback clears them. The
 * CommentState in combinedUiModel sets the card styling and chooses the bottom section. User
 * actions leave only through event as CommentPreviewOp values.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.work.t

import bottomcontent.CommentBottomContent

import cc.frontrow.creator.components.composable.blinkAnimation
import cc.frontrow.creator.ui.player.components.comments.preview.models.CommentState

import commenttext.CommentPreviewTextContent

import comments.Comment

import commentviews.CommentDialogs
import commentviews.ReportCommentViolation

import kotlin.reflect.full.a_2

import reports.reportText

import richtext.RichTextContent

import roles.isCreatorRole

import translation.rememberTranslationLabel

import uimodels.CombinedUiModel

// Start inset of the content column below the header
val PreviewPadding = 48f.dp

@Composable
fun CommentPreviewItem(
    modifier: Modifier,
    comment: Comment,
    combinedUiModel: CombinedUiModel,
    event: (op.CommentPreviewOp) -> Unit = {}
) {
    // Kept with remember, so the expanded body collapses again if the activity is recreated,
    // unlike optionsVisibility below, which uses rememberSaveable.
    var isExpand by remember { mutableStateOf(false) }

    // A new RichTextContent is built on every recomposition, so the translation label goes into an
    // empty container each time and does not pile up.
    val richText = RichTextContent()
    richText.add(
        rememberTranslationLabel(
            { event(it) },
            combinedUiModel.translationSettings?.languageCode(),
            comment.translation
        )
    )

    // The dismiss lambda given to CommentDialogs ignores its argument and resets all four flags,
    // so closing any overlay closes them all.
    var replyVisibility by remember { mutableStateOf(false) }
    var reactionVisibility by remember { mutableStateOf(false) }
    var guestChatVisibility by remember { mutableStateOf(false) }
    var optionsVisibility by rememberSaveable { mutableStateOf(false) }

    // Overlays driven by the visibility flags above
    CommentDialogs(
        comment,
        combinedUiModel,
        event,
        replyVisibility,
        reactionVisibility,
        guestChatVisibility,
        optionsVisibility,
        { _ ->
            replyVisibility = false
            reactionVisibility = false
            guestChatVisibility = false
            optionsVisibility = false
        }
    )

    val state = combinedUiModel.state
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(t.A().card)
            .withStateModifier(state)
            .padding(t.C().spacingM)
    ) {
        // The second argument is true only when there is at least one reply; the two lambdas open
        // the reply and reaction overlays.
        a_2.d(
            comment,
            combinedUiModel.replies.isNotEmpty(),
            { replyVisibility = true },
            { reactionVisibility = true }
        )

        // The body shows 3 lines until its expand click toggles isExpand, then Int.MAX_VALUE,
        // which lifts the limit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = PreviewPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Comment content
            CommentPreviewTextContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = t.C().spacingS),
                text = comment.body,
                style = t.D().footnote.large.copy(
                    color = t.y().text.dark
                ),
                isCreator = isCreatorRole(comment.author.role),
                linkColor = t.y().text.primary,
                expandable = true,
                maxLines = if (isExpand) Int.MAX_VALUE else 3,
                onExpandClick = { isExpand = !isExpand },
                annotations = richText
            )

            // Bottom
            if (state == CommentState.REPORTED) {
                val resources = LocalContext.current.resources
                ReportCommentViolation(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = t.C().spacingL),
                    0f,
                    reportText(comment.reportType, resources, comment.reportDetails),
                    {
                        // Both callbacks only emit an op carrying this comment; showing or hiding
                        // the reported content is up to whoever handles event.
                        event.invoke(op.CommentPreviewOp.ExpandReportedContent(comment = comment))
                    },
                    {
                        event.invoke(op.CommentPreviewOp.CollapseReportedContent(comment = comment))
                    }
                )
            } else {
                // Opening the options overlay is the only local effect; other actions go out
                // through event.
                CommentBottomContent(
                    Modifier
                        .padding(top = t.C().spacingM)
                        .testTag("CommentBottomContent"),
                    comment,
                    combinedUiModel,
                    { optionsVisibility = true },
                    event
                )
            }
        }
    }
}

/**
 * As a when expression it must cover every CommentState. DEFAULT adds the bare Modifier, so the
 * receiver is unchanged; BLINK chains the highlight and then the blink animation.
 */
fun Modifier.withStateModifier(state: CommentState): Modifier = this.then(
    when (state) {
        CommentState.DEFAULT -> Modifier
        CommentState.REPORTED -> Modifier.commentHighlight()
        CommentState.BLINK -> Modifier.commentHighlight().blinkAnimation()
        CommentState.ERROR_TRANSLATION -> Modifier.commentHighlight()
    }
)
