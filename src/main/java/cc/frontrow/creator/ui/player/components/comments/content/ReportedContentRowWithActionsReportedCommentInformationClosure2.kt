/*
 * Keeps a modifier, a color, a text and two optional icon ints, and passes them unchanged to
 * ReportedCommentInformation in that order. Either icon may be null.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ReportedContentRowWithActionsReportedCommentInformationClosure2(
  private val modifier: Modifier,
  private val color: Color,
  private val text: String,
  private val infoIcon: Int?,
  private val flaggedIcon: Int?,
) {
  // Recomposes the report information with the same arguments
  @Composable
  operator fun invoke() {
    // infoIcon and flaggedIcon are both Int?, so if their positions were swapped the code would
    // still compile but the icons would change places.
    ReportedCommentInformation(modifier, color, text, infoIcon, flaggedIcon)
  }
}
