/*
 * Describes what the SSO screen shows: its list items, whether it logs in or registers, and string
 * resources for the title and subtitle.
 */
package cc.frontrow.creator.ui.authentication.sso

import androidx.annotation.StringRes
import cc.frontrow.creator.R

data class SSOAuthScreenContent(
    val authListItems: List<AuthListItem>,
    val ssoAuthType: SSOAuthType,
    @StringRes val screenTitleRes: Int,
    @StringRes val screenSubtitleRes: Int,
) {
    companion object {
        /**
         * The default content has no list items and uses LOGIN, with the same void title resource
         * for both title and subtitle.
         */
        val DEFAULT = SSOAuthScreenContent(
            authListItems = listOf(),
            ssoAuthType = SSOAuthType.LOGIN,
            screenTitleRes = R.string.appbar_title_void,
            screenSubtitleRes = R.string.appbar_title_void,
        )
    }
}
