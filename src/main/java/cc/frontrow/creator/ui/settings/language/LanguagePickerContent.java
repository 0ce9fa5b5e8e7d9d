/*
 * Replays the call t.k with the captured LanguageOption and the composer it is given; the $changed
 * constructor argument is not kept, and invoke ignores changedObj and always passes c_2.k0(1) as
 * the flags.
 */
package cc.frontrow.creator.ui.settings.language;

import androidx.compose.runtime.Composer;
import androidx.work.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import locales.LanguageOption;

public final class LanguagePickerContent implements Function2 {
    public final LanguageOption $state;

    public LanguagePickerContent(final LanguageOption state, final int $changed) {
        this.$state = state;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer) composerObj;
        final int changed = androidx.compose.runtime.c_2.k0(0x1);
        t.k(this.$state, composer, changed);
        return Unit.INSTANCE;
    }
}
