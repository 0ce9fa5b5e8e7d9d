/*
 * Click handler for an AnnotatedString: given a character offset, it calls onClick when the string
 * has an annotation tagged with text at that offset.
 */
package cc.frontrow.creator.components.composable.bottomsheet;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextClickHandler implements Function1 {
    public final AnnotatedString textLayout;
    public final String text;
    public final Function0 onClick;

    public TextClickHandler(AnnotatedString gVar, String str, Function0 function0) {
        this.textLayout = gVar;
        this.text = str;
        this.onClick = function0;
    }

    // Fires onClick when the tapped offset carries an annotation for the given tag.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        // getStringAnnotations takes text as the tag and the offset as both start and end; an
        // empty result makes firstOrNull return null, so an offset outside any tagged span does
        // nothing.
        if (CollectionsKt.firstOrNull(this.textLayout.getStringAnnotations(this.text, iIntValue, iIntValue)) != null) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
