/*
 * Wraps an action callback so each call sends ContentDetailsActionDismiss to it.
 */
package cc.frontrow.creator.ui.content_details.common

internal class PlayerWithStatePlayerWithStateClosure4x1(
  private val onAction: (PlayerAction) -> Unit
) : () -> Unit {
  override fun invoke() {
    onAction(ContentDetailsActionDismiss)
  }
}
