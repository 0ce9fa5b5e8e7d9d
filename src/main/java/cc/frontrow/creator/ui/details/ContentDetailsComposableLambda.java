/*
 * Holds every argument needed to draw the content details screen and replays them as a
 * two-argument composable function. invoke casts the first argument to Composer and passes it to
 * ContentDetailsScreen, together with the stored modifier, details data, lifecycle owner, content
 * slot, visibility, callbacks and enabled flag.
 */
package cc.frontrow.creator.ui.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.g0_2;

import cc.frontrow.creator.navigation.ContentDetailsVisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDetailsComposableLambda implements Function2 {

    public final ContentDetailsData detailsData;

    public final Modifier modifier;

    public final ContentDetailsVisibility visibility;

    public final Function1 onAction;

    public final Function0 onDismiss;

    public final boolean enabled;

    public final g0_2 lifecycleOwner;

    public final Function2 content;

    public final Function0 onBackClick;

    public final Function1 onNavigation;

    /**
     * Constructor parameters arrive in a different order from the field declarations. Each value
     * is fixed for the life of the lambda, so every invocation uses the same callbacks.
     */
    public ContentDetailsComposableLambda(Modifier modifier, ContentDetailsData contentDetailsData, g0_2 lifecycleOwner, Function2 function2, Function0 function0, ContentDetailsVisibility contentDetailsVisibility, Function1 function1, Function0 function02, Function1 function12, boolean z, int i) {
        this.modifier = modifier;
        this.detailsData = contentDetailsData;
        this.lifecycleOwner = lifecycleOwner;
        this.content = function2;
        this.onBackClick = function0;
        this.visibility = contentDetailsVisibility;
        this.onNavigation = function1;
        this.onDismiss = function02;
        this.onAction = function12;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The enabled flag comes last, just before the composer. onBackClick and onDismiss are
        // both Function0, and onNavigation and onAction are both Function1, so swapping either
        // pair would still compile; their positions must match the callee's parameter list.
        ContentDetailsScreenKt.ContentDetailsScreen(this.modifier, this.detailsData, this.lifecycleOwner, this.content, this.onBackClick, this.visibility, this.onNavigation, this.onDismiss, this.onAction, this.enabled, composer, androidx.compose.runtime.c_2.k0(1));
        return Unit.INSTANCE;
    }
}
