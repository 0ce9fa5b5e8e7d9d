/*
 * Calls FrontrowContentCardTemplate again with every card argument captured at construction and
 * the composer it is handed, so the same card can be composed again later. The flags parameter is
 * ignored, and the result depends only on the captured fields.
 */
package cc.frontrow.creator.ui_components.design_system.card

import L8.n_2

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType
import cc.frontrow.creator.ui_components.design_system.locked_overlay.LockedOverlayCircleSize

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class FrontrowContentCardTemplateFrontrowContentCardTemplateClosure4(
    private val modifier: o_2,
    private val layoutType: PageItemLayout,
    private val thumbnailContainerModifier: o_2,
    private val thumbnailUrl: String,
    private val playbackProgress: Float?,
    private val lockedOverlayCircleSize: LockedOverlayCircleSize,
    private val contentLockType: ContentLockType,
    private val thumbnailTopStartContent: n_2,
    private val thumbnailTopEndContent: n_2,
    private val thumbnailBottomEndContent: n_2,
    private val sideContainerModifier: o_2,
    private val imageSettings: ImageSettings,
    private val sideContent: n_2,
    private val onClick: Function0<Unit>,
    private val onLongClick: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // changed is ORed with 1 before it goes through w_2.a0, while changed1 goes through w_2.a0
        // as is and default is passed on untouched. For example, a changed of 0x10 reaches w_2.a0
        // as 0x11.
        FrontrowContentCardTemplate(
            modifier,
            layoutType,
            thumbnailContainerModifier,
            thumbnailUrl,
            playbackProgress,
            lockedOverlayCircleSize,
            contentLockType,
            thumbnailTopStartContent,
            thumbnailTopEndContent,
            thumbnailBottomEndContent,
            sideContainerModifier,
            imageSettings,
            sideContent,
            onClick,
            onLongClick,
            composer,
            w_2.a0(changed or 1),
            w_2.a0(changed1),
            default
        )
    }
}
