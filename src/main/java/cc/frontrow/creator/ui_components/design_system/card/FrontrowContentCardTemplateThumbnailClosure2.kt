/*
 * Calls Thumbnail again with the composer it is handed and the arguments it captured: modifier,
 * image URL, three slot contents, image settings, lock type and overlay circle size.
 */
package cc.frontrow.creator.ui_components.design_system.card

import L8.n_2

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType
import cc.frontrow.creator.ui_components.design_system.locked_overlay.LockedOverlayCircleSize

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class FrontrowContentCardTemplateThumbnailClosure2(
    private val modifier: o_2,
    private val thumbnailUrl: String,
    private val topStartContent: n_2,
    private val topEndContent: n_2,
    private val bottomEndContent: n_2,
    private val imageSettings: ImageSettings,
    private val contentLockType: ContentLockType,
    private val lockedOverlayCircleSize: LockedOverlayCircleSize,
    private val changed: Int,
    private val default: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // The flags argument is ignored. changed is ORed with 1 and passed through w_2.a0, and
        // default is passed on unchanged.
        Thumbnail(modifier, thumbnailUrl, topStartContent, topEndContent, bottomEndContent, imageSettings, contentLockType, lockedOverlayCircleSize, composer, w_2.a0(changed or 1), default)
    }
}
