/*
 * Holds the user object of a message as Gson reads it; because every field has a default, missing
 * JSON keys leave false, null or zero (a userId of 0).
 */
package cc.frontrow.creator.data.ably.entities

import androidx.annotation.Keep
import cc.frontrow.creator.data.model.user.UserRole
import com.google.gson.annotations.SerializedName

@Keep
data class AblyMessageUser(
    @SerializedName("blocked")
    val blocked: Boolean = false,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profileImage")
    val profileImage: String? = null,
    @SerializedName("role")
    val role: UserRole? = null,
    @SerializedName("userId")
    val userId: Long = 0,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("badgeURL")
    val badgeURL: String? = null,
    @SerializedName("subscriptionColor")
    val subscriptionColor: String? = null,
    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,
    @SerializedName("subscriptionTitle")
    val subscriptionTitle: String? = null,
)
