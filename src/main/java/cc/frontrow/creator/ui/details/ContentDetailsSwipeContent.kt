/*
 * Draws the swipeable details content inside a box scope once the shared state holds an
 * InvalidatePageContainerItemsTrigger, and draws nothing otherwise. It records in a dirty bit set
 * whether each of its four leading arguments changed. It then gathers the item holder, the Boolean
 * from topPadding, the profile, and the item's availability and label. All of these are forwarded
 * to AvatarSource.detailsSwipeContent.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import cc.frontrow.creator.ui.details.common.ItemHolder
import composables.AvatarSource
import functions.ComposableFunction6
import kotlin.jvm.functions.Function1
import model.ContentItem
import profile.UserProfile
import uistate.InvalidatePageContainerItemsTrigger

class ContentDetailsSwipeContent(
    val errorResource: Function1<Any?, Unit>,
    val alreadyChecked: c0_2<*>,
    val sidePadding: c0_2<*>,
    val topPadding: c0_2<*>,
    val bottomPadding: c0_2<*>
) : ComposableFunction6<r_2, SwipeAbleContentParams, Modifier, Function1<Any?, Unit>, Composer, Int, Unit> {
    override operator fun invoke(
        boxScope2: r_2,
        states: SwipeAbleContentParams,
        modifier: Modifier,
        onLoadingFailed: Function1<Any?, Unit>,
        composer2: Composer,
        n: Int
    ) {
        var dirty: Int
        if (n and 6 == 0) {
            dirty = (if ((composer2 as n_2).f(boxScope2)) 4 else 2) or n
        } else {
            dirty = n
        }
        if (n and 0x30 == 0) {
            // Bit 0x40 in n selects h instead of f for comparing the swipe parameters.
            val paramsChanged = if (n and 0x40 == 0) (composer2 as n_2).f(states) else (composer2 as n_2).h(states)
            dirty = dirty or if (paramsChanged) 32 else 16
        }
        if (n and 0x180 == 0) {
            dirty = dirty or if ((composer2 as n_2).f(modifier)) 256 else 128
        }
        if (n and 0xc00 == 0) {
            dirty = dirty or if ((composer2 as n_2).h(onLoadingFailed)) 2048 else 1024
        }
        // 9362 is 0x2492, meaning bits 0x2, 0x10, 0x80, 0x400 and 0x2000 are set and bit 0x1 is
        // clear; bit 0x2000 can come only from n, since no check above sets it.
        if (dirty and 0x2493 == 9362 && (composer2 as n_2).C()) {
            composer2.S()
        } else {
            val mutableStateco = alreadyChecked.value
            if (mutableStateco is InvalidatePageContainerItemsTrigger) {
                val anchorModifier = states.anchorModifier
                val holder = sidePadding.value as ItemHolder?
                val flag = topPadding.value as Boolean
                val profile = bottomPadding.value as UserProfile?
                val available = (mutableStateco.data as ContentItem).isAvailable()
                val label = (mutableStateco.data as ContentItem).getLabel()
                // The flag keeps bits 0x38e and shifts onLoadingFailed's bits up by three; for
                // dirty 0x922, masking gives 0x122, shifting gives 0x4910 masked to 0x4000, and
                // together they make 0x4122.
                AvatarSource.detailsSwipeContent(
                    boxScope2,
                    anchorModifier,
                    modifier,
                    holder,
                    onLoadingFailed,
                    flag,
                    errorResource,
                    profile,
                    available,
                    label,
                    composer2,
                    dirty and 0x38e or (dirty shl 3 and 0xe000),
                    0
                )
            }
        }
    }
}
