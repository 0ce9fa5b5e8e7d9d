package cc.frontrow.creator.ui.player.components.content.menu

/**
 * Default click handler that ignores the action.
 */
internal object MediaContentRowWithButtonsMediaContentRowWithButtonsClosure : (MediaContentAction) -> Unit {
    /**
     * Used as the default so callers may omit a handler; clicks then do nothing.
     */
    override fun invoke(it: MediaContentAction) {
    }
}
