/*
 * Redraws InAppMessageTrigger with the stored host, trigger source and action callback. Both
 * variant branches make the same call with flags c_2.k0(changed | 1), so the changed value given
 * at construction does reach the composable here. For example, changed 6 becomes k0(7).
 */
package cc.frontrow.creator.ui.common.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import trigger.TriggerSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the in-app message trigger; both variants recompose the same composable.
public final class IamPanelContent implements Function2 {
    public final int variant;

    public final InAppMessageHost host;

    public final TriggerSource source;

    public final Function1 onAction;

    /**
     * ORed with 1 before it goes to c_2.k0: 0 becomes 1, 6 becomes 7, and 7 stays 7.
     */
    public final int changed;

    public IamPanelContent(InAppMessageHost host, TriggerSource source, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.host = host;
        this.source = source;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the null check on the flags happen once, before the switch.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int flags = c_2.k0(changed | 1);
                TriggerSource triggerSource = this.source;
                Function1 function1 = this.onAction;
                InAppMessageComposableKt.InAppMessageTrigger(this.host, triggerSource, function1, composer, flags);
                break;
            default:
                int flags2 = c_2.k0(changed | 1);
                TriggerSource triggerSource2 = this.source;
                Function1 function12 = this.onAction;
                InAppMessageComposableKt.InAppMessageTrigger(this.host, triggerSource2, function12, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
