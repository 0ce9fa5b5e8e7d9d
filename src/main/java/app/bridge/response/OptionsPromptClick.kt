/*
 * Outgoing frame message that reports which option was picked in an options prompt, identified by
 * its frame and prompt IDs.
 */
package app.bridge.response

import outgoing.OutgoingExtensionFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage
import com.google.gson.annotations.SerializedName

data class OptionsPromptClick(
    @SerializedName("type")
    val type: String,

    @SerializedName("frameID")
    val frameId: String,

    @SerializedName("promptID")
    val promptId: String,

    @SerializedName("response")
    val selectedOption: OptionsPromptFrameMessage.Option,
) : OutgoingExtensionFrameMessage()
