/*
 * Wraps an action callback so each call sends ShowPlayerSettingsAction to it.
 */
package cc.frontrow.creator.ui.content_details.common

internal class PlayerWithStatePlayerWithStateClosure3x1(
  private val onAction: (PlayerAction) -> Unit
) : () -> Unit {
  override fun invoke() {
    onAction(ShowPlayerSettingsAction)
  }
}
