/*
 * Maps a profile to its user id. A null profile gives null.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.user.UserProfile

internal object AbstractDetailsViewModelUserIdClosure : (UserProfile?) -> String? {

    override operator fun invoke(userProfile:UserProfile?): String? {
        return userProfile?.userId
    }
}
