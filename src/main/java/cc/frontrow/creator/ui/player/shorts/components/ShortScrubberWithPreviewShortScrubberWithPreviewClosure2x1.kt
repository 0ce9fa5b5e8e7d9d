package cc.frontrow.creator.ui.player.shorts.components

/**
 * leaves scrubbing state once the drag is finished.
 */
@Suppress("LongParameterList")
internal class ShortScrubberWithPreviewShortScrubberWithPreviewClosure2x1(
  private val onScrubbing: (Boolean) -> Unit
) : () -> Unit {

  /**
   * Pairs with the drag handler, which sets scrubbing true on each step.
   */
  override fun invoke() { onScrubbing(false) }
}
