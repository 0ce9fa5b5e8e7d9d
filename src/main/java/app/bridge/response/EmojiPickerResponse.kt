/*
 * Outgoing frame message that wraps a Response, such as Emoji or Cancelled, together with the
 * picker ID it answers; its type tag defaults to "emoji_picker_response".
 */
package app.bridge.response

import outgoing.OutgoingExtensionFrameMessage
import com.google.gson.annotations.SerializedName

data class EmojiPickerResponse(
    @SerializedName("pickerID")
    val pickerId: String,

    @SerializedName("type")
    val type: String = "emoji_picker_response",

    @SerializedName("response")
    val response: Response
) : OutgoingExtensionFrameMessage()
