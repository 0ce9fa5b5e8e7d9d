/*
 * Deferred producer that captures a kind selector and two strings, and on invoke asks
 * DeferredValueFactory for values built from both strings.
 */
package cc.frontrow.creator.navigation;

import kotlin.jvm.functions.Function0;

import parameters.DeferredValueFactory;

public final class DeferredStringPair implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String first;
    public final /* synthetic */ String second;

    public /* synthetic */ DeferredStringPair(int kind, String str, String str2) {
        this.kind = kind;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches, default included, make the same call with first and then second, so
        // kind does not change the result. Swapping the two strings would change the call.
        switch (this.kind) {
            case 0:
                return DeferredValueFactory.valuesOf(this.first, this.second);
            case 1:
                return DeferredValueFactory.valuesOf(this.first, this.second);
            case 2:
                return DeferredValueFactory.valuesOf(this.first, this.second);
            default:
                return DeferredValueFactory.valuesOf(this.first, this.second);
        }
    }
}
