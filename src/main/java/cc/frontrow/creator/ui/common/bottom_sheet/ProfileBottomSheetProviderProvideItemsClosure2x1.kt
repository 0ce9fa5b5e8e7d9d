/*
 * Reports a tap on the logout entry by passing onClick a MainDrawerNavItem of type LOGOUT.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavItem
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption

/**
 * 个人资料登出点击处理器
 */
internal class ProfileBottomSheetProviderProvideItemsClosure2x1(
    private val onClick: (MainDrawerNavItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The second argument is null because this entry carries no link, unlike the privacy-sheet
        // items.
        onClick(MainDrawerNavItem(MainDrawerNavOption.Type.LOGOUT, null))
    }
}
