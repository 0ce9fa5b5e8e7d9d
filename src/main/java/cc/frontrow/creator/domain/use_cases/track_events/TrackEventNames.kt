/*
 * Groups the analytics names into enums by kind, each constant carrying a TrackingConst string as
 * its rawValue, so callers hand over a typed constant rather than a raw string; the strings
 * themselves live in TrackingConst.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.TrackingConst

/** Playback events, sent under their [rawValue]. */
enum class Playback(val rawValue: String) {
    /**
     * Started, SeekStarted and BufferingStarted each open a pair closed by Finished, SeekCompleted
     * or BufferingCompleted; nothing here enforces that order.
     */
    Started(TrackingConst.Event.CONTENT_STARTED),
    Playing(TrackingConst.Event.CONTENT_PLAYBACK_PLAYING),
    Paused(TrackingConst.Event.CONTENT_PAUSED),
    Resumed(TrackingConst.Event.CONTENT_RESUMED),
    SeekStarted(TrackingConst.Event.CONTENT_SEEK_STARTED),
    SeekCompleted(TrackingConst.Event.CONTENT_SEEK_COMPLETED),
    BufferingStarted(TrackingConst.Event.CONTENT_BUFFERING_STARTED),
    BufferingCompleted(TrackingConst.Event.CONTENT_BUFFERING_COMPLETED),
    /**
     * Finished takes the completed constant, so the enum name and the TrackingConst name differ.
     */
    Finished(TrackingConst.Event.CONTENT_COMPLETED),
    /**
     * Exited uses a constant of its own, separate from the one Finished uses.
     */
    Exited(TrackingConst.Event.CONTENT_PLAYBACK_EXITED),
}

/** Sign-up and sign-in events, sent under their [rawValue]. */
enum class AuthEvent(val rawValue: String) {
    /**
     * The entries keep the TrackingConst constant names as they are, with one started and one
     * completed value per flow.
     */
    USER_SIGNUP_STARTED(TrackingConst.Event.USER_SIGNUP_STARTED),
    USER_SIGNUP_COMPLETED(TrackingConst.Event.USER_SIGNUP_COMPLETED),
    USER_SIGN_IN_STARTED(TrackingConst.Event.USER_SIGN_IN_STARTED),
    USER_SIGN_IN_COMPLETED(TrackingConst.Event.USER_SIGN_IN_COMPLETED),
}

/** Screens, sent under their [rawValue]; the constant's name is sent as the path. */
enum class ScreenEvent(val rawValue: String) {
    /**
     * Screen values come from TrackingConst.Event.Screen, a holder of their own apart from the
     * action events.
     */
    HOME(TrackingConst.Event.Screen.HOME),
    CONTENT_PLAYBACK(TrackingConst.Event.Screen.CONTENT_PLAYBACK),
    CONTENT_PLAYBACK_LIVE_CHAT(TrackingConst.Event.Screen.CONTENT_PLAYBACK_LIVE_CHAT),
    CONTENT_PLAYBACK_COMMENTS(TrackingConst.Event.Screen.CONTENT_PLAYBACK_COMMENTS),
    USER_PROFILE(TrackingConst.Event.Screen.USER_PROFILE),
    CONTENT_PLAYBACK_CAST(TrackingConst.Event.Screen.CONTENT_PLAYBACK_CAST),
    APP_REVIEW(TrackingConst.Event.Screen.APP_REVIEW),
    CONTENT_PLAYBACK_SUBTITLES(TrackingConst.Event.Screen.CONTENT_PLAYBACK_SUBTITLES),
    CONTENT_PLAYBACK_SETTINGS(TrackingConst.Event.Screen.CONTENT_PLAYBACK_SETTINGS),
    CONTENT_PLAYBACK_SHOP(TrackingConst.Event.Screen.CONTENT_PLAYBACK_SHOP),
    CONTENT_PLAYBACK_AUDIO(TrackingConst.Event.Screen.CONTENT_PLAYBACK_AUDIO),
    CONTENT_PLAYBACK_SHARE(TrackingConst.Event.Screen.CONTENT_PLAYBACK_SHARE),
    SEARCH(TrackingConst.Event.Screen.SEARCH),
    MY_PROFILE(TrackingConst.Event.Screen.MY_PROFILE),
    SCHEDULE(TrackingConst.Event.Screen.SCHEDULE),
    TERMS_PRIVACY(TrackingConst.Event.Screen.TERMS_PRIVACY),
    SIGN_UP(TrackingConst.Event.Screen.SIGN_UP),
    SIGN_IN(TrackingConst.Event.Screen.SIGN_IN),
    SETTINGS(TrackingConst.Event.Screen.SETTINGS),
    MAIN_MENU(TrackingConst.Event.Screen.MAIN_MENU),
    SUBSCRIPTIONS(TrackingConst.Event.Screen.SUBSCRIPTIONS),
    MEMBERS(TrackingConst.Event.Screen.MEMBERS),
    ONBOARDING(TrackingConst.Event.Screen.ONBOARDING),
}

/** What started a permission request, sent under its [rawValue]. */
enum class PermissionTrigger(val rawValue: String) {
    /**
     * These two enums read TrackingConst.Property.Value rather than Event, and each has a single
     * entry; a new trigger or permission needs an entry here and a constant there.
     */
    APPLICATION_OPEN(TrackingConst.Property.Value.APPLICATION_OPEN),
}

/** The permission asked for, sent under its [rawValue]. */
enum class PermissionType(val rawValue: String) {
    NOTIFICATIONS(TrackingConst.Property.Value.NOTIFICATIONS),
}
