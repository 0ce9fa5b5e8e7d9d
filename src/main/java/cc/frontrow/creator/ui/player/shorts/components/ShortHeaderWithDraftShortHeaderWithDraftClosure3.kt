/*
 * Row-scoped composable slot that shows an uppercase, centered drafts label in the header, only
 * for drafts.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

/** draft label shown in the header bar */
internal class ShortHeaderWithDraftShortHeaderWithDraftClosure3(
  private val isDraft: Boolean,
  private val pictureInPictureMode: Boolean
) : @Composable RowScope.() -> Unit {

  @Suppress("ComplexMethod")
  @Composable
  override fun invoke(rs: RowScope) {
    // with(rs) is needed because weight is only available inside RowScope.
    with(rs) {
      // When isDraft is false the slot emits nothing, so no label or space is taken in the row.
      if (isDraft) {
        // Weight 1f fills the width other siblings leave; end padding drops to zero in
        // picture-in-picture mode, otherwise it is the theme's horizontal padding.
        Text(
          text =
            stringResource(id = R.string.drafts).uppercase(),
          modifier =
            Modifier.weight(
                1f
              )
              .padding(
                end =
                  if (pictureInPictureMode)
                    0.dp
                  else
                    ThemeLocals.dimens.current.horizontalPadding
              ),
          color = ThemeLocals.colors.current.secondary.primary,
          textAlign = TextAlign.Center,
          style =
            ThemeLocals.typography.current.styles.titleMedium
        )
      }
    }
  }
}
