package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.Serializable

@Serializable
data class NavigateFrameMessage(
    val pathname: String
) : IncomingExtensionFrameMessage()
