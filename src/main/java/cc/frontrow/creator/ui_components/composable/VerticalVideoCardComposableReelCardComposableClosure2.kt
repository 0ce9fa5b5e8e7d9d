package cc.frontrow.creator.ui_components.composable

/**
 * Empty long-click action used as a default by [ReelCardComposable].
 */
internal object VerticalVideoCardComposableReelCardComposableClosure2 : Function0<Unit> {
    /**
     * Does nothing, so a card built without a long-click handler ignores long presses.
     */
    override fun invoke() {
    }
}
