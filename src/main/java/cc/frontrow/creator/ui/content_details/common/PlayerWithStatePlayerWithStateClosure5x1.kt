/*
 * Wraps an action callback so each call sends ShowSubtitlesAction to it.
 */
package cc.frontrow.creator.ui.content_details.common

internal class PlayerWithStatePlayerWithStateClosure5x1(
  private val onAction: (PlayerAction) -> Unit
) : () -> Unit {
  override fun invoke() {
    onAction(ShowSubtitlesAction)
  }
}
