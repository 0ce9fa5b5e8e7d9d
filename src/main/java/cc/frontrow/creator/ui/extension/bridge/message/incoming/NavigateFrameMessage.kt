/*
 * Incoming message whose type is "navigate", carrying one required pathname string.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("navigate")
data class NavigateFrameMessage(
    val pathname: String
) : IncomingExtensionFrameMessage()
