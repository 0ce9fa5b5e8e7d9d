/*
 * Turns a stored integer id into text through X and passes it to q3_2.b, using the body typography
 * of the AppTheme read from ThemeLocals.localTheme. If the low-bits flags check matches and C()
 * returns true, it calls S() instead.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.q3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.U0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;
import app.ui.theme.ThemeLocals;

public final class TitleTextLambda implements Function2 {
    public final int textRes;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ComposerImpl composerImpl;
        if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (ComposerImpl)composer).C()) {
            composerImpl.S();
        } else {
            // X runs on every invocation that gets past the check, so the id is resolved again
            // each time rather than kept as a string.
            final String text = com.google.firebase.b_2.X(composer, this.textRes);
            final U0_2 localTheme = ThemeLocals.localTheme;
            // Reads localTheme through k on the ComposerImpl and casts the result to AppTheme; an
            // object of any other type there would throw ClassCastException.
            q3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme)((ComposerImpl)composer).k(localTheme)).typography.body, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public TitleTextLambda(final int textRes) {
        this.textRes = textRes;
    }
}
