package cc.frontrow.creator.notification

/**
 * Private to this file, so nothing outside it can read this key.
 */
private const val KEY_NOTIFICAITON_UNIQUE_ID = "Notification unique id key"
