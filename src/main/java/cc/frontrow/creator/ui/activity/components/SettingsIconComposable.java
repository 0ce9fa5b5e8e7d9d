/*
 * Draws the R.drawable.ic_fr_settings image through d1_2.a with the content description "settings
 * icon". Its modifier is built by F0_2.q from the theme's medium spacing, and it is drawn with the
 * theme's icon tint.
 */
package cc.frontrow.creator.ui.activity.components;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.Modifier;
import androidx.credentials.w_2;

import cc.frontrow.creator.R;

import theme.ColorTokens;
import app.ui.theme.SpacingTokens;
import app.ui.theme.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsIconComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and C() returns true, nothing is drawn and
        // only S() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !((n_2) composer).C()) {
            n_2 composerImpl = (n_2) composer;
            Modifier modifierQ = F0_2.q(androidx.compose.ui.n_2.a, ((SpacingTokens) composerImpl.k(ThemeLocals.localSpacing)).spacingMedium);
            d1_2.a(w_2.E(R.drawable.ic_fr_settings, composer, 0), "settings icon", modifierQ, ((ColorTokens) composerImpl.k(ThemeLocals.localColors)).icon.tint, composer, 48, 0);
        } else {
            ((n_2) composer).S();
        }
        return Unit.INSTANCE;
    }
}
