/*
 * Invoking this object has no effect; it simply returns Unit.
 */
package cc.frontrow.creator.ui

internal object MainComposableOnDrawerOptionClickClosure4 : Function0<Unit> {
  override fun invoke() = Unit
}
