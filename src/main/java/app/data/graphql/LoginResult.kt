/*
 * Holds the result of a login fragment: an access token, a socket token and a validation failure,
 * any of which may be null. Equality and hashing use all three.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.AuthValidationFailure
import com.apollographql.apollo3.api.Fragment

class LoginResult(
    accessToken: String?,
    socketToken: String?,
    validationFailure: AuthValidationFailure?
) : Fragment.Data {
    val accessToken = accessToken
    val socketToken = socketToken
    val validationFailure = validationFailure
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResult) return false
        if (accessToken != other.accessToken) return false
        if (socketToken != other.socketToken) return false
        if (validationFailure != other.validationFailure) return false
        return true
    }

    /**
     * Null fields add 0, so a result with all three fields null hashes to 0: (0*31+0)*31+0.
     */
    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (socketToken?.hashCode() ?: 0)
        result = 31 * result + (validationFailure?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginResult(accessToken=$accessToken, socketToken=$socketToken, validationFailure=$validationFailure)"
    }
}
