/*
 * Opens one of three legal pages through the navigation callback, building each link from the base
 * URL that AgeVerificationDialog gives for the context.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import android.content.Context
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import web.AgeVerificationDialog

// kind selects which legal page is opened.
class DrawerLinkAction(
    val onNavigate: (MainDrawerNavOption) -> Unit,
    val context: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val baseUrl = AgeVerificationDialog.baseUrl(context)
        // Kinds 0 and 1 pick terms and privacy, and any other kind falls to community guidelines:
        // kind 5 opens "$baseUrl/community-guidelines".
        val (type, path) = when (kind) {
            0 -> MainDrawerNavOption.Type.TERMS_OF_USE to "$baseUrl/terms"
            1 -> MainDrawerNavOption.Type.PRIVACY_POLICY to "$baseUrl/privacy"
            else -> MainDrawerNavOption.Type.COMMUNITY_GUIDELINES to "$baseUrl/community-guidelines"
        }
        onNavigate(MainDrawerNavOption(type, path))
    }
}
