/*
 * Holds one user's profile, role, subscription and language settings as the Fragment.Data value
 * that the MyUser response adapter builds and writes.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import com.apollographql.apollo3.api.Fragment

/**
 * Six of the fourteen properties may be null; the other eight are required.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class MyUser(
  val id: String,
  val username: String,
  val familyName: String?,
  val givenName: String?,
  val profileImage: String?,
  val subscriptionStatus: UserSubscriptionStatus,
  val role: UserRole,
  val systemAdmin: Boolean,
  val email: String,
  val subscriptionID: String?,
  val phone: String?,
  val isVerified: Boolean,
  val displayName: String?,
  val language: UserLanguage,
) : Fragment.Data
