/*
 * String constants for analytics event names, screen names, property keys and property values,
 * grouped in nested objects so callers write paths such as TrackingConst.Property.Key.CHANNEL_ID.
 * Every constant is internal, so only this module can use them, while the enclosing objects are
 * public. The strings are sent exactly as written, so editing one renames that event or property
 * in the collected data.
 */
package cc.frontrow.creator.data.rudder

object TrackingConst {
    /**
     * Key holds the key strings of a properties map, and Value holds strings for the value side.
     */
    object Property {
        object Value {
            /**
             * Values are case-sensitive strings: DENIED and ACCEPTED are upper case while
             * UNKNOWN_DESTINATION is lower case, so keep each one exactly as written.
             */
            internal const val DENIED = "DENIED"
            internal const val ACCEPTED = "ACCEPTED"
            internal const val UNKNOWN_DESTINATION = "unknown"
            internal const val NOTIFICATIONS = "NOTIFICATIONS"
            /**
             * The constant name and the sent string differ: APPLICATION_OPEN sends APP_OPEN.
             */
            internal const val APPLICATION_OPEN = "APP_OPEN"
        }

        object Key {
            internal const val URL = "url"
            internal const val SUBTITLE = "subtitle_language"
            internal const val TRIGGER = "trigger"
            /**
             * SPLASH sits among the keys but holds the capitalised word Splash rather than a
             * snake_case key.
             */
            internal const val SPLASH = "Splash"
            internal const val AUDIO = "audio_language"
            internal const val CONTENT_TYPE = "content_type"
            /**
             * LANGUAGE and CHANNEL_ID match the literal keys that RudderStackTracker adds to every
             * track and screen call and to the identify traits, so a caller entry using them is
             * replaced there.
             */
            internal const val LANGUAGE = "language"
            internal const val CHANNEL_ID = "channel_id"
            internal const val CONTENT_ID = "content_id"
            internal const val USER_ID = "user_id"
            /**
             * FAILURE_REASON sends the plain string reason.
             */
            internal const val FAILURE_REASON = "reason"
            internal const val RESPONSE = "response"
            internal const val PRODUCT_ID = "product_id"
            internal const val EXTERNAL_LINK = "external_link"
            internal const val DESTINATION = "destination"
            internal const val DEEP_LINK = "deep_link"
            internal const val PATH = "path"
            internal const val IS_LIVE = "is_live"
            internal const val VIDEO_WIDTH = "video_width"
            internal const val VIDEO_HEIGHT = "video_height"
            internal const val BITRATE = "bitrate"
            internal const val CONTENT_DURATION = "content_duration"
            internal const val PLAYBACK_POSITION = "playback_position"
            internal const val ACCUMULATIVE_TIME = "accumulative_time"
            internal const val CASTING_DEVICE = "casting_device"
            internal const val FULL_SCREEN = "full_screen"
            internal const val PERMISSION_TYPE = "permission_type"
            internal const val NOTIFICATION_ID = "notification_id"
        }
    }

    /**
     * Event names are Title Case phrases containing spaces, used directly as the event name
     * string.
     */
    object Event {
        internal const val USER_SIGNUP_STARTED = "User Signup Started"
        internal const val USER_SIGNUP_COMPLETED = "User Signup Completed"
        internal const val USER_SIGN_IN_STARTED = "User SignIn Started"
        internal const val USER_SIGN_IN_COMPLETED = "User SignIn Completed"
        /**
         * These two declare an explicit String type and the others infer it; for const val the
         * result is the same.
         */
        internal const val PERMISSION_REQUEST_STARTED: String = "Permission Request Started"
        internal const val PERMISSION_REQUEST_COMPLETE: String = "Permission Request Complete"
        internal const val PUSH_NOTIFICATION_OPENED = "Push Notification Opened"

        internal const val CONTENT_PLAYBACK_EXITED = "Content Playback Exited"
        /**
         * Some constant names drop the word Playback that the string keeps, for example
         * CONTENT_STARTED sends Content Playback Started, so match backend data by the string and
         * not by the constant name.
         */
        internal const val CONTENT_STARTED = "Content Playback Started"
        internal const val CONTENT_PLAYBACK_PLAYING = "Content Playback Playing"
        internal const val CONTENT_SEEK_STARTED = "Content Playback Seek Started"
        internal const val CONTENT_SEEK_COMPLETED = "Content Playback Seek Completed"
        /**
         * The like, unlike, share and product event strings do not contain Playback.
         */
        internal const val CONTENT_LIKED = "Content Liked"
        internal const val CONTENT_UNLIKED = "Content Unliked"
        internal const val CONTENT_SHARED = "Content Shared"
        internal const val PRODUCT_VIEWED = "Product Viewed"
        internal const val CONTENT_PAUSED = "Content Playback Paused"
        internal const val CONTENT_RESUMED = "Content Playback Resumed"
        internal const val CONTENT_COMPLETED = "Content Playback Completed"
        internal const val CONTENT_BUFFERING_STARTED = "Content Playback Buffer Started"
        internal const val CONTENT_BUFFERING_COMPLETED = "Content Playback Buffer Completed"

        /**
         * Screen is nested inside Event, so it is reached as TrackingConst.Event.Screen.HOME.
         */
        object Screen {
            internal const val HOME = "Home"
            /**
             * CONTENT_PLAYBACK sends Content playback with a lower-case p, while the other
             * playback screen names capitalise Playback.
             */
            internal const val CONTENT_PLAYBACK = "Content playback"
            internal const val CONTENT_PLAYBACK_LIVE_CHAT = "Content Playback Live Chat"
            internal const val CONTENT_PLAYBACK_COMMENTS = "Content Playback Comments"
            internal const val USER_PROFILE = "User Profile"
            internal const val CONTENT_PLAYBACK_CAST = "Content Playback Cast"
            internal const val APP_REVIEW = "App Review"
            internal const val CONTENT_PLAYBACK_SUBTITLES = "Content Playback Subtitles"
            internal const val CONTENT_PLAYBACK_SETTINGS = "Content Playback Settings"
            internal const val CONTENT_PLAYBACK_SHOP = "Content Playback Shop"
            internal const val CONTENT_PLAYBACK_AUDIO = "Content Playback Audio"
            internal const val CONTENT_PLAYBACK_SHARE = "Content Playback Share"
            internal const val SEARCH = "Search"
            internal const val MY_PROFILE = "My Profile"
            internal const val SCHEDULE = "Schedule"
            /**
             * The ampersand is part of the sent screen name.
             */
            internal const val TERMS_PRIVACY = "Terms & Privacy"
            internal const val SIGN_UP = "Sign Up"
            internal const val SIGN_IN = "Sign In"
            internal const val SETTINGS = "Settings"
            internal const val MAIN_MENU = "Main Menu"
            internal const val SUBSCRIPTIONS = "Subscriptions"
            internal const val MEMBERS = "Members"
            internal const val ONBOARDING = "Onboarding"
        }
    }
}
