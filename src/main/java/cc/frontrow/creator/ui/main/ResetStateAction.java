/*
 * A zero-argument action over one `MutableState`, chosen by `mode`. Modes 0 and 1, and any value
 * outside 0 to 3, store false. Mode 2 stores `BottomSheetAction.HIDE`. Mode 3 writes nothing and
 * returns the tab count.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public ResetStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                {
                    // In mode 2 the state holds `BottomSheetAction` values rather than `Booleans`.
                    BottomSheetAction action = BottomSheetAction.HIDE;
                    state.setValue(action);
                    return Unit.INSTANCE;
                }
            case 3:
                // Only mode 3 returns something other than `Unit`: the boxed size of `tabs`, so
                // the state must hold a `HomeUiState`. Example: three tabs return 3.
                return ((HomeUiState) state.getValue()).tabs.size();
            default:
                {
                    Boolean falseValue = Boolean.FALSE;
                    state.setValue(falseValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
