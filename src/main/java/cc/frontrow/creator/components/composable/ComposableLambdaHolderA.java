/*
 * Holds one static a_2 that wraps ComposeModifiers.EmptyBox together with a fixed integer and
 * false; it is built once, when the class initializes.
 */
package cc.frontrow.creator.components.composable;

public abstract class ComposableLambdaHolderA
{
    public static final androidx.compose.runtime.internal.a_2 emptyBoxLambda;
    
    static {
        emptyBoxLambda = new androidx.compose.runtime.internal.a_2(1837213556, ComposeModifiers.EmptyBox, false);
    }
}
