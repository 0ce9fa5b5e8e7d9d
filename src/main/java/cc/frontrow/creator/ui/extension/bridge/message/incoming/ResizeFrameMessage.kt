/*
 * Incoming "resize" frame message carrying the frame's requested height, in dp, as a Double.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("resize")
data class ResizeFrameMessage(
    val heightDp: Double
) : IncomingExtensionFrameMessage()
