/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package cc.frontrow.creator.ui_components.composable

internal object MediaContentButtonComposableMediaContentButtonComposableClosure : Function0<Unit> {
  override fun invoke() {
  }
}
