/*
 * Builds static a_2 wrappers around IconLambda.emptyContent and ComposeModifiers.EmptyColumn once,
 * at class initialization. Each wrapper gets its own fixed integer and false.
 */
package cc.frontrow.creator.components.composable;

public abstract class ComposableLambdaHolderC
{
    public static final androidx.compose.runtime.internal.a_2 emptyContentLambda;
    public static final androidx.compose.runtime.internal.a_2 emptyColumnLambda;
    
    static {
        // Reading IconLambda.emptyContent first runs IconLambda's static block if it has not run
        // yet, which creates all four IconLambda instances.
        emptyContentLambda = new androidx.compose.runtime.internal.a_2(882207289, IconLambda.emptyContent, false);
        emptyColumnLambda = new androidx.compose.runtime.internal.a_2(-1488985425, ComposeModifiers.EmptyColumn, false);
        new androidx.compose.runtime.internal.a_2(-516560098, IconLambda.emptySlot, false);
    }
}
