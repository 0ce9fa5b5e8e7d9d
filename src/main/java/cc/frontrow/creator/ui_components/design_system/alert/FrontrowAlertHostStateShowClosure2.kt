package cc.frontrow.creator.ui_components.design_system.alert

// No-op callback used by FrontrowAlertHostState.show.
internal object FrontrowAlertHostStateShowClosure2 : () -> Unit {
    /**
     * Placeholder when show is called without a callback.
     */
    override fun invoke() {}
}
