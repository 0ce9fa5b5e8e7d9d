/*
 * Draws one reported comment as a vertical stack of three parts. The top is the actions row, the
 * middle is the comment's markdown text, and the bottom is a row holding the report reason and the
 * moderation callbacks. The constructor holds all inputs, and invoke reads them on each
 * composition, so new values need a new instance. The comment item supplies the text, its body
 * mentions and report.reason. Each callback is handed on unchanged, and nothing here changes
 * state. The text and the report row share the contentIndent start padding, so both sit at the
 * same inset under the actions row.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui.player.components.comments.CommentAction
import cc.frontrow.creator.ui_components.composable.adminHighlight
import cc.frontrow.creator.ui_components.composable.markdown.MarkdownText
import cc.frontrow.creator.ui_components.theme.linkColor
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textPrimary

import kotlinx.collections.immutable.toImmutableList

import v6.CommentItem

/**
 * hasAdminAccess is used twice: for the column's highlight and for the report row. One flag
 * therefore controls both.
 */
internal class ReportedCommentReportedCommentClosure6(
  private val hasAdminAccess: Boolean,
  private val comment: CommentItem,
  private val hasActions: Boolean,
  private val actions: List<CommentAction>,
  private val onActionsClicked: () -> Unit,
  private val textExpanded: Boolean,
  private val onTextExpanded: () -> Unit,
  private val onDelete: () -> Unit,
  private val onApprove: () -> Unit,
  private val onInfoClicked: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // Padding is chained after the modifier that adminHighlight returns. Anything that modifier
    // draws covers the padded area as well, not just the content.
    val columnModifier = adminHighlight(hasAdminAccess).padding(
          horizontal = spacing().medium,
          vertical = spacing().large,
        )
    Column(modifier = columnModifier) {
      CommentActionsRow(
            comment = comment,
            hasActions = hasActions,
            actions = actions,
            onActionsClicked = onActionsClicked,
          )
      val textModifier = Modifier
            .fillMaxWidth()
            .padding(
              start = spacing().contentIndent,
              top = spacing().small,
            )
      val text = comment.text
      val style = MaterialTheme.typography.bodySmall
      // When collapsed, the text is limited to 3 lines; when expanded, Int.MAX_VALUE means no
      // limit. onTextExpanded is only passed through, so the limit lifts only if the caller sets
      // textExpanded to true.
      MarkdownText(
            modifier = textModifier,
            text = text,
            style = style.copy(color = MaterialTheme.colorScheme.textPrimary),
            mentions = comment.body.mentions.toImmutableList(),
            linkColor = MaterialTheme.colorScheme.linkColor,
            enableLinkColor = true,
            maxLines = if (textExpanded) Int.MAX_VALUE else 3,
            onTextExpanded = onTextExpanded,
          )
      // The large top padding separates this row from the text above it. The start indent matches
      // the text so the two line up.
      ReportedContentRowWithActions(
            modifier = Modifier.fillMaxWidth().padding(
              start = spacing().contentIndent,
              top = spacing().large,
            ),
            hasAdminAccess = hasAdminAccess,
            reportReason = comment.report.reason,
            onDelete = onDelete,
            onApprove = onApprove,
            onInfoClicked = onInfoClicked,
          )
    }
  }
}
