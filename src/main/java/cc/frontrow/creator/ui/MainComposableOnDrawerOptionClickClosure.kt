/*
 * Ignores the Boolean it receives; invoking it has no effect.
 */
package cc.frontrow.creator.ui

internal object MainComposableOnDrawerOptionClickClosure : (Boolean) -> Unit {
  override fun invoke(value: Boolean) = Unit
}
