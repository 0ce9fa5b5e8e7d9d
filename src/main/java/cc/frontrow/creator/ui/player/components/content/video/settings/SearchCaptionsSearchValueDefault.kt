/*
 * Each call returns a new MutableState that holds an empty TextFieldValue, so every caller gets
 * its own independent search state.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

// 初始化無輸入
internal object SearchCaptionsSearchValueDefault : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue(""))
    }
}
