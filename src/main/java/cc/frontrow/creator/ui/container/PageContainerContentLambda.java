/*
 * Captures the arguments of the page container details screen so it can run later as a
 * two-argument composable function. invoke takes the Composer and an Integer, then forwards the
 * stored modifier, view model, container id and callbacks to PageContainerDetailsComposable.
 */
package cc.frontrow.creator.ui.container;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class PageContainerContentLambda implements Function2 {

    public final String containerId;

    public final PageContainerDetailsViewModel viewModel;

    public final Modifier modifier;

    public final Function0 onBack;

    public final Function0 onRetry;

    public final Function1 onAction;

    public final Function1 onContentClick;

    public final Function1 onToggle;

    public final Flow pagingFlow;

    public PageContainerContentLambda(Modifier modifier, PageContainerDetailsViewModel containerDetailsViewModel, String str, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Flow flow, int i) {
        this.modifier = modifier;
        this.viewModel = containerDetailsViewModel;
        this.containerId = str;
        this.onContentClick = function1;
        this.onToggle = function12;
        this.onBack = function0;
        this.onRetry = function02;
        this.onAction = function13;
        this.pagingFlow = flow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type fails
        // these casts with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the order the callee expects: modifier, view model, container id, then
        // the content-click, back, retry and action callbacks, and finally the composer. onBack
        // and onRetry are both Function0, so only their position ties them to the right parameter.
        PageContainerDetailsComposableKtKt.PageContainerDetailsComposable(this.modifier, this.viewModel, this.containerId, this.onContentClick, this.onBack, this.onRetry, this.onAction, composer, androidx.compose.runtime.c_2.k0(1), 0);
        return Unit.INSTANCE;
    }
}
