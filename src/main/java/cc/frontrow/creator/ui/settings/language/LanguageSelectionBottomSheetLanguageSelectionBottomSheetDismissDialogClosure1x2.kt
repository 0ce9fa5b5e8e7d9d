/*
 * Takes an optional Throwable and calls onDismiss whatever it receives, null or not.
 */
package cc.frontrow.creator.ui.settings.language

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetDismissDialogClosure1x2(
    private val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        onDismiss()
    }
}
