/*
 * Pairs a user id and username, both read as strings from the JSON keys userId and username.
 */
package cc.frontrow.creator.data.ably.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AblyUserMention(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("username")
    val userName: String,
)
