/*
 * Creates a new MutableState that holds false, so the report bottom sheet starts hidden.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChatItemChatItemShouldShowReportBottomSheetClosure2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf<Boolean>(false)
}
