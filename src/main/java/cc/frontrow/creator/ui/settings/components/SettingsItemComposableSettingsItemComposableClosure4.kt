/*
 * Holds every argument of one SettingsItemComposable call, so the composer can run that exact call
 * again later with the same icon, text, button name, click handler and defaults mask.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.data.rudder.events.ButtonName
import kotlin.jvm.internal.Lambda

// Restarts SettingsItemComposable with the arguments it was first called with.
internal class SettingsItemComposableSettingsItemComposableClosure4(
    val icon: Int,
    val text: Int,
    val buttonName: ButtonName,
    val onClick: Function0<Unit>,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags handed to invoke are not used: the stored changed value gets bit 0 set (0
        // becomes 1) before updateChangedFlags, and the stored defaults mask is passed on as it
        // is.
        SettingsMenuItems.SettingsItemComposable(
            icon,
            text,
            buttonName,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
