/*
 * No-argument function that passes one of three screen actions to a stored callback and returns
 * Unit. The action is chosen by the type given at construction.
 */
package cc.frontrow.creator.ui.details.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0 {

    // Selects which action is passed to the callback.
    public final int type;
    public final Function1 callback;

    public SelectionCallback(final Function1 callback, final int type) {
        this.type = type;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (type) {
            case 0:
                callback.invoke(ToggleDescriptionAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(OpenShopAction.INSTANCE);
                return Unit.INSTANCE;
            // Any type other than 0 or 1, including negatives, sends ShowComments.instance. For
            // example, type 2 or 7 lands here.
            default:
                callback.invoke(ShowComments.instance);
                return Unit.INSTANCE;
        }
    }
}
