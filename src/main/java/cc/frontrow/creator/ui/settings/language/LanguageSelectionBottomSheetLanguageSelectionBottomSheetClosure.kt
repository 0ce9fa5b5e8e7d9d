/*
 * Provides a no-argument callback whose invocation does nothing at all.
 */
package cc.frontrow.creator.ui.settings.language

internal object LanguageSelectionBottomSheetLanguageSelectionBottomSheetClosure : () -> Unit {
    override fun invoke() {}
}
