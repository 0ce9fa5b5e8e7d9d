/*
 * Adds a login check to UserAuthRepository.
 */
package cc.frontrow.creator.data.repository.ext

import cc.frontrow.creator.data.repository.UserAuthRepository

/**
 * Only checks that a token value is present.
 */
fun UserAuthRepository.isLoggedIn(): Boolean {
    return accessToken.value != null
}
