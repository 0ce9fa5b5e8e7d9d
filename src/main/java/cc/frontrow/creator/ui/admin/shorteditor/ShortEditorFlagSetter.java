/*
 * Zero-argument action that writes a fixed Boolean to the captured state. Variants 1 and 3 write
 * false. Variants 0 and 2, and any variant above 3 or below 0, write true.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShortEditorFlagSetter implements Function0 {

    /**
     * Example: variant 3 writes false, while variant 5 falls to the default and writes true.
     */
    public final int variant;

    public final MutableState flag;

    public ShortEditorFlagSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            default:
                this.flag.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
