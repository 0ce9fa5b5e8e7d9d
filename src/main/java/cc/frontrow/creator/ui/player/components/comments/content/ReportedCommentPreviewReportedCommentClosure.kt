/*
 * Reads the surface and onSurface colors from whichever MaterialTheme is active when it is called,
 * as ARGB ints, and passes them to FrontRowTheme together with reportedCommentPreviewContent. It
 * must run inside a composition because it reads MaterialTheme.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

import cc.frontrow.creator.ui_components.theme.FrontRowTheme

internal class ReportedCommentPreviewReportedCommentClosure {
  // Preview body: the app theme around the reported comment preview content
  @Composable
  operator fun invoke() {
    val containerColor = MaterialTheme.colorScheme.surface.toArgb()
    val contentColor = MaterialTheme.colorScheme.onSurface.toArgb()
    FrontRowTheme(containerColor, contentColor, reportedCommentPreviewContent)
  }
}
