/*
 * Packs the arguments of either a DimensionHelpers.ContentList call or a
 * SingleShortComposableKt.ShortsPager call into one Function2, which can be replayed with a
 * composer. Shared fields are typed Object and cast back inside invoke, and switchId decides which
 * call and which casts apply. The nine-argument constructor fixes switchId at 2 and stores pager
 * arguments. The ten-argument constructor takes switchId from the caller and stores content-list
 * arguments. The casts only succeed when switchId agrees with the constructor that was used.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.ui.extension.ExtensionWebController;
import cc.frontrow.creator.ui.player.shorts.SingleShortComposableKt;
import composables.DimensionHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player.model.DefaultSectionState;
import users.UserProfile;

public final class ContentLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int switchId;
    public final androidx.compose.ui.q_2 modifier;
    /**
     * items, listState, onAction and key hold different types depending on the constructor. For
     * example, items is a paging c_2 for the pager and an ExtensionWebController for the content
     * list.
     */
    public final Object items;
    public final Object listState;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean enabled;
    public final Object onAction;
    public final Object key;
    public final int flags;

    public ContentLambda(
            final androidx.compose.ui.q_2 modifier,
            final androidx.paging.compose.c_2 posts,
            final Function0 modalState,
            final Function1 callback,
            final Function1 messageOnLongPress,
            final boolean adminMode,
            final Function1 pageNavigatorMove,
            final String pagesFilter,
            final int $changed
    ) {
        // Any value other than 0 or 1 reaches the default branch, so 2 always selects ShortsPager.
        this.switchId = 2;
        this.modifier = modifier;
        this.items = posts;
        this.listState = modalState;
        this.onClick = callback;
        this.onLongClick = messageOnLongPress;
        this.enabled = adminMode;
        this.onAction = pageNavigatorMove;
        this.key = pagesFilter;
        this.flags = $changed;
    }

    public ContentLambda(
            final androidx.compose.ui.q_2 modifier,
            final ExtensionWebController featured,
            final androidx.compose.foundation.lazy.p_2 scrollBehavior,
            final boolean pages,
            final DefaultSectionState onClick,
            final Function1 onLongClick,
            final Function1 state,
            final UserProfile noInternetImageRes,
            final int $changed,
            final int switchId) {
        // Only 0 and 1 select ContentList. With 2 or any other value, invoke takes the pager
        // branch, and casting an ExtensionWebController to a paging c_2 throws ClassCastException.
        this.switchId = switchId;
        this.modifier = modifier;
        this.items = featured;
        this.listState = scrollBehavior;
        this.enabled = pages;
        this.onAction = onClick;
        // Assignment here is crosswise: the onClick parameter fills onAction, onLongClick fills
        // onClick and state fills onLongClick. This matches the order in which ContentList
        // receives them.
        this.onClick = onLongClick;
        this.onLongClick = state;
        this.key = noInternetImageRes;
        this.flags = $changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        switch (switchId) {
            // Cases 0 and 1 make the identical ContentList call. Each unboxes and drops the
            // Integer argument, then sets the low bit of flags before c_2.k0, so flags 4 becomes
            // 5.
            case 0: {
                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).intValue();
                int $dirty = androidx.compose.runtime.c_2.k0(this.flags | 1);
                DimensionHelpers.ContentList(this.modifier, (ExtensionWebController) this.items, (androidx.compose.foundation.lazy.p_2) this.listState, this.enabled, (DefaultSectionState) this.onAction, this.onClick, this.onLongClick, (UserProfile) this.key, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).intValue();
                int $dirty = androidx.compose.runtime.c_2.k0(this.flags | 1);
                DimensionHelpers.ContentList(this.modifier, (ExtensionWebController) this.items, (androidx.compose.foundation.lazy.p_2) this.listState, this.enabled, (DefaultSectionState) this.onAction, this.onClick, this.onLongClick, (UserProfile) this.key, $composer, $dirty);
                return Unit.INSTANCE;
            }
            // Reached for switchId 2 from the first constructor. It casts listState to Function0,
            // onAction to Function1 and key to String.
            default: {
                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).intValue();
                int $dirty = androidx.compose.runtime.c_2.k0(this.flags | 1);
                SingleShortComposableKt.ShortsPager(this.modifier, (androidx.paging.compose.c_2) this.items, (Function0) this.listState, this.onClick, this.onLongClick, this.enabled, (Function1) this.onAction, (String) this.key, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
