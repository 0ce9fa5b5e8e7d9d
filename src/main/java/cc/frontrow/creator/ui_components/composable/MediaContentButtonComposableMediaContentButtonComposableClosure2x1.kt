package cc.frontrow.creator.ui_components.composable

/**
 * Wraps a click action so that invoking this object simply calls that action.
 */
internal class MediaContentButtonComposableMediaContentButtonComposableClosure2x1(private val onClickAction: () -> Unit) : Function0<Unit> {
  override fun invoke() {
    onClickAction()
  }
}
