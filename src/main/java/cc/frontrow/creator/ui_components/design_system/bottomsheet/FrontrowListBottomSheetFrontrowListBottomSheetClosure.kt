package cc.frontrow.creator.ui_components.design_system.bottomsheet

// Dismiss callback that does nothing.
internal object FrontrowListBottomSheetFrontrowListBottomSheetClosure : (Boolean) -> Unit {
    /**
     * Default for callers that ignore dismissal; the flag is discarded.
     */
    override fun invoke(dismissedAfterAction: Boolean) {}
}
