/*
 * User settings that default to no role or subscription, the default locale at creation time and
 * not premium. toString omits premium.
 */
package home

import cc.frontrow.creator.data.model.user.UserRole
import java.util.Locale

data class UserProfile(
    val role: UserRole? = null,
    val subscription: String? = null,
    val locale: Locale = Locale.getDefault(),
    val premium: Boolean = false
) {
    override fun toString(): String = "Role: $role, subscription: $subscription, locale: $locale"
}
