/*
 * Function0 with two variants chosen by the caller's int. Variant 0 treats target as an
 * accompanist a_2 and calls either p or h on the c field of its inset controller, with arguments 1
 * and 2, depending on show. Any other variant treats target as a BackPressCallback and sets its
 * active state to show. target is not cast until invoke, so the object passed in must match the
 * variant.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.core.view.c0_2;

import cc.frontrow.creator.ui.player.components.content.BackPressCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarsAction implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean show;

    /**
     * target must be an a_2 when variant is 0 and a BackPressCallback otherwise; a mismatch throws
     * ClassCastException when invoke runs.
     */
    public SystemBarsAction(Object target, boolean show, int variant) {
        this.variant = variant;
        this.target = target;
        this.show = show;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                com.google.accompanist.systemuicontroller.a_2 controller =
                        (com.google.accompanist.systemuicontroller.a_2) this.target;
                // May be null. Every call below checks for that, so with null this branch makes no
                // calls and just returns Unit.
                androidx.core.view.f insetsController = controller.c;
                boolean show = this.show;
                // The sequence runs with 1 and then 2, then repeats 1 and 2, all with the same
                // show value. show picks p when true and h when false.
                if(show) {
                    if(insetsController != null) {
                        ((c0_2) insetsController.c).p(1);
                    }
                }
                else if(insetsController != null) {
                    ((c0_2) insetsController.c).h(1);
                }
                if(show) {
                    if(insetsController != null) {
                        ((c0_2) insetsController.c).p(2);
                    }
                }
                else if(insetsController != null) {
                    ((c0_2) insetsController.c).h(2);
                }
                if(show) {
                    if(insetsController != null) {
                        ((c0_2) insetsController.c).p(1);
                    }
                }
                else if(insetsController != null) {
                    ((c0_2) insetsController.c).h(1);
                }
                if(show) {
                    if(insetsController != null) {
                        ((c0_2) insetsController.c).p(2);
                    }
                }
                else if(insetsController != null) {
                    ((c0_2) insetsController.c).h(2);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((BackPressCallback) this.target).setActive(this.show);
                return Unit.INSTANCE;
            }
        }
    }
}
