/*
 * Wraps one call to the DeleteAccountLinkButton composable as a (Composer, Int) function: the
 * constructor stores the enabled flag, value, toggle callback, spacing and both bit masks, and
 * invoke replays the call with them and returns Unit.
 */
package cc.frontrow.creator.ui.settings.general.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GeneralSettingsToggleContent implements Function2 {
    public final boolean $enabled;
    public final boolean $value;
    public final Function0 $onToggle;
    public final float $spacing;
    public final int $$changed;
    public final int $$default;

    public GeneralSettingsToggleContent(final boolean enabled, final boolean value, final Function0 onToggle, final float spacing, final int $$changed, final int $$default) {
        this.$enabled = enabled;
        this.$value = value;
        this.$onToggle = onToggle;
        this.$spacing = spacing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer) composerObj;
        // The changedObj argument is ignored; the flags passed on are c_2.k0 applied to the stored
        // $$changed with bit 0 set, while $$default goes through unchanged.
        final int changed = c_2.k0(this.$$changed | 0x1);
        final float spacing = this.$spacing;
        final int defaults = this.$$default;
        AccountDeletionComponentsKt.DeleteAccountLinkButton(this.$enabled, this.$value, this.$onToggle, spacing, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
