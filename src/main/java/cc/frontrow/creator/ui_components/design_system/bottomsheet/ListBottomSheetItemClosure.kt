package cc.frontrow.creator.ui_components.design_system.bottomsheet

// Item action that does nothing.
internal object ListBottomSheetItemClosure : () -> Unit {
    /**
     * Default item action; a click still dismisses the sheet.
     */
    override fun invoke() {}
}
