package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

// Default reaction handler that ignores the picked reaction
internal object ReactionsPickerDialogReactionsPickerDialogClosure2 : (String) -> Unit {

    /**
     * Nothing happens with the string this closure is given.
     */
    override fun invoke(it: String) {
    }
}
