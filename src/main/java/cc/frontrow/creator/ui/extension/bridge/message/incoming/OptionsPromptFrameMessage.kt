/*
 * Incoming "options_prompt" frame message: a prompt id, a response type and a list of choices.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("options_prompt")
data class OptionsPromptFrameMessage(
    val frameID: String,
    val options: List<Option>,
    val promptId: String,
    val responseType: String
) : IncomingExtensionFrameMessage() {
    /**
     * Each choice pairs a stable id with its display label.
     */
    @Serializable
    data class Option(
        val id: String,
        val label: String
    )
}
