/*
 * A callback object that takes no arguments and does nothing.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

internal object UpsellPromptBottomSheetUpsellPromptContentClosure:Function0<Unit>{
    override fun invoke() {
    }
}
