/*
 * Lays out a card body as two containers in turn: a box holding the thumbnail, with an optional
 * playback progress bar, then a column holding the caller's side content. Each container is built
 * in the same order: open groups, make a measure policy, create or reuse a node, write the policy,
 * locals and key hash, emit content, then close the groups. The packed dirty and dirty1 flags are
 * re-sliced by shifts and masks into each child call's flag argument.
 */
package cc.frontrow.creator.ui_components.design_system.card

import L8.n_2

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui_components.design_system.card.components.ContentPlaybackProgress
import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType
import cc.frontrow.creator.ui_components.design_system.locked_overlay.LockedOverlayCircleSize

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class FrontrowContentCardTemplateFrontrowContentCardTemplateClosure3(
    private val thumbnailContainerModifier: o_2,
    private val dirty: Int,
    private val sideContainerModifier: o_2,
    private val dirty1: Int,
    private val thumbnailUrl: String,
    private val thumbnailTopStartContent: n_2,
    private val thumbnailTopEndContent: n_2,
    private val thumbnailBottomEndContent: n_2,
    private val imageSettings: ImageSettings,
    private val contentLockType: ContentLockType,
    private val lockedOverlayCircleSize: LockedOverlayCircleSize,
    private val playbackProgress: Float?,
    private val sideContent: n_2
) : Function2<j_2, Int, Unit> {
    /**
     * Returns early when the masked flags equal 2 and the composer's D() check holds, calling a0()
     * so that nothing below runs.
     */
    override fun invoke(composer: j_2, flags: Int) {
        if ((flags and 0xb) == 2) {
            val skippingComposer = composer as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        val marker = q_2.a
        val thumbnailModifier = thumbnailContainerModifier
        val thumbnailUrl2 = thumbnailUrl
        val thumbnailTopStartContent2 = thumbnailTopStartContent
        val thumbnailTopEndContent2 = thumbnailTopEndContent
        val thumbnailBottomEndContent2 = thumbnailBottomEndContent
        val imageSettings2 = imageSettings
        val contentLockType2 = contentLockType
        val lockedOverlayCircleSize2 = lockedOverlayCircleSize
        val dirtyFlags = dirty
        val dirtyFlags1 = dirty1
        val progress = playbackProgress
        val composerImpl = composer as p_2

        // Thumbnail box with the optional playback progress bar at its bottom
        composerImpl.g0(733328855)
        val boxMeasurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = h.b
        val boxContent = r_2.q(thumbnailModifier)
        // Checked once here; the column below reuses this result instead of checking again.
        val validApplier = composerImpl.a is androidx.compose.runtime.d_2
        if (!validApplier) {
            w_2.K()
        }
        composerImpl.j0()
        // M chooses between building a node through nodeFactory and calling u0(); the setters
        // below run in both cases.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        val setMeasurePolicy = h.g
        w_2.X(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = h.f
        w_2.X(composerImpl, localMap, setLocals)
        val setKeyHash = h.j
        // The key hash is written only when M is set or I() differs from the hash read earlier, so
        // an unchanged hash is not written again.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            D2.n_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        androidx.activity.compose.b_2.y(0, boxContent, androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.r_2.a
        val modifierCompanion = l_2.a
        val fillModifier = androidx.compose.foundation.layout.n0_2.e(modifierCompanion, 1.0f)
        // Thumbnail's flags always have 6 in the low bits. The 0x380000 bits of dirtyFlags pass
        // through as they are, and dirty1 moves up 12 bits, so dirty1 = 0x10 becomes 0x10000
        // inside the 0x70000 mask.
        val shifted = dirtyFlags shr 15
        Thumbnail(
            fillModifier, thumbnailUrl2, thumbnailTopStartContent2, thumbnailTopEndContent2, thumbnailBottomEndContent2,
            imageSettings2, contentLockType2, lockedOverlayCircleSize2, composerImpl,
            (shifted and 0xe000) or (((dirtyFlags shr 6) and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00)) or
                ((dirtyFlags1 shl 12) and 0x70000) or (0x380000 and dirtyFlags) or (0x1c00000 and (dirtyFlags shl 6)),
            0
        )
        // This group is opened and closed whether or not a bar is drawn.
        composerImpl.g0(615511212)
        // A null progress draws no bar. Any other value is passed on unchanged, with flags taken
        // from dirtyFlags shifted right by 9 and masked to 0x70.
        if (progress != null) {
            ContentPlaybackProgress(
                boxScope.b(modifierCompanion, androidx.compose.ui.a_2.g),
                progress, composerImpl, (dirtyFlags shr 9) and 0x70, 0
            )
        }
        // Ends the box through D2.n_2.z and v(false) before the column opens its own groups.
        D2.n_2.z(composerImpl, false, false, true, false)
        composerImpl.v(false)

        // Side column holding the side content
        val sideModifier = sideContainerModifier
        val content = sideContent
        val sideDirty = dirty1
        composerImpl.g0(-483455358)
        val columnMeasurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, composerImpl)
        composerImpl.g0(-1323940314)
        val columnKeyHash = composerImpl.N
        val columnLocalMap = composerImpl.o()
        val columnContent = r_2.q(sideModifier)
        if (!validApplier) {
            w_2.K()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        w_2.X(composerImpl, columnLocalMap, setLocals)
        if (composerImpl.M || composerImpl.I() != columnKeyHash) {
            D2.n_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.activity.compose.b_2.y(0, columnContent, androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl), composerImpl, 2058660585)
        // Side content gets the column scope w_2.a and flags taken from dirty1: a sideDirty of
        // 0x380 shifts right by 3 to 0x70, and OR 6 gives 0x76.
        content.invoke(androidx.compose.foundation.layout.w_2.a, composerImpl, ((sideDirty shr 3) and 0x70) or 6)
        composerImpl.v(false)
        // Closes the column's remaining groups, which pairs them with the g0 calls made when the
        // column opened.
        androidx.activity.compose.b_2.C(composerImpl, true, false, false)
    }
}
