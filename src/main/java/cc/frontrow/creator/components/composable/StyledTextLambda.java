/*
 * Passes a fixed text, color and K_2 style to q3_2.b. If the Number argument's low two bits equal
 * 2 and C() on the ComposerImpl returns true, it calls S() instead.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.q3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final long color;
    public final androidx.compose.ui.text.K_2 style;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ComposerImpl composerImpl;
        // A flags value of 2 or 6 reaches the C() check. A value of 0, 1 or 3 goes straight to
        // q3_2.b.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (ComposerImpl)composer).C()) {
            composerImpl.S();
        } else {
            // Apart from text, color and style, every argument is a literal, so instances differ
            // only in those three fields.
            q3_2.b(this.text, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, composer, 0, 3120, 55290);
        }
        return Unit.INSTANCE;
    }

    public StyledTextLambda(final String text, final long color, final androidx.compose.ui.text.K_2 style) {
        this.text = text;
        this.color = color;
        this.style = style;
    }
}
