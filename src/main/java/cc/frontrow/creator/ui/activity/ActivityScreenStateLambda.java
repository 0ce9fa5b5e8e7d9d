/*
 * One Function0 class serves four screen actions, picked by the variant fixed at construction:
 * reading a list size, setting a Boolean flag to false or to true, or reading a pager value. The
 * runtime type of state must match the variant, because each branch casts it.
 */
package cc.frontrow.creator.ui.activity;

import androidx.compose.foundation.pager.p_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Shared Function0 for the activity screen; the variant selects what to read or update. */
public final class ActivityScreenStateLambda implements Function0 {

    public final int variant;

    public final Object state;

    public ActivityScreenStateLambda(Object state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Example: a state holding a list of 3 items returns Integer 3. The list is read
                // through getValue on every call.
                return Integer.valueOf(((List) ((MutableState) this.state).getValue()).size());
            case 1:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return ActivityScreenComposableKt$ActivityScreenComposable$5$5$1.pagerValue((p_2) this.state);
        }
    }
}
