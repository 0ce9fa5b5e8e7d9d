/*
 * Fills a lazy column with one entry for each index of the paged activityList, giving each entry a
 * key, a content type and a body. Content and header items are keyed by their id, the divider by
 * the fixed string "end_of_list", and each kind gets its own fixed content-type string. The body
 * fetches the item at the index. Content items are drawn through ActivityItemComposable with a
 * remembered click action, dividers through ActivityDivider, and headers as uppercased text styled
 * from the theme locals. Each branch calls g0 with its own key and closes it with v(false), so the
 * two calls always come in pairs.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.foundation.lazy.d_2
import androidx.compose.foundation.lazy.r_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import androidx.compose.ui.o_2
import androidx.paging.compose.a_2
import androidx.paging.compose.c_2

import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import activityitems.ActivityContentItem
import activityitems.ActivityDividerItem
import activityitems.ActivityHeaderItem
import activityitems.ActivityListItem

import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Holds the paged list, the click callback and the modifier. Only the divider branch uses
 * modifier; content and header entries build theirs from l_2.a instead.
 */
internal class ActivityListActivityListClosure4(
    private val activityList: c_2,
    private val onItemClicked: Function1<ActivityContentItem, Unit>,
    private val dirty: Int,
    private val modifier: o_2
) : Lambda<Unit>(1), Function1<r_2, Unit> {

    /**
     * Passes four arguments to r on the scope: activityList.d(), the key function and the
     * content-type function (each wrapped together with activityList by a_2.b and a_2.a), and the
     * body that runs for each index.
     */
    override fun invoke(lazyColumnScope: r_2) {
        (lazyColumnScope as androidx.compose.foundation.lazy.j_2).r(
            activityList.d(),
            a_2.b(
                { activityListItem: ActivityListItem ->
                    when (activityListItem) {
                        is ActivityContentItem -> activityListItem.id
                        is ActivityHeaderItem -> activityListItem.id
                        is ActivityDividerItem -> "end_of_list"
                    }
                },
                activityList
            ),
            a_2.a(
                { activityListItem: ActivityListItem ->
                    when (activityListItem) {
                        is ActivityContentItem -> "contentType"
                        is ActivityHeaderItem -> "header"
                        is ActivityDividerItem -> "divider"
                    }
                },
                activityList
            ),
            com.google.android.gms.internal.cast.p_2.o(
                -724240435,
                true
            ) { itemScope: d_2, index: Int, composer: j_2, changed: Int ->
                val composerImpl = composer as p_2
                // The index bits are added only when the caller left the 0x70 bits clear: 32 if
                // composerImpl.d(index) returns true, otherwise 16.
                var dirtyChanged = changed
                if ((changed and 0x70) == 0) {
                    dirtyChanged = changed or (if (composerImpl.d(index)) 32 else 16)
                }
                // The body is skipped only when the masked flags equal 144 and D() is true. For
                // example, changed 128 with d(index) false gives 144, and 144 and 0x2d1 is still
                // 144, so the entry is skipped; changed 0 gives 16 and the entry renders.
                if ((dirtyChanged and 0x2d1) == 144 && composerImpl.D()) {
                    composerImpl.a0()
                    return@o
                }
                // A null from c(index) ends the body before any g0 call, so nothing is emitted and
                // no v call is owed; a non-null value that is not an ActivityListItem fails the
                // cast.
                val activityListItem = activityList.c(index) as ActivityListItem? ?: return@o
                if (activityListItem is ActivityContentItem) {
                    composerImpl.g0(-651432153)
                    // Content entries start from the defaults applied to l_2.a, not from the
                    // captured modifier.
                    val itemModifier = ComposableExtensions.applyDefaults(l_2.a)
                    // Remember the click action as long as the callback and the item stay the same
                    composerImpl.g0(511388516)
                    // The non-short-circuit or checks both inputs every pass, so a new callback or
                    // a new item leads to a new clickAction.
                    val inputsChanged = composerImpl.f(onItemClicked) or composerImpl.f(activityListItem)
                    var clickAction = composerImpl.I()
                    // A new lambda is also built when I() returns i_2.a, and s0 stores it before
                    // it is used, so later passes with the same inputs get back the same instance.
                    if (inputsChanged || clickAction == i_2.a) {
                        clickAction = { onItemClicked.invoke(activityListItem) }
                        composerImpl.s0(clickAction)
                    }
                    // This v(false) pairs with g0(511388516); the later v(false) pairs with
                    // g0(-651432153).
                    composerImpl.v(false)
                    // Each press runs the remembered lambda, which calls onItemClicked with this
                    // entry's item; 64 and 0 are passed as the two flag arguments.
                    ActivityItemComposable(
                        itemModifier,
                        activityListItem,
                        clickAction as Function0<Unit>,
                        composerImpl,
                        64,
                        0
                    )
                    composerImpl.v(
                        false
                    )
                    return@o
                }
                // Content items have already returned above, so only dividers and other non-header
                // items reach this block; headers skip it and fall through to the text below.
                if (activityListItem !is ActivityHeaderItem) {
                    if (activityListItem is ActivityDividerItem) {
                        composerImpl.g0(
                            -651431548
                        )
                        // The divider is the only entry that uses the captured modifier, with
                        // defaults applied, and it shows the item's label.
                        ActivityDivider(
                            ComposableExtensions.applyDefaults(modifier),
                            activityListItem.label,
                            composerImpl,
                            0,
                            0
                        )
                        composerImpl.v(
                            false
                        )
                    } else {
                        // Any other ActivityListItem still gets a g0 and v pair but draws nothing.
                        composerImpl.g0(
                            -651431386
                        )
                        composerImpl.v(
                            false
                        )
                    }
                    return@o
                }
                composerImpl.g0(-651431888)
                // The header title is uppercased with Locale.ROOT, so "Today" becomes "TODAY"
                // whatever the device locale. Color and style are read from
                // ThemeLocals.LocalColors and LocalTypography through composerImpl.l; the other
                // arguments are zeros, nulls and false, and the last flag is 65528.
                d3_2.b(
                    activityListItem.title.uppercase(Locale.ROOT),
                    ComposableExtensions.applyDefaults(l_2.a),
                    (composerImpl.l(ThemeLocals.LocalColors) as ThemeColors).textColors.headerTextColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.l(ThemeLocals.LocalTypography) as AppTypography).labelStyles.headerStyle,
                    composerImpl,
                    0,
                    0,
                    65528
                )
                composerImpl.v(
                    false
                )
            }
        )
    }
}
