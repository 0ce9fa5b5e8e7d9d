/*
 * Draws the themed upsell preview from sample data inside a restart group.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class UpsellPromptBottomSheetUpsellPromptContentPreviewClosure(private val changed: Int):Function2<Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        val c = updateChangedFlags(changed or 1)
        p1.startRestartGroup(-1004291848)
        // Draws when any flag is set or the composer cannot skip; otherwise the group's previous
        // output is kept.
        if(c != 0 || !p1.skipping){
            ThemeLocals.provide(UpsellPreviewData.sample,p1,6)
        }else{
            p1.skipToGroupEnd()
        }
        // If a restart scope is returned, a copy of this closure with the updated flags is
        // registered to rerun the group.
        p1.endRestartGroup()?.updateScope(
            UpsellPromptBottomSheetUpsellPromptContentPreviewClosure(
                changed = c
            )
        )
    }
}
