/*
 * Captures a modifier, title and message and, when invoked with a Composer and an int, passes them
 * to AuthenticationModalKt.AuthenticationModalText with change value c_2.k0(1).
 */
package cc.frontrow.creator.components.composable.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import authmodal.AuthenticationModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetTextContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;

    public BottomSheetTextContent(Modifier modifier, String str, String str2, int i) {
        this.modifier = modifier;
        this.title = str;
        this.message = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composerR = (Composer) obj;
        String str = this.title;
        AuthenticationModalKt.AuthenticationModalText(this.modifier, str, this.message, composerR, androidx.compose.runtime.c_2.k0(1));
        return Unit.INSTANCE;
    }
}
