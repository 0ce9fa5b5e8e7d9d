/*
 * Runs the settings item preview inside a restart group. It skips the group when the flags are
 * zero and the composer is skipping, and otherwise shows
 * ComposableSingletonsSettingsItemComposableKt.lambda1 inside ThemeLocals.AppTheme before closing
 * the group.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal class SettingsItemComposableSettingsItemPreviewClosure(
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are ignored: the stored changed value, with bit 0 set, is the value that
     * reaches updateChangedFlags, and the new closure built at the end carries the result into the
     * next restart.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        // This group key has to stay the same on every run so that the composer finds the same
        // group.
        composer.startRestartGroup(-1894319725)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerAction = q_2.a
            ThemeLocals.AppTheme(
                ComposableSingletonsSettingsItemComposableKt.lambda1,
                composer,
                6
            )
        }
        // Register this block so the preview can be recomposed on its own.
        composer.endRestartGroup()?.updateScope(SettingsItemComposableSettingsItemPreviewClosure(changedFlags))
    }
}
