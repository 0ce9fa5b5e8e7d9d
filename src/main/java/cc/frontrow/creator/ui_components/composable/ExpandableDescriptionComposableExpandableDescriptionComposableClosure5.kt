/*
 * A shared no-argument callback that has no effect when invoked.
 */
package cc.frontrow.creator.ui_components.composable

internal object ExpandableDescriptionComposableExpandableDescriptionComposableClosure5 : Function0<Unit> {
  override fun invoke() {
  }
}
