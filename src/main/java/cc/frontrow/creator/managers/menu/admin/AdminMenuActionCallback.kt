/*
 * Adapts one callback into several UI handlers, choosing the handler by the integer kind fixed at
 * construction. Each branch casts the incoming value to the type its kind expects, so a kind
 * paired with the wrong argument type fails with a ClassCastException. The branches treat the
 * shared state differently: kind 0 only reads a pending retry action, kinds 1 to 4 clear or reset
 * it, and any other kind stores typed text in it.
 */
package cc.frontrow.creator.managers.menu.admin

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.composable.withFlagsCleared
import cc.frontrow.creator.navigation.NavigationMessage
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingOptionSelected
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsValue
import player.PlayerListener

/**
 * Shared callback whose behaviour is chosen by [kind]; it updates [state] and forwards to [callback].
 */
class AdminMenuActionCallback(
    val callback: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(other: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 receives the picked video. Nothing is forwarded when no retry action is
                // held in state.
                val it = other as Uri
                (state.value as RetryUploadAction?)?.let { current ->
                    callback(
                        ShortVideoEditorRoute.Arguments(
                            videoUrl = it,
                            videoUuid = current.content.id,
                            uploadId = current.uploadId,
                        ),
                    )
                }
            }

            1 -> {
                val it = other as NavigationMessage
                // State is cleared before forwarding, so the callback already sees it as null.
                state.value = null
                callback(it)
            }

            2 -> {
                val it = other as SettingsValue
                val current = state.value as PlayerSheetsState
                // Only the appearance flag is turned off, and the other sheet flags keep their
                // values.
                state.value = current.copy(showAppearance = false)
                callback(it)
            }

            3, 4 -> {
                val it = other as PlayerListener
                // The selection is forwarded before the sheet flags are cleared, which is the
                // reverse of kind 2's order.
                callback(SettingOptionSelected(it))
                val current = state.value as PlayerSheetsState
                state.value = withFlagsCleared(current)
            }

            else -> {
                // Any other kind is treated as text input. The whole field value, including its
                // selection, is kept in state, and only its text is forwarded.
                val it = other as TextFieldValue
                state.value = it
                callback(it.text)
            }
        }
    }
}
