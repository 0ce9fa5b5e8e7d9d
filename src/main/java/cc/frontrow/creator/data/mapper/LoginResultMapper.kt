/*
 * Converts a login fragment into the model and returns null unless both tokens are present.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.LoginResult

internal fun LoginResult.toLoginResult() =
    if (accessToken != null && socketToken != null) {
        cc.frontrow.creator.data.model.user.LoginResult(accessToken, socketToken)
    } else null
