/*
 * Row-scoped composable slot that draws one action icon; clicking it sends the settings action
 * through the captured onPlayerAction callback.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cc.frontrow.creator.ui.content_details.common.PlayerAction
import cc.frontrow.creator.ui_components.composable.ComposableExtensions

@Suppress("LongParameterList")
internal class ShortHeaderWithDraftShortHeaderWithDraftClosure2(
  private val onPlayerAction: (PlayerAction) -> Unit,
  private val dirty: Int
) : @Composable RowScope.() -> Unit {

  @Suppress("ComplexMethod")
  @Composable
  override fun invoke(scope: RowScope) {
    // Keyed on onPlayerAction, so the icon gets the same handler instance until the callback
    // itself changes.
    val onIconClick = remember(onPlayerAction) {
      ShortHeaderWithDraftSettingsClick(onPlayerAction)
    }
    ComposableExtensions.ActionIcon(
      icon = 2131231163,
      onIconClick = onIconClick
    )
  }
}
