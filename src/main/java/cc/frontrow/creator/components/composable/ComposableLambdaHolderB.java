/*
 * Holds one static a_2 that wraps ComposeModifiers.ButtonText together with a fixed integer and
 * false; it is built once, when the class initializes.
 */
package cc.frontrow.creator.components.composable;

public abstract class ComposableLambdaHolderB
{
    public static final androidx.compose.runtime.internal.a_2 buttonTextLambda;
    
    static {
        buttonTextLambda = new androidx.compose.runtime.internal.a_2(491702066, ComposeModifiers.ButtonText, false);
    }
}
