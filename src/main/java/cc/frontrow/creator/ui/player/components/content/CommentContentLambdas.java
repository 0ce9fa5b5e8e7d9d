/*
 * Holds three static a_2 values built once during class initialisation. Each comes from a fixed
 * integer key and one of the WheelAnimationLambda labels, with false as the last argument.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.internal.a_2;

public abstract class CommentContentLambdas {
    public static final a_2 firstLabel;
    public static final a_2 secondLabel;
    public static final a_2 thirdLabel;

    static {
        a_2 composableLambda = new a_2(-1583983234, WheelAnimationLambda.FIRST_LABEL, false);
        firstLabel = composableLambda;
        a_2 composableLambda2 = new a_2(1468476880, WheelAnimationLambda.SECOND_LABEL, false);
        secondLabel = composableLambda2;
        a_2 composableLambda3 = new a_2(677434561, WheelAnimationLambda.THIRD_LABEL, false);
        thirdLabel = composableLambda3;
    }
}
