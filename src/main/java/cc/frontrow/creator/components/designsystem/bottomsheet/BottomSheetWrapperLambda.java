/*
 * Stores all eight arguments of w_2.a with the changed and defaults masks, so a later call with a
 * Composer repeats w_2.a with the same modifier, header, list, footer, callbacks and sheet state.
 * The mask handed on is the stored one with its lowest bit set, e.g. 2 becomes 3, and defaults
 * passes through as is.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.credentials.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetWrapperLambda implements Function2 {
    public final androidx.compose.ui.n_2 modifier;
    public final androidx.compose.runtime.internal.a_2 header;
    /**
     * The constructor keeps the caller's List reference without copying, so later changes made
     * through that reference are seen on the next invoke.
     */
    public final List content;
    public final androidx.compose.runtime.internal.a_2 footer;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final E2_2 sheetState;
    public final Function1 onHide;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order matches the w_2.a call; i is the changed mask and i2 the defaults bits.
     */
    public BottomSheetWrapperLambda(androidx.compose.ui.n_2 modifier, androidx.compose.runtime.internal.a_2 header, List content,
            androidx.compose.runtime.internal.a_2 footer, Function1 onItemClick, Function1 onDismiss, E2_2 sheetState,
            Function1 onHide, int i, int i2) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.onHide = onHide;
        this.changed = i;
        this.defaults = i2;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        w_2.a(this.modifier, this.header, this.content, this.footer, this.onItemClick, this.onDismiss, this.sheetState, this.onHide, composer, androidx.compose.runtime.c_2.k0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
