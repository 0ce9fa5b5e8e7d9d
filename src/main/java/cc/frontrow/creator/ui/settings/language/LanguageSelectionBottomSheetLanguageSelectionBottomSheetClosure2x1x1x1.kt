/*
 * Adapts the given dismissDialog function into a plain callback, discarding the DisposableHandle
 * it returns.
 */
package cc.frontrow.creator.ui.settings.language

import kotlinx.coroutines.DisposableHandle

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetClosure2x1x1x1(
    private val dismissDialog: () -> DisposableHandle,
) : () -> Unit {
    override fun invoke() {
        dismissDialog()
    }
}
