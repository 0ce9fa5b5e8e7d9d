/*
 * Takes no arguments and performs no work when invoked.
 */
package cc.frontrow.creator.ui

internal object MainComposableOnDrawerOptionClickClosure3 : Function0<Unit> {
  override fun invoke() = Unit
}
