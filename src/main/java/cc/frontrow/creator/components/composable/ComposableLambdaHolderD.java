/*
 * Builds two static a_2 wrappers once, at class initialization: one around IconLambda.leadingIcon
 * and one around IconLambda.clearIcon, each with its own fixed integer and false.
 */
package cc.frontrow.creator.components.composable;

public abstract class ComposableLambdaHolderD
{
    public static final androidx.compose.runtime.internal.a_2 leadingIconLambda;
    public static final androidx.compose.runtime.internal.a_2 clearIconLambda;
    
    static {
        // Reading IconLambda.leadingIcon triggers IconLambda's static block if needed, so both
        // referenced instances exist before either wrapper is built.
        leadingIconLambda = new androidx.compose.runtime.internal.a_2(359748912, IconLambda.leadingIcon, false);
        clearIconLambda = new androidx.compose.runtime.internal.a_2(672839401, IconLambda.clearIcon, false);
    }
}
