/*
 * Builds one shared a_2 at class load, wrapping the LazyItemSpacer singleton together with a fixed
 * integer and false.
 */
package cc.frontrow.creator.ui.details.common;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 contentLambda;

    static {
        LazyItemSpacer spacer = LazyItemSpacer.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.a_2(-1221516261, spacer, false);
    }
}
