/*
 * Each constant carries its analytics name explicitly as rawValue, written as the constant's
 * lowercase snake_case form. Renaming a constant in code therefore leaves the reported name
 * unchanged. A new tracked screen needs its own constant and rawValue.
 */
package cc.frontrow.creator.data.rudder.events

/**
 * Screen a tracked button sits on; [rawValue] is the name the analytics backend receives.
 */
enum class ButtonScreen(val rawValue: String) {
    ACTIVITY("activity"),
    ADD_TAG("add_tag"),
    CONTAINER_CONTENT("container_content"),
    CREATE_SHORT("create_short"),
    DONATE("donate"),
    DOWNLOADS("downloads"),
    EXTENSION_WEB_VIEW("extension_web_view"),
    GENERAL_SETTINGS("general_settings"),
    HOME("home"),
    LIVESTREAM("livestream"),
    LOCAL_VIDEO_SHORT("local_video_short"),
    MAIN_MENU("main_menu"),
    MEMBERSHIPS_OPTIONS("memberships_options"),
    MEMBERSHIP_SETTINGS("membership_settings"),
    ONBOARDING("onboarding"),
    PASSWORD_SETTINGS("password_settings"),
    PROFILE_SETTINGS("profile_settings"),
    PURCHASE_HISTORY("purchase_history"),
    RESET_PASSWORD("reset_password"),
    SEARCH("search"),
    SETTINGS("settings"),
    SHORTS("shorts"),
    SHORT_UPLOAD_FAILED("short_upload_failed"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    UPGRADE_PROMPT("upgrade_prompt"),
    UPSELL("upsell"),
    VIDEO("video"),
}
