/*
 * Keys for push data and notification intent extras, plus one action name.
 */
package cc.frontrow.creator.notification

const val KEY_REVIEW_REQUEST = "review_request"
const val KEY_DEEPLINK = "deeplink"
const val KEY_EXTERNAL_LINK = "external_link"
const val KEY_NOTIFICATION_ID = "notification_id"
const val ACTION_NAV_TO_DOWNLOADS = "nav_to_downloads"
