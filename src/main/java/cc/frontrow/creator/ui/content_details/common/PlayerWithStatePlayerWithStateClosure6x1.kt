/*
 * Wraps an action callback so each call sends ShowChaptersAction to it.
 */
package cc.frontrow.creator.ui.content_details.common

internal class PlayerWithStatePlayerWithStateClosure6x1(
  private val onAction: (PlayerAction) -> Unit
) : () -> Unit {
  override fun invoke() {
    onAction(ShowChaptersAction)
  }
}
