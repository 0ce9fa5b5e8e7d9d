/*
 * Deferred producer that captures a kind selector and a string, and on invoke passes that string
 * to DeferredValueFactory.valuesOf.
 */
package cc.frontrow.creator.navigation;

import kotlin.jvm.functions.Function0;

import parameters.DeferredValueFactory;

public final class DeferredStringValue implements Function0
{
    public final /* synthetic */ int kind;
    public final /* synthetic */ String text;

    public /* synthetic */ DeferredStringValue(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return DeferredValueFactory.valuesOf(this.text);
            default:
                return DeferredValueFactory.valuesOf(this.text);
        }
    }
}
