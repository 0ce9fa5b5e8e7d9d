/*
 * Captures the arguments of one of two composable calls and replays them on invoke. Kind 0 sends
 * them to ComposableComponentsKt.SlottedContent, and any other kind sends them to
 * androidx.work.t.d with a LanguageSelectionViewModel. The three untyped fields are shared by both
 * targets, so their runtime types must match the kind. Kind 0 needs three a_2 slots; other kinds
 * need an E2_2, a Function0 and the view model. A mismatch throws ClassCastException only when
 * invoke runs.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.E2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.settings.language.LanguageSelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object slotOrState;
    public final kotlin.Function slotOrOnDismiss;
    public final Object slotOrViewModel;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ContentLambda(final Modifier modifier, final Object slotOrState, final kotlin.Function slotOrOnDismiss, final Object slotOrViewModel, final boolean flag, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.slotOrState = slotOrState;
        this.slotOrOnDismiss = slotOrOnDismiss;
        this.slotOrViewModel = slotOrViewModel;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only 0 selects the slotted path; 1, 7 or any other value goes to languageSheet.
        switch (this.kind) {
            case 0: {
                return this.slottedContent((Composer)o);
            }
            default: {
                return this.languageSheet((Composer)o);
            }
        }
    }

    private Unit slottedContent(final Composer composer) {
        // ORs 1 into the stored changed mask before k0, so changed 4 becomes 5 and 5 stays 5.
        // defaults is forwarded unchanged as the last argument.
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        ComposableComponentsKt.SlottedContent(this.modifier, (androidx.compose.runtime.internal.a_2)this.slotOrState, (androidx.compose.runtime.internal.a_2)this.slotOrOnDismiss, (androidx.compose.runtime.internal.a_2)this.slotOrViewModel, this.flag, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }

    private Unit languageSheet(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // modifier is cast to androidx.compose.ui.n_2 here, so for this kind the caller must have
        // stored an instance of that type.
        androidx.work.t.d((androidx.compose.ui.n_2)this.modifier, (E2_2)this.slotOrState, (Function0)this.slotOrOnDismiss, (LanguageSelectionViewModel)this.slotOrViewModel, this.flag, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }
}
