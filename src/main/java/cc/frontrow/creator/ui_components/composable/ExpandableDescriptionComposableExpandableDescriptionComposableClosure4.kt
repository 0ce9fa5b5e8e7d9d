/*
 * A shared callback that accepts a Boolean and does nothing with it.
 */
package cc.frontrow.creator.ui_components.composable

internal object ExpandableDescriptionComposableExpandableDescriptionComposableClosure4 : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
  }
}
