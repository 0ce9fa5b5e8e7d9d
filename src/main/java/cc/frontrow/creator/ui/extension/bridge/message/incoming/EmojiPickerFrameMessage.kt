/*
 * Incoming message whose type is "emoji_picker"; its three string fields are all required when
 * decoding.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("emoji_picker")
data class EmojiPickerFrameMessage(
    val frameId: String,
    val pickerId: String,
    val responseType: String
) : IncomingExtensionFrameMessage()
