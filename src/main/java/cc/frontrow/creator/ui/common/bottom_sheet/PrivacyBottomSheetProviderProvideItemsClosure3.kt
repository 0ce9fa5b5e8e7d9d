/*
 * Click handler for the community-guidelines entry. Each time it is invoked, it builds a
 * MainDrawerNavItem of type COMMUNITY_GUIDELINES and passes it to onClick. The item's link comes
 * from combining p_2.x(context) with the "/community-guidelines" path.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import android.content.Context
import androidx.compose.material.t1_2
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavItem
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import com.google.android.gms.internal.cast.p_2

/**
 * 社区准则点击处理器
 */
internal class PrivacyBottomSheetProviderProvideItemsClosure3(
    private val onClick: (MainDrawerNavItem) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val baseUrl = p_2.x(context)
        val communityGuidelines = t1_2.n(baseUrl, "/community-guidelines")
        val type = MainDrawerNavOption.Type.COMMUNITY_GUIDELINES
        // The type tells the receiver which drawer entry was chosen, and the second argument
        // carries the built link.
        onClick(MainDrawerNavItem(type, communityGuidelines))
    }
}
