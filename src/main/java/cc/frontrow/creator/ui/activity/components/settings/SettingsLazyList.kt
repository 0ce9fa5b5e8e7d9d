/*
 * Fills the lazy list by calling r_2.b with settings.size as the item count and a SettingItems
 * content passed through p_2.o with a fixed key. SettingItems receives the same settings list and
 * both callbacks, so it can look up each setting by index and bind it to its row.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.foundation.lazy.r_2

import com.google.android.gms.internal.cast.p_2

import model.ActivitySetting
import model.SettingOption

internal class SettingsLazyList(
    private val settings: List<ActivitySetting>,
    private val onOptionChangedInSetting: (ActivitySetting, SettingOption, Boolean) -> Unit,
    private val onSettingChanged: (ActivitySetting, Boolean) -> Unit,
) : (r_2) -> Unit {
    override fun invoke(lazyColumn: r_2) {
        // An empty settings list gives a count of zero.
        r_2
            .b(
                lazyColumn,
                settings.size,
                null,
                p_2.o(
                    -106099673,
                    true,
                    SettingItems(
                        settings, onOptionChangedInSetting, onSettingChanged
                    ),
                ),
                6,
            )
    }

}
