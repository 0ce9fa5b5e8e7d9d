package app.deeplink

/**
 * A destination the app was asked to open from outside (notification, web or app link); the nav host
 * collects them from MainActivity.deeplinkFlow.
 */
interface DeepLink {
    /** No deep link: the app was opened from the launcher. */
    object Empty : DeepLink
}
