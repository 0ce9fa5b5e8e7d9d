/*
 * Replays a call to ContentDetailsScreenContent as a two-argument composable function. It carries
 * the modifier, swipe parameters, details view model, callbacks, visibility and a changed-flags
 * value, all captured at construction.
 */
package cc.frontrow.creator.ui.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams;
import cc.frontrow.creator.navigation.ContentDetailsVisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDetailsScreenLambda implements Function2 {

    public final AbstractDetailsViewModel viewModel;

    public final Modifier modifier;

    public final ContentDetailsVisibility visibility;

    public final Function1 onUiEvent;

    public final Function2 onAction;

    public final Function0 onDismiss;

    public final Function0 onBackClick;

    public final SwipeAbleContentParams swipeAbleContentParams;

    /**
     * Integer flags supplied by the creator and kept so that each invocation can forward them.
     */
    public final int changed;

    public final Function1 onNavigation;

    public ContentDetailsScreenLambda(Modifier modifier, SwipeAbleContentParams swipeAbleContentParams, AbstractDetailsViewModel abstractDetailsViewModel, Function1 function1, Function2 function2, Function0 function0, Function0 function02, ContentDetailsVisibility contentDetailsVisibility, Function1 function12, int i) {
        this.modifier = modifier;
        this.swipeAbleContentParams = swipeAbleContentParams;
        this.viewModel = abstractDetailsViewModel;
        this.onUiEvent = function1;
        this.onAction = function2;
        this.onDismiss = function0;
        this.onBackClick = function02;
        this.visibility = contentDetailsVisibility;
        this.onNavigation = function12;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed is combined with 1 so its lowest bit is always set before k0 receives it: for
        // example, 6 becomes 7 and 7 stays 7. onUiEvent and onNavigation are both Function1, and
        // onDismiss and onBackClick are both Function0, so only their order ties them to the
        // callee's parameters.
        ContentDetailsScreenKt.ContentDetailsScreenContent(this.modifier, this.swipeAbleContentParams, this.viewModel, this.onUiEvent, this.onAction, this.onDismiss, this.onBackClick, this.visibility, this.onNavigation, composer, androidx.compose.runtime.c_2.k0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
