/*
 * Zero-argument action that either runs a stored Function0 (variant 0) or, for any other variant,
 * calls the params' goBack with UPLOAD_CANCELLED.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShortEditorCallbackInvoker implements Function0 {

    public final int variant;

    /**
     * Its runtime type must match the variant: a Function0 for 0 and ShortVideoEditorScreenParams
     * otherwise, or the cast throws.
     */
    public final Object callback;

    public ShortEditorCallbackInvoker(Object obj, int variant) {
        this.variant = variant;
        this.callback = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                ((ShortVideoEditorScreenParams) this.callback).goBack.invoke(ShortVideoEditorScreenResult.UPLOAD_CANCELLED);
                return Unit.INSTANCE;
        }
    }
}
