/*
 * Deferred producer that captures a string, a kind selector and a flag, and builds a new value
 * chosen by kind each time it is invoked.
 */
package cc.frontrow.creator.navigation;

import app.input.validation.RequiredCheckboxState;

import kotlin.jvm.functions.Function0;

import parameters.DeferredValueFactory;

public final class DeferredNavigationAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean flag;

    public /* synthetic */ DeferredNavigationAction(String str, int kind, boolean flag) {
        this.kind = kind;
        this.text = str;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 asks DeferredValueFactory for values from text and flag. Every other kind, not
        // only 1, builds a RequiredCheckboxState that carries text and flag.
        switch (this.kind) {
            case 0:
                return DeferredValueFactory.valuesOf(this.text, this.flag);
            default:
                return new RequiredCheckboxState(false, new androidx.compose.ui.text.g(6, this.text, null), false, null, true, this.flag);
        }
    }
}
