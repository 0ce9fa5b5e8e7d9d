package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

// Default dismiss handler that does nothing
internal object ReactionsPickerDialogReactionsPickerDialogClosure : () -> Unit {

    /**
     * Nothing happens when this closure runs.
     */
    override fun invoke() {
    }
}
