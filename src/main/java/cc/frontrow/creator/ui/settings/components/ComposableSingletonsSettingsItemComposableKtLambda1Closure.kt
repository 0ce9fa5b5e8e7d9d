/*
 * Renders one settings row for basic account information with its icon and title resources, the
 * TO_GENERAL_SETTINGS button name and a null click handler. The row is skipped when nothing
 * changed and the composer allows it.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import cc.frontrow.creator.R
import cc.frontrow.creator.data.rudder.events.ButtonName
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsItemComposableKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 11) == 2) {
            // Example: changed = 2 passes the test, so skipping decides; changed = 3 sets bit 0
            // and the row is always drawn.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = q_2.a
        SettingsMenuItems.SettingsItemComposable(
            R.drawable.ic_account_basic_information,
            R.string.settings_account_basic_info_title,
            ButtonName.TO_GENERAL_SETTINGS,
            null,
            composer,
            0x180,
            8
        )
    }
}
