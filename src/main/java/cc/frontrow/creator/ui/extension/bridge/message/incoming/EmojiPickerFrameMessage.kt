package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.Serializable

@Serializable
data class EmojiPickerFrameMessage(
    val frameId: String,
    val pickerId: String,
    val responseType: String
) : IncomingExtensionFrameMessage()
