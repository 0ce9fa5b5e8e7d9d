/*
 * Each holder wraps one incoming extension-page message. A when over the sealed PickerState
 * therefore picks the sheet to show and still holds the message to answer with.
 */
package frame

import cc.frontrow.creator.ui.extension.bridge.message.incoming.EmojiPickerFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage

/**
 * The sheet an extension page asked the app to show; its [payload] is the page's message, which
 * the answer to the page echoes.
 */
sealed interface PickerState

data class OptionsPromptHolder(val payload: OptionsPromptFrameMessage) : PickerState

data class EmojiPickerFrameHolder(val payload: EmojiPickerFrameMessage) : PickerState
