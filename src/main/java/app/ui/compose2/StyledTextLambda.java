/*
 * Renders a given string as full-width text in the theme's medium body style, using the tertiary
 * text colour and the stored alignment, as a composable body that takes a composer and an Integer.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.q3_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.style.h_2;

import app.ui.theme.AppTypographyScheme;
import app.ui.theme.FrontrowColorTokens;
import app.ui.theme.ThemeLocals;

import colors.ColorText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final int textAlign;

    public StyledTextLambda(String text, int textAlign) {
        this.text = text;
        this.textAlign = textAlign;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((n_2) composer).C()) {
            q_2 modifier = F0_2.f(androidx.compose.ui.n_2.a, 1.0f);
            U0_2 localTypography = ThemeLocals.LocalTypography;
            // Typography and colours are looked up from the composer through the ThemeLocals keys,
            // so they follow whatever theme the caller provides.
            K_2 textStyle = ((AppTypographyScheme) ((n_2) composer).k(localTypography)).body.medium;
            ColorText colorText = ((FrontrowColorTokens) ((n_2) composer).k(ThemeLocals.LocalColors)).text;
            String text = this.text;
            // The stored int alignment is wrapped in a new h_2 on every render rather than being
            // kept as one.
            q3_2.b(text, modifier, colorText.tertiary, 0L, null, null, null, 0L, null, new h_2(this.textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
        } else {
            ((n_2) composer).S();
        }
        return Unit.INSTANCE;
    }
}
