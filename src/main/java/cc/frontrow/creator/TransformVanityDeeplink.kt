/*
 * Hands URI rewriting to the activity's settings repository and returns its result unchanged.
 */
package cc.frontrow.creator

import java.net.URI

suspend fun transformVanityDeeplink(activity: MainActivity, uri: URI) = activity.settingsRepository.transformVanityUri(uri)
