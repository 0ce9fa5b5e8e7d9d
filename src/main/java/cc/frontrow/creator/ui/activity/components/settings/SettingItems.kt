/*
 * Builds the list row for one index. It looks up the setting at that index and passes it to
 * SettingRow.content with a full-width modifier and two callbacks that bind the setting to
 * onOptionChangedInSetting and onSettingChanged.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2

import model.ActivitySetting
import model.SettingOption

internal class SettingItems(
    private val settings: List<ActivitySetting>,
    private val onOptionChangedInSetting: (ActivitySetting, SettingOption, Boolean) -> Unit,
    private val onSettingChanged: (ActivitySetting, Boolean) -> Unit,
) : (d_2, Int, j_2, Int) -> Unit {
    override fun invoke(
        items: d_2,
        index: Int,
        composer: j_2,
        flags: Int,
    ) {
        // record whether the index changed unless the caller already did
        var dirty = flags
        // When bits 4 to 6 (mask 0x70) are clear, an index bit is added: 32 if d(index) returns
        // true, 16 otherwise.
        if ((flags and 0x70) == 0) {
            dirty = flags or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // The mask 0x2d1 keeps bits 0, 4, 6, 7 and 9. The reuse check runs only when exactly bits
        // 4 and 7 remain, since 16 + 128 = 144.
        if ((dirty and 0x2d1) == 144) {
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }

        val composerChange = q_2.a
        // An index outside settings throws IndexOutOfBoundsException.
        val item = settings[index]
        // Fresh callback objects are built for each row, and each one captures this row's item.
        SettingRow.content(
            n0_2.b(n0_2.e(l_2.a, 1f), 0f, 48f, 1),
            item,
            SettingOptionChanged(
                onOptionChangedInSetting, item
            ),
            SettingToggled(
                onSettingChanged, item
            ),
            false,
            composer,
            70,
            16,
        )
    }

}
