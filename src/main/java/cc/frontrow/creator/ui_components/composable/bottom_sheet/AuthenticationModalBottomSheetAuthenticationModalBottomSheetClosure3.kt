/*
 * A no-op function object that does nothing when invoked, used as an empty callback.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure3 : () -> Unit {
    override fun invoke() {}
}
