/*
 * Renders the details list inside a row scope once the shared state holds an
 * InvalidatePageContainerItemsTrigger, and draws nothing otherwise. It records in a dirty bit set
 * whether its modifier and list state arguments changed. It reuses remembered callbacks and state
 * across passes and runs a side call keyed by a remembered Boolean. It then hands everything to
 * DimensionHelpers.detailsList.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.a_2
import cc.frontrow.creator.components.composable.details.section.LazySectionThunk
import composables.DimensionHelpers
import functions.ComposableFunction5
import handlers.ContentDetailsScreenContentLambda4
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.F0_2
import app.player.model.DefaultSectionState
import profile.UserProfile
import uistate.InvalidatePageContainerItemsTrigger

class ContentDetailsListContent(
    val configuration: AbstractDetailsViewModel,
    val sectionId: c0_2<*>,
    val onAction: Function1<Any?, Unit>,
    val state: c0_2<*>,
    val isOwn: c0_2<*>,
    val loadedTakenFromList: c0_2<*>
) : ComposableFunction5<r_2, Modifier, LazyListState, Composer, Int, Unit> {
    override operator fun invoke(row: r_2, modifier: Modifier, listState: LazyListState, composer: Composer, flag: Int) {
        var dirty: Int
        // Bits 0x30 hold the modifier's change status: 32 when f reports a difference and 16 when
        // not, while bits the caller already set are kept as they are.
        if (flag and 0x30 == 0) {
            dirty = (if ((composer as n_2).f(modifier)) 32 else 16) or flag
        } else {
            dirty = flag
        }
        if (flag and 0x180 == 0) {
            dirty = dirty or if ((composer as n_2).f(listState)) 256 else 128
        }
        // Masking with 0x491 and getting 1168 means bits 0x10, 0x80 and 0x400 are set and bit 0x1
        // is clear; only then, and if C() passes, is S() called instead of drawing.
        if (dirty and 0x491 == 1168 && (composer as n_2).C()) {
            composer.S()
        } else if (state.value is InvalidatePageContainerItemsTrigger) {
            val viewModel = configuration
            val shouldUseTwoPane = a_2.e(viewModel.sectionStates.flow as F0_2<*>, composer)
            val message = composer as n_2
            message.Y(1792946769)
            var rememberedValue: Any? = message.O()
            val empty = i_2.a
            if (rememberedValue === empty) {
                // No key is checked here, so the LazySectionThunk is built once from the first
                // listState seen and reused afterwards.
                rememberedValue = c_2.I(LazySectionThunk(listState, 1))
                message.i0(rememberedValue)
            }
            val t0 = rememberedValue as T0_2<*>
            message.q(false)
            val value = t0.value as Boolean
            message.Y(1792950390)
            val sectionChanged = message.f(sectionId)
            var rememberedValue2: Any? = message.O()
            // The closure is rebuilt whenever f reports that sectionId changed, so the stored
            // closure holds the current sectionId.
            if (sectionChanged || rememberedValue2 === empty) {
                rememberedValue2 = ContentDetailsScreenContentContentDetailsScreenContentClosure17x1x1(t0, sectionId)
                message.i0(rememberedValue2)
            }
            message.q(false)
            c_2.f(message, value, rememberedValue2 as Function2<Any?, Any?, Any?>)
            // The list is enabled only when isOwn is false; a null isOwn fails the cast.
            val enabled = !(isOwn.value as Boolean)
            val removeContainerSection = shouldUseTwoPane.value as DefaultSectionState?
            val result = loadedTakenFromList.value as UserProfile?
            message.Y(1792960908)
            val dirty2 = message.h(viewModel)
            var response: Any? = message.O()
            if (dirty2 || response === empty) {
                response = ContentDetailsScreenContentLambda4(viewModel, 9)
                message.i0(response)
            }
            message.q(false)

            // The last argument moves the modifier bits from 0x30 down to 0x6 and keeps the list
            // state bits at 0x380; for dirty 0x120, shifting gives 0x24, masking with 0xe gives
            // 0x4, and adding 0x100 yields 0x104.
            DimensionHelpers.detailsList(
                modifier,
                configuration,
                listState,
                enabled,
                removeContainerSection,
                response as Function1<Any?, Unit>,
                onAction,
                result,
                message,
                dirty shr 3 and 0xe or (dirty and 0x380)
            )
        }
    }
}
