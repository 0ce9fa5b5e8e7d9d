/*
 * Click handler for the terms-of-use entry. Each time it is invoked, it builds a MainDrawerNavItem
 * of type TERMS_OF_USE and passes it to onClick. The item's link comes from combining
 * p_2.x(context) with the "/terms" path.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import android.content.Context
import androidx.compose.material.t1_2
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavItem
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import com.google.android.gms.internal.cast.p_2

/**
 * 使用条款点击处理器
 */
internal class PrivacyBottomSheetProviderProvideItemsClosure(
    private val onClick: (MainDrawerNavItem) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // This is computed on each tap, not at construction, so the object keeps no link between
        // taps.
        val baseUrl = p_2.x(context)
        val termsOfService = t1_2.n(baseUrl, "/terms")
        val type = MainDrawerNavOption.Type.TERMS_OF_USE
        onClick(MainDrawerNavItem(type, termsOfService))
    }
}
