/*
 * Coroutine body that writes ActivityOptionUtils.isLandscape(configuration) into the shared
 * isLandscape state; the state reflects the given configuration only after this body has run.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import Ib.ActivityOptionUtils
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PlayerControlsTopPlayerControlsTopClosure3x1(
    private val configuration: Configuration,
    private val isLandscape: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLandscape.value = ActivityOptionUtils.isLandscape(configuration)
    }
}
