/*
 * Function2 that Compose calls with a composer and a change mask to draw the empty downloads
 * content, forwarding the stored modifier and action callback to DownloadEmptyContent.
 */
package cc.frontrow.creator.ui.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadsContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onAction;

    public DownloadsContentLambda(Modifier modifier, Function0 function0, int i) {
        this.modifier = modifier;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        // Every invocation draws the empty content again with the modifier and callback captured
        // at construction.
        MediaDownloadScreenKt.DownloadEmptyContent(this.modifier, this.onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
