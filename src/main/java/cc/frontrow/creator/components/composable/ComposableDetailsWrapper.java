/*
 * Holds the arguments of one of three composables in loosely typed fields and replays it from a
 * composer and a changed value. Each constructor fixes kind together with the types it stores:
 * Strings for recommendationCard, a SwipeableSectionState and content for
 * ContentDetailsRootContainer, or two callbacks for membershipCard. Because the fields are final
 * and set only in those constructors, the casts in invoke always match the stored objects.
 */
package cc.frontrow.creator.components.composable;

import cc.frontrow.creator.components.composable.details.ContentDetailsRootContainerKt;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import membershipcard.MembershipCard2;

public final class ComposableDetailsWrapper implements Function2 {
    public final boolean enabled;
    /**
     * Slot whose type depends on kind: String, SwipeableSectionState or Function0; second follows
     * the same rule with String, a_2 or Function0.
     */
    public final Object first;
    public final int kind;
    public final androidx.compose.ui.q_2 modifier;
    public final Object second;

    /**
     * Sets kind 0, so invoke casts first and second back to String.
     */
    public ComposableDetailsWrapper(androidx.compose.ui.q_2 modifier, String first, boolean enabled, String second, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(1);
                String first = (String) this.first;
                boolean enabled = this.enabled;
                String second = (String) this.second;
                ComposableComponentsKt.recommendationCard(this.modifier, first, enabled, second, composer, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // Only the kind 1 constructor leads here, so kind is always 1 and the value is 1 |
                // 3072 = 3073.
                int size = this.kind | 3072;
                int changedFlags = androidx.compose.runtime.c_2.k0(size);
                SwipeableSectionState first = (SwipeableSectionState) this.first;
                androidx.compose.runtime.internal.a_2 second = (androidx.compose.runtime.internal.a_2) this.second;
                ContentDetailsRootContainerKt.ContentDetailsRootContainer(this.modifier, this.enabled, first, second, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value for membershipCard is a fixed constant, not derived from any
                // stored field.
                int changedFlags = androidx.compose.runtime.c_2.k0(24577);
                Function0 second = (Function0) this.second;
                boolean enabled = this.enabled;
                MembershipCard2.membershipCard(this.modifier, (Function0) this.first, second, enabled, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 2; both callbacks come before enabled here, matching the order membershipCard
     * takes them.
     */
    public ComposableDetailsWrapper(androidx.compose.ui.q_2 modifier, Function0 first, Function0 second, boolean enabled, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Sets kind 1; as in the other constructors, the trailing int is not kept.
     */
    public ComposableDetailsWrapper(androidx.compose.ui.q_2 modifier, boolean enabled, SwipeableSectionState swipeableSectionState, androidx.compose.runtime.internal.a_2 content, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = swipeableSectionState;
        this.second = content;
    }
}
