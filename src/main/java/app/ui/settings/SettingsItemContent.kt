/*
 * Draws a settings card: a surface holding a centred column with an optional top-end icon button,
 * an optional title, an optional subtitle and then the caller's content. The caller's modifier is
 * shared by the title and the subtitle. The loading and showSubtitle flags and the text values
 * decide which spacers, button and scroll behaviour appear.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.work.t

import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle
import cc.frontrow.creator.components.designsystem.button.IconButton

import app.R
import app.ui.text.StyledText
import app.ui.theme.ThemeLocals

import com.google.firebase.b_2

@Composable
internal fun SettingsItemContent(
    loading: Boolean,
    onClick: () -> Unit,
    title: String?,
    modifier: Modifier,
    showSubtitle: Boolean,
    subtitle: String?,
    textAlign: TextAlign,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = Modifier
            .y()
            .w()
            .background(
                ThemeLocals.LocalColors.current.surface.background,
                ThemeLocals.LocalShapes.current.container
            ),
        shape = ThemeLocals.LocalShapes.current.container
    ) {
        // The bottom padding applies below content(), which is drawn last.
        Column(
            modifier = Modifier.padding(bottom = t.C().l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When loading is true, an icon button sits at the top end and receives onClick.
            // Otherwise onClick is never wired up, and a spacer holds the space above the text.
            if (loading) {
                IconButton(
                    icon = R.drawable.generated_asset_322,
                    title = b_2.X(R.string.profile_edit_delete_title),
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = t.C().f, end = t.C().f),
                    onClick = onClick,
                    style = FrontrowIconButtonStyle.CompactDefault,
                    size = FrontrowButtonSize.Medium
                )
            } else {
                Spacer(modifier = Modifier.height(t.C().q))
            }

            if (title != null) {
                // The title uses the caller's modifier directly, so any size or padding the caller
                // sets lands here too.
                Text(
                    text = title,
                    modifier = modifier,
                    textAlign = textAlign,
                    style = t.D().a.c.copy(
                        color = t.y().e.a
                    )
                )
            }
            // The subtitle takes the remaining height and scrolls when enabled.
            val subtitleModifier = modifier
                .padding(top = t.C().f)
                .then(
                    if (showSubtitle) {
                        // weight(1f) relies on the enclosing Column's scope. The subtitle
                        // therefore shares the leftover height with other weighted children and
                        // scrolls within that share instead of growing the card.
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    }
                )
            // The subtitle modifier builds on the caller's modifier, adding top padding on top of
            // it.
            if (subtitle != null) {
                StyledText(
                    modifier = subtitleModifier,
                    text = subtitle,
                    style = t.D().b.c.copy(
                        color = t.y().e.n,
                        lineHeight = 24.sp
                    ),
                    textAlign = textAlign
                )
            }
            // A title or subtitle that is empty or blank is still rendered above, but here it
            // counts as absent, so the other spacer height is chosen.
            if (!title.isNullOrBlank() || !subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(t.C().n))
            } else {
                Spacer(modifier = Modifier.height(t.C().h))
            }

            // content runs in the Column's scope, so callers can use weight and align in their own
            // children.
            content()
        }
    }
}
