package network

import java.util.Locale

/**
 * What the player's media requests carry: the access token of the signed-in user (null when
 * signed out) and the locale for the Language header. Both are read on each request.
 */
class RequestHeaders(
    val tokenProvider: () -> String?,
    val localeProvider: () -> Locale,
)
