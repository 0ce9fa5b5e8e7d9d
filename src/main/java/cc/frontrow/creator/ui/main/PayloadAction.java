/*
 * A zero-argument action whose result depends on `kind`. Kind 0 treats `payload` as a
 * `MainNavigator` and returns `currentValue` of it. Any other kind treats it as a `String` and
 * returns `DeferredValueFactory.create`'s result.
 */
package cc.frontrow.creator.ui.main;

import kotlin.jvm.functions.Function0;

public final class PayloadAction implements Function0 {
    public final int kind;
    public final Object payload;

    public PayloadAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // `payload`'s type must match `kind`, or the cast throws `ClassCastException`.
        switch (kind) {
            case 0:
                return MainComposableKt$MainComposable$23$1$2$1.currentValue((MainNavigator) payload);
            default:
                return deferred.DeferredValueFactory.create((String) payload);
        }
    }
}
