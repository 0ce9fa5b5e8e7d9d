/*
 * Applies one fixed update, chosen by $kind, to a single MutableState. The update may replace a
 * PlayerSheetsState through ComposableComponentsKt.updateSheetsState, set true, false or null, or
 * flip a Boolean; kind 8 only reads a Lifecycle.State. The held value's type must match the kind,
 * because each reading branch casts without checking.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;
import cc.frontrow.creator.components.composable.PlayerSheetsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {

    public final int $kind;
    /**
     * Its required type depends on the kind: PlayerSheetsState for 0, Lifecycle.State for 8, and
     * Boolean for the flipping kind 3 and any unlisted value.
     */
    public final MutableState $state;

    public StateToggleAction(MutableState mutableState, int kind) {
        this.$kind = kind;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    MutableState state = this.$state;
                    // The new sheet state is derived from the current one, so the read must come
                    // before the write.
                    state.setValue(ComposableComponentsKt.updateSheetsState((PlayerSheetsState) state.getValue()));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = Boolean.TRUE;
                    // Kinds 1, 2, 4 and 7 set true, while kinds 6, 9, 10, 12 and 15 set false.
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                {
                    MutableState state = this.$state;
                    // The state must hold a non-null Boolean, because unboxing null throws
                    // NullPointerException. Example: false becomes true, and true becomes false.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
            case 4:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 11, 13 and 14 all clear the state to null.
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is the only branch that changes nothing, and it returns a Boolean instead
                // of Unit: true when the lifecycle state is STARTED or RESUMED.
                return Boolean.valueOf(
                        ((Lifecycle.State) this.$state.getValue()).isAtLeast(Lifecycle.State.STARTED));
            case 9:
                {
                    Boolean value = Boolean.FALSE;
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Boolean value = Boolean.FALSE;
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 11:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    MutableState state = this.$state;
                    // Any unlisted kind, including 16 and above or negatives, flips a Boolean the
                    // same way kind 3 does.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
        }
    }
}
