package cc.frontrow.creator.ui_components.composable

/**
 * Empty click action used as a default by [ReelCardComposable].
 */
internal object VerticalVideoCardComposableReelCardComposableClosure : Function0<Unit> {
    /**
     * Does nothing, so a card built without a click handler ignores taps.
     */
    override fun invoke() {
    }
}
