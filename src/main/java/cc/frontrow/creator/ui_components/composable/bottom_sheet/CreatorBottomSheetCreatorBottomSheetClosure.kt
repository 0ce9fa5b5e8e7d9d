/*
 * A single shared instance, so every use passes the same object.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object CreatorBottomSheetCreatorBottomSheetClosure : () -> Unit {
    // No-op callback.
    override fun invoke() {}
}
