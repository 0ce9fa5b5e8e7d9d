/*
 * Creates four a_2 holders once, in the static initializer, each wrapping one
 * MembershipComposableLambdas block with its own int key and the flag false; the abstract class
 * only exposes these shared static fields.
 */
package cc.frontrow.creator.ui.settings.membership;

public abstract class MembershipComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        MembershipComposableLambdas block1 = MembershipComposableLambdas.block1;
        // The four int keys all differ, so each holder is tied to one block; the constants are
        // passed as they stand.
        lambda1 = new androidx.compose.runtime.internal.a_2(617193186, block1, false);
        MembershipComposableLambdas block2 = MembershipComposableLambdas.block2;
        lambda2 = new androidx.compose.runtime.internal.a_2(256504308, block2, false);
        MembershipComposableLambdas block3 = MembershipComposableLambdas.block3;
        lambda3 = new androidx.compose.runtime.internal.a_2(1634224530, block3, false);
        MembershipComposableLambdas block4 = MembershipComposableLambdas.block4;
        lambda4 = new androidx.compose.runtime.internal.a_2(139435849, block4, false);
    }
}
