package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.data.model.user.UserProfile

/**
 * Retrieves the id of the user profile.
 *
 * Takes a nullable [UserProfile] whose id is to be retrieved and returns
 * a [String?] containing the user's id, or `null` if the user profile is `null`.
 */
internal object CommentsControllerUserIdClosure : (UserProfile?) -> String? {
    /**
     * A null profile yields a null id instead of throwing.
     */
    override operator fun invoke(user: UserProfile?) = user?.userId
}
