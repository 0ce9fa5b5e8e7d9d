/*
 * Function2 that Compose calls with a composer and a change mask to draw the full-screen extension
 * screen, passing on the stored dismiss callback and view model.
 */
package cc.frontrow.creator.ui.extension.fullscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.firebase.FullscreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullscreenContent implements Function2 {
    public final FullScreenExtensionViewModel content;
    public final Function0 onDismiss;

    public FullscreenContent(Function0 function0, FullScreenExtensionViewModel fullScreenExtensionViewModel, int i) {
        this.onDismiss = function0;
        this.content = fullScreenExtensionViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        // Every invocation draws FullscreenScreen again with the dismiss callback and view model
        // captured at construction.
        FullscreenKt.FullscreenScreen(this.onDismiss, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
