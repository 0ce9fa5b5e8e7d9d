/*
 * Runs one of three click actions on a single Object target, chosen by kind: 0 passes
 * MembershipSettingsViewModel$snoozeMembershipError$1 to D_2.z with F_2.j of the view model, 1
 * calls the target as a Function0, and any other kind sets the target's value to Boolean.TRUE. The
 * target's type must match kind, or the cast in invoke throws ClassCastException.
 */
package cc.frontrow.creator.ui.settings.membership;

import androidx.compose.runtime.c0_2;
import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

public final class MembershipSettingsAction implements Function0 {
    // Selects which of the merged actions this instance runs
    public final int kind;
    public final Object target;

    public MembershipSettingsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                MembershipSettingsViewModel viewModel = (MembershipSettingsViewModel) this.target;
                D_2.z(
                        F_2.j(viewModel),
                        null,
                        null,
                        new MembershipSettingsViewModel$snoozeMembershipError$1(viewModel, null),
                        3
                );
                return Unit.INSTANCE;
            }
            case 1 -> {
                Function0 $onClick = (Function0) this.target;
                $onClick.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                Boolean clicked = Boolean.TRUE;
                ((c0_2) this.target).setValue(clicked);
                return Unit.INSTANCE;
            }
        }
    }
}
