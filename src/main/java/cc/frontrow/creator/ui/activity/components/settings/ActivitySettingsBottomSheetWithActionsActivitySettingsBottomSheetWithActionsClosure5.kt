/*
 * Renders the body of a settings bottom sheet in three parts: a title read from a string resource,
 * a row holding the select/deselect-all button, and a lazy list with one row per setting.
 * Typography, colors and spacing come from theme locals read through the composer. The button's
 * click action is stored in the composer and rebuilt only when the callback or the any-selected
 * flag changes. Clicking it calls onAllToggled with the negation of that flag. The list content is
 * built by SettingsLazyList, which hands each row callbacks already bound to that row's setting.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.d3_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.f_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.G_2
import androidx.compose.ui.layout.r_2

import cc.frontrow.creator.ui_components.composable.ModifierExtensions
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import cc.frontrow.creator.ui_components.design_system.theme.ThemeSpacing
import cc.frontrow.creator.ui_components.design_system.theme.ThemeTypography

import model.ActivitySetting
import model.SettingOption

import outline.ComposeOutlines

import resources.StringResources

/**
 * Bottom sheet content for activity related settings.
 *
 * @param title Bottom sheet title
 * @param settings The list of settings to be shown
 * @param onAllToggled This is called when "Select All/Deselect All" is clicked
 * @param onOptionChangedInSetting This is called when a setting option is selected
 * @param onSettingChanged This is called when a setting is toggled on or off
 */
internal class ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure5(
    private val title: Int,
    private val dirty: Int,
    private val settings: List<ActivitySetting>,
    private val onAllToggled: (Boolean) -> Unit,
    private val onOptionChangedInSetting: (ActivitySetting, SettingOption, Boolean) -> Unit,
    private val onSettingChanged: (ActivitySetting, Boolean) -> Unit,
) : (v_2, j_2, Int) -> Unit {
    override fun invoke(sheet: v_2, composer: j_2, flags: Int) {
        // skip when nothing changed and the composer can reuse the previous result
        if ((flags and 0x51) == 16) {
            // The mask 0x51 keeps bits 0, 4 and 6, so the reuse check runs only when bit 4 is the
            // one left set. For example, flags 16 or 18 pass, while flags 17 or 80 do not.
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }

        val composerChange = q_2.a
        val modifier = l_2.a
        val titleModifier = ModifierExtensions.screenPadding(n0_2.e(modifier, 1.0f))
        // The title arrives as an Int resource id and is resolved here against the current
        // composer.
        val titleText = StringResources.stringResource(composer, title)
        val typographyLocal = ThemeLocals.typography
        val impl = composer as p_2
        // The value of each theme local is cast to its theme type, so a provider of another type
        // throws ClassCastException at this point.
        val titleStyle = (impl.l(typographyLocal) as ThemeTypography).body.title
        d3_2.b(
            titleText, titleModifier, (impl.l(ThemeLocals.colors) as ThemeColors).text.primary, 0L, null, null,
            null, 0L, null, androidx.compose.ui.text.style.k_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer,
            0, 0, 65016,
        )
        // A modifier sized by the theme's sectionSpacing separates the title from the button row,
        // and the same step is repeated before the list.
        androidx.compose.foundation.layout.a_2.d(
            composer,
            n0_2.o(modifier, (impl.l(ThemeLocals.spacing) as ThemeSpacing).sectionSpacing),
        )

        // row holding the select/deselect all button
        val rowModifier = ModifierExtensions.screenPadding(modifier)
        val horizontalArrangement: g = androidx.compose.foundation.layout.k_2.b
        val verticalAlignment: f_2 = androidx.compose.ui.a_2.k
        val settingList = settings
        val toggleAll = onAllToggled
        impl.g0(693286680)
        val measurePolicy: G_2 = h0_2.a(horizontalArrangement, verticalAlignment, composer)
        impl.g0(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap = impl.o()
        val nodeConstructor = androidx.compose.ui.node.h.b
        val rowContent = r_2.q(rowModifier)
        // If the composer's a field is not a d_2, w_2.K() is called and a NullPointerException is
        // thrown, so the row is never built for any other kind of applier.
        if (impl.a !is d_2) {
            w_2.K()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.M) {
            impl.n(nodeConstructor)
        } else {
            impl.u0()
        }
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setKeyHash = androidx.compose.ui.node.h.j
        // The key hash is written when M is set or when the value read by I() differs from
        // compositeKeyHash; otherwise this write is skipped.
        if (impl.M || impl.I() != compositeKeyHash) {
            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
        }
        rowContent.invoke(ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
        impl.g0(2058660585)

        // The result is true if at least one option of any setting is selected. An empty settings
        // list, or settings with no options, gives false. For example, options [false, false] and
        // [true] give true.
        val areThereAnyOptionsSelected = settingList.any { setting -> setting.options.any { option -> option.isSelected } }
        impl.g0(511388516)
        // The stored click action is replaced when toggleAll or the any-selected flag changed, or
        // when the value read back equals i_2.a. Otherwise the earlier AllToggledAction is reused.
        val changed = impl.f(toggleAll) or impl.f(areThereAnyOptionsSelected)
        var onClick = impl.I()
        if (changed || onClick == androidx.compose.runtime.i_2.a) {
            // Worked case: if one option is selected, the action captures true, and a click calls
            // toggleAll(false).
            onClick = AllToggledAction(
                toggleAll,
                areThereAnyOptionsSelected,
            )
            impl.s0(onClick)
        }
        impl.v(false)
        // The stored value is read back untyped, so it is cast to a no-argument callback for the
        // click handler. ToggleAllLabel receives the same any-selected flag, which keeps the label
        // in step with the action.
        @Suppress("UNCHECKED_CAST")
        s_2.p(
            onClick as () -> Unit, null, false, null, null, null, null, null, null,
            com.google.android.gms.internal.cast.p_2.n(
                composer,
                -215884245,
                ToggleAllLabel(
                    areThereAnyOptionsSelected,
                ),
            ),
            composer, 805306368, 510,
        )
        ComposeOutlines.endGroups(impl, false, true, false, false)

        val listChange = q_2.a
        val spacingLocal = ThemeLocals.spacing
        androidx.compose.foundation.layout.a_2.d(
            composer,
            n0_2.o(modifier, (impl.l(spacingLocal) as ThemeSpacing).sectionSpacing),
        )
        val listModifier = ModifierExtensions.screenPadding(modifier)
        val defaultArrangement: g = androidx.compose.foundation.layout.k_2.a
        // Items in the list are separated by the theme's itemSpacing. The content is
        // SettingsLazyList, built from the full settings list and the two per-setting callbacks.
        c_2.a(
            listModifier, null, null, false,
            androidx.compose.foundation.layout.k_2.g((impl.l(spacingLocal) as ThemeSpacing).itemSpacing), null, null,
            false,
            SettingsLazyList(
                settings,
                onOptionChangedInSetting,
                onSettingChanged,
            ),
            composer, 0, 238,
        )
    }
}
