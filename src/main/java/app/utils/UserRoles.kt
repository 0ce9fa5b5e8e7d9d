package app.utils

import cc.frontrow.creator.data.model.user.UserRole

/**
 * True for the channel's owner and admins; a missing role counts as neither.
 */
fun UserRole?.isProOrAdmin(): Boolean = this?.hasAdminAccess() == true
