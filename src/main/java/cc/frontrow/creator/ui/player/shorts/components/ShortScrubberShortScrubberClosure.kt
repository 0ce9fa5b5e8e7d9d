/*
 * Shared callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.shorts.components

/** no-op callback */
internal object ShortScrubberShortScrubberClosure : () -> Unit {
  override fun invoke() { /* no-op */ }
}
