package cc.frontrow.creator.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

const val DEFAULT_HOME_ROUTE = "home"

const val PAGE_NAME = "page"

const val ONBOARDING_ROUTE = "onboarding"
const val AUTH_ROUTE = "auth"
const val IS_LOGIN = "isLogin"
const val NAVIGATE_HOME_ON_LOGIN = "navigateHomeOnLogin"
/**
 * Route pattern with two optional query arguments; a destination registered with it reports this
 * exact string as its route, which the auth transitions compare against.
 */
const val FULL_AUTH_ROUTE = "$AUTH_ROUTE?$IS_LOGIN={$IS_LOGIN}&$NAVIGATE_HOME_ON_LOGIN={$NAVIGATE_HOME_ON_LOGIN}"
const val RESET_PASSWORD_ROUTE = "reset_password"

/**
 * Alias of the default home route, so changing one string moves both.
 */
const val HOME_ROUTE = DEFAULT_HOME_ROUTE

const val MEDIA_DOWNLOADS_ROUTE = "downloads"

const val CONTENT_ID = "contentId"
const val CONTENT_TYPE = "contentType"
const val CHANNEL_ID = "channelId"
const val CONTENT_URL = "contentUri"

const val PAGE_CONTAINER_ID = "id"
const val PAGE_CONTAINER_TITLE = "title"

const val PAGE_CONTAINER_DETAILS_ROUTE = "page_container_details"

const val PAGE_ITEM_ROUTE = "pageItem"
const val POSITION = "position"

const val DOWNLOAD_DETAILS_COMPOSABLE = "download_details"

const val CHANGE_PASSWORD_ROUTE = "change_password"
const val SETTINGS_MENU_ROUTE = "settings_menu"
const val PROFILE_SETTINGS_ROUTE = "profile_settings"
const val GENERAL_SETTINGS_ROUTE = "general_settings"
const val MEMBERSHIP_SETTINGS_ROUTE = "membership"

/**
 * True only while the entry is the resumed, visible destination; used to ignore repeated taps
 * fired during a transition.
 */
internal fun NavBackStackEntry.lifecycleIsResumed() =
    this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
