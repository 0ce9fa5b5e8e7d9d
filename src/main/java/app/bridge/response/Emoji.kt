/*
 * Response payload that carries the chosen emoji text, which Gson serializes under the key
 * "emoji".
 */
package app.bridge.response

import com.google.gson.annotations.SerializedName

data class Emoji(
    @SerializedName("emoji")
    val emoji: String
) : Response()
