/*
 * Holds one message envelope as Gson reads it: each property comes from the JSON key named in its
 * SerializedName, and every property is nullable with a null default.
 */
package cc.frontrow.creator.data.ably.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class AblyMessage(
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("data")
    val data: AblyMessageData? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
)
