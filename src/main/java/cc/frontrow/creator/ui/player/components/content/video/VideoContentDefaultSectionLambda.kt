/*
 * Renders VideoContentDefaultSection from fixed sample data. It builds a VideoContentUiModel with
 * placeholder text, a list of four menu items and a value derived from a paging source, then
 * passes these with fixed integer arguments and p1. An early check on p2 can end the call before
 * anything is built.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.paging.compose.d_2
import androidx.paging.l_2

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.domain.observer.PagingFlowProvider
import cc.frontrow.creator.ui.player.components.content.menu.menuItem1
import cc.frontrow.creator.ui.player.components.content.menu.menuItem2
import cc.frontrow.creator.ui.player.components.content.menu.menuItem3
import cc.frontrow.creator.ui.player.components.content.menu.menuItem4
import cc.frontrow.creator.ui.utils.h_2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import t3.b_2
import z3.VideoContentUiModel

internal object VideoContentDefaultSectionLambda : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    public override fun invoke(p1: j_2, p2: Int) {
        // p2 and 11 keeps bits 0, 1 and 3, so p2 = 2 or 6 both give 2. Only then is D() asked, and
        // if it returns true the call ends after a0().
        if ((p2 and 11) == 2) {
            val skipComposer = p1 as p_2
            if (skipComposer.D()) {
                skipComposer.a0()
                return
            }
        }
        q_2.a // value unused
        // The strings and flags are literal sample values. The first argument is kotlin.time.a_2.d
        // as it stands, and the last is null.
        val videoContent = VideoContentUiModel(
            kotlin.time.a_2.d,
            listOf("99 views", "3 weeks ago"),
            false,
            true,
            "",
            "",
            "",
            ContentType.VIDEO,
            "Screen title",
            "Screen description",
            "",
            true,
            null,
        )
        // Despite its name, contentType holds this list of four menu items, not a ContentType. The
        // first two take numbers and a Boolean; the last two take only p1.
        val contentType = listOf(
            menuItem1(86, 438, p1, true),
            menuItem2(37, 438, p1, false),
            menuItem3(p1),
            menuItem4(p1),
        )
        val composer = p1 as p_2
        // The paging value is computed between g0 with this fixed key and the v(false) call below.
        composer.g0(-1204907144)
        val videoTitleEntryState = h_2.a()
        val finishExporting = l_2.e(videoTitleEntryState)
        // h_2.a() feeds l_2.e, which is wrapped with 13 in PagingFlowProvider and passed with the
        // composer to d_2.a. resId holds that result.
        val resId = d_2.a(
            PagingFlowProvider(finishExporting, 13), composer
        )
        composer.v(false)
        val videoTitleEntryState2 = h_2.d()
        val videoTitleEntryState3 = b_2.a
        val videoTitleEntryState4 = androidx.paging.compose.c_2.e
        // The integers 824377904, 24576 and 48401 and the nulls go through unchanged, after p1.
        VideoContentDefaultSection(
            null, true, videoContent, contentType, null, 37, resId, videoTitleEntryState2, null,
            videoTitleEntryState3, null, null, null, null, null, null, p1, 824377904, 24576,
            48401
        )
    }
}
