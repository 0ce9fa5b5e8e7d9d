/*
 * Stores every argument of one ShortEditorScreen.render call so that the same call can be replayed
 * with a new Composer. Each invoke passes the captured values back in their original order, with
 * the two flag words run through c_2.k0.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.compose.runtime.Composer;

import cc.frontrow.creator.components.designsystem.alert.AlertState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda that calls the short editor screen again with its captured arguments. */
public final class ShortEditorScreenContent implements Function2 {

    public final BaseShortVideoEditorViewModel viewModel;

    public final ShortVideoEditorScreenParams params;

    public final AlertState alertState;

    public final boolean editable;
    public final boolean deletable;

    public final String screenTitle;
    public final String primaryButtonText;

    public final String secondaryButtonText;

    public final androidx.compose.runtime.internal.a_2 topBarAction;

    public final androidx.compose.runtime.internal.a_2 bottomContent;

    /**
     * The first flags word gets bit 1 set by ORing with 1 before it is passed on; changed1 is
     * passed without that bit. Example: 4 becomes 5, and 5 stays 5.
     */
    public final int changed;

    public final int changed1;

    /**
     * Passed to render unchanged, as its last argument.
     */
    public final int defaults;

    public ShortEditorScreenContent(BaseShortVideoEditorViewModel baseShortVideoEditorViewModel, ShortVideoEditorScreenParams shortVideoEditorScreenParams, AlertState alertState, boolean editable, boolean deletable, String screenTitle, String primaryButtonText, String secondaryButtonText, androidx.compose.runtime.internal.a_2 topBarAction, androidx.compose.runtime.internal.a_2 bottomContent, int changed, int changed1, int defaults) {
        this.viewModel = baseShortVideoEditorViewModel;
        this.params = shortVideoEditorScreenParams;
        this.alertState = alertState;
        this.editable = editable;
        this.deletable = deletable;
        this.screenTitle = screenTitle;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.topBarAction = topBarAction;
        this.bottomContent = bottomContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match render's parameters exactly. Several neighbors share a
        // type (three Strings, two booleans, two a_2 values), so a swap would still compile.
        ShortEditorScreen.render(this.viewModel, this.params, this.alertState, this.editable, this.deletable, this.screenTitle, this.primaryButtonText, this.secondaryButtonText, this.topBarAction, this.bottomContent, composer, androidx.compose.runtime.c_2.k0(this.changed | 1), androidx.compose.runtime.c_2.k0(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
