/*
 * Builds the menu entries shown in the home drawer and in two bottom sheets. The visible entries
 * depend on login state and on which optional URLs are present. The three public builders assemble
 * lists from private item definitions. Entries that need a URL are lambdas that take the domain or
 * link and build a fresh item on each call. The other entries are single fixed instances that
 * every list shares.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import cc.frontrow.creator.R
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption.Type

object DrawerMenuProvider {
    /**
     * A null donateUrl or supportUrl drops that entry instead of adding an item without a link.
     * channelUsesDonations is read only on the logged-out path. For example, logged in with both
     * URLs null gives six items: downloads, profile, settings, language, terms, log out. Logged
     * out with both URLs set and channelUsesDonations false gives nine items.
     */
    fun navigationDrawer(
        primaryDomain: String,
        loggedIn: Boolean,
        donateUrl: String? = null,
        channelUsesDonations: Boolean,
        supportUrl: String?,
    ): List<AppDrawerItemInfo> {
        // The order of the add calls is the order the entries appear in the drawer. Donate, when
        // present, always comes first, and the account action always comes last.
        return if (loggedIn) {
            mutableListOf<AppDrawerItemInfo>().apply {
                if (donateUrl != null) {
                    add(DONATE(donateUrl))
                }
                add(DOWNLOADS)
                add(PROFILE(primaryDomain))
                add(SETTINGS(primaryDomain))
                add(LANGUAGE)
                if (supportUrl != null) {
                    add(HELP_AND_SUPPORT(supportUrl))
                }
                add(TERMS_PRIVACY)
                add(LOG_OUT)
            }
        } else {
            mutableListOf<AppDrawerItemInfo>().apply {
                if (donateUrl != null) {
                    add(DONATE(donateUrl))
                }
                // The membership pitch is shown only to logged-out viewers of channels that do not
                // use donations. A logged-out viewer can therefore see both the donate entry and
                // this pitch, or neither.
                if (!channelUsesDonations) {
                    add(WHY_BECOME_A_MEMBER)
                }
                add(DOWNLOADS)
                add(LANGUAGE)
                if (supportUrl != null) {
                    add(HELP_AND_SUPPORT(supportUrl))
                }
                add(TERMS_PRIVACY)
                add(LOGIN)
                add(SIGN_UP)
            }
        }
    }

    /**
     * Returns exactly two entries in either state. Sign up is listed before login, unlike the
     * drawer, where login comes first.
     */
    fun profileBottomSheet(primaryDomain: String, loggedIn: Boolean): List<AppDrawerItemInfo> {
        return if (loggedIn) {
            listOf(PROFILE(primaryDomain), LOG_OUT)
        } else {
            listOf(SIGN_UP, LOGIN)
        }
    }

    /**
     * All three entries share Type.TERMS_LINKS and the same icon, so only their URL path and title
     * tell them apart.
     */
    fun termsBottomSheet(primaryDomain: String): List<AppDrawerItemInfo> {
        return listOf(TERMS(primaryDomain), PRIVACY(primaryDomain), COMMUNITY_GUIDELINES(primaryDomain))
    }

    /**
     * The path is appended after a slash, so a domain d gives d/settings/general. This assumes
     * primaryDomain is passed without a trailing slash.
     */
    private val SETTINGS: (String) -> AppDrawerItemInfo = { primaryDomain: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(Type.SETTINGS, url = "$primaryDomain/settings/general"),
            titleRes = R.string.menu_home_viewer_settings,
            iconRes = R.drawable.ic_settings,
        )
    }

    /**
     * Passes true as the fourth positional argument, which the other entries omit.
     * WHY_BECOME_A_MEMBER is the only other entry that passes it.
     */
    private val DONATE: (String) -> AppDrawerItemInfo = { donateUrl: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(Type.DONATE, url = donateUrl),
            titleRes = R.string.settings_donate,
            iconRes = R.drawable.ic_circle_heart,
            true,
        )
    }

    private val PROFILE: (String) -> AppDrawerItemInfo = { primaryDomain ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(Type.PROFILE, url = "$primaryDomain/settings/profile"),
            titleRes = R.string.menu_home_viewer_profile,
            iconRes = R.drawable.ic_profile,
        )
    }

    private val HELP_AND_SUPPORT: (String) -> AppDrawerItemInfo = { supportUrl: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(
                Type.HELP_AND_SUPPORT,
                url = supportUrl
            ),
            titleRes = R.string.menu_home_viewer_help_and_support,
            iconRes = R.drawable.ic_help_and_support,
        )
    }

    /**
     * Has no URL, so any handling of this entry must come from its Type alone. The same holds for
     * SIGN_UP, LOGIN, LOG_OUT, TERMS_PRIVACY and DOWNLOADS.
     */
    private val LANGUAGE = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.LANGUAGE),
        titleRes = R.string.label_language,
        iconRes = R.drawable.ic_language,
    )

    private val SIGN_UP = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.SIGNUP),
        titleRes = R.string.menu_home_viewer_signup,
        iconRes = R.drawable.ic_user_regular
    )

    private val LOGIN = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.LOGIN),
        titleRes = R.string.menu_home_viewer_login,
        iconRes = R.drawable.ic_login
    )

    private val LOG_OUT = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.LOGOUT),
        titleRes = R.string.menu_home_viewer_logout,
        iconRes = R.drawable.ic_logout
    )

    private val WHY_BECOME_A_MEMBER = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.WHY_BECOME_A_MEMBER),
        titleRes = R.string.menu_home_why_become_a_member,
        iconRes = R.drawable.ic_crown,
        true
    )

    /**
     * Used as the single drawer entry for terms and policies. The three separate links it covers
     * are built by termsBottomSheet.
     */
    private val TERMS_PRIVACY = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.TERMS_PRIVACY),
        titleRes = R.string.menu_home_terms_policies,
        iconRes = R.drawable.ic_policies,
    )

    /**
     * Builds d/terms from a domain d. PRIVACY and COMMUNITY_GUIDELINES follow the same pattern
     * with their own paths.
     */
    private val TERMS: (String) -> AppDrawerItemInfo = { primaryDomain: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(Type.TERMS_LINKS, url = "$primaryDomain/terms"),
            titleRes = R.string.menu_home_terms_of_use,
            iconRes = R.drawable.ic_policies,
        )
    }

    private val PRIVACY: (String) -> AppDrawerItemInfo = { primaryDomain: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(Type.TERMS_LINKS, url = "$primaryDomain/privacy"),
            titleRes = R.string.menu_home_privacy,
            iconRes = R.drawable.ic_policies,
        )
    }

    private val COMMUNITY_GUIDELINES: (String) -> AppDrawerItemInfo = { primaryDomain: String ->
        AppDrawerItemInfo(
            navOption = MainDrawerNavOption(
                Type.TERMS_LINKS,
                url = "$primaryDomain/community-guidelines"
            ),
            titleRes = R.string.menu_home_community_guidelines,
            iconRes = R.drawable.ic_policies,
        )
    }

    private val DOWNLOADS = AppDrawerItemInfo(
        navOption = MainDrawerNavOption(Type.DOWNLOADS),
        titleRes = R.string.menu_home_downloads,
        iconRes = R.drawable.ic_download
    )
}
