package cc.frontrow.creator.ui.common.bottom_sheet

// Default action that does nothing.
internal object UpsellPromptBottomSheetUpsellPromptBottomSheetClosure : () -> Unit {
    /**
     * Empty on purpose, so invoking it has no effect.
     */
    override fun invoke() {
    }
}
