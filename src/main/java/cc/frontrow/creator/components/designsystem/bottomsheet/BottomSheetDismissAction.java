/*
 * A no-argument action whose behavior depends on which constructor built it. Variant 0 passes the
 * stored coroutine scope and a hide-sheet closure, built from the E2_2 value, to D_2.z. It then
 * hands the callback, wrapped in a MappingFunction, to p0 on the result and returns what p0
 * returns. Variant 1 calls the callback with subject, then runs followUp, and returns Unit.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.material3.E2_2;

import frontrow.ui.selector.MappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

public final class BottomSheetDismissAction implements Function0 {
    // 0: hide the sheet, then run the callback; 1: run the callback with the subject, then the follow-up.
    public final int variant;
    public final Function1 callback;
    public final Object subject;
    public final Object followUp;

    /**
     * Sets variant 1, so subject may be any value the callback accepts, and followUp must be a
     * Function0.
     */
    public BottomSheetDismissAction(Object subject, Function0 followUp, Function1 callback) {
        this.variant = 1;
        this.callback = callback;
        this.subject = subject;
        this.followUp = followUp;
    }

    /**
     * Sets variant 0: subject holds the scope and followUp the E2_2, and invoke casts them back to
     * exactly these types.
     */
    public BottomSheetDismissAction(kotlinx.coroutines.internal.e_2 scope, E2_2 e2_2, Function1 function1) {
        this.variant = 0;
        this.subject = scope;
        this.followUp = e2_2;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseFrontrowListBottomSheetBaseFrontrowListBottomSheetDismissAfterActionClosure1x1x1 hideSheet =
                        new BaseFrontrowListBottomSheetBaseFrontrowListBottomSheetDismissAfterActionClosure1x1x1((E2_2) this.followUp, null);
                return D_2.z((kotlinx.coroutines.internal.e_2) this.subject, null, null, hideSheet, 3).p0(new MappingFunction(this.callback, 3));
            }
            default: {
                // The callback runs before followUp, so followUp sees any effects the callback has
                // on subject.
                this.callback.invoke(this.subject);
                ((Function0) this.followUp).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
