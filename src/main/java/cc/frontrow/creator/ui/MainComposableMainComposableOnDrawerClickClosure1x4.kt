/*
 * Forwards each invocation to the captured onViewDownloads callback, adding no other work.
 */
package cc.frontrow.creator.ui

internal class MainComposableMainComposableOnDrawerClickClosure1x4(
  private val onViewDownloads: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onViewDownloads.invoke()
  }
}
