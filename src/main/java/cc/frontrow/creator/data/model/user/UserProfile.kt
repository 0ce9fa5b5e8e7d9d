package cc.frontrow.creator.data.model.user

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import com.google.gson.annotations.SerializedName

/**
 * 使用者個人資料
 */
data class UserProfile(
  @SerializedName("user_id")
  val userId: String,
  @SerializedName("username")
  val username: String? = null,
  val givenName: String? = null,
  val familyName: String? = null,
  val email: String? = null,
  val phone: String? = null,
  val profileImage: String? = null,
  val systemAdmin: Boolean? = null,
  val subscriptionStatus: UserSubscriptionStatus?,
  val role: UserRole? = null,
  val subscriptionTier: SubscriptionTier? = null,
  val isVerified: Boolean = false,
  val displayName: String? = null,
  val languagePreference: String? = null,
  val isBlockedByAge: Boolean = false
)
