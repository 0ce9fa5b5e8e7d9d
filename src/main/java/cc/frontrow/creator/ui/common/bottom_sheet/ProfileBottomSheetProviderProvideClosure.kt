/*
 * Ignores the MainDrawerNavItem it receives, giving the profile sheet a do-nothing item callback.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavItem

/**
 * 个人资料无操作点击处理器
 */
internal object ProfileBottomSheetProviderProvideClosure : (MainDrawerNavItem) -> Unit {
    override fun invoke(item: MainDrawerNavItem) {
        // No-op
    }
}
