/*
 * Stores the arguments of one ReelCardComposable call, among them title, header data, thumbnail
 * URL, lock type and both click callbacks, and repeats that call whenever the Compose runtime
 * invokes it with a composer. All fields are read-only, so each replay uses the same values.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.header.ContentHeaderData
import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType

/**
 * Restart block that re-runs [ReelCardComposable] with the captured arguments on recomposition.
 */
internal class VerticalVideoCardComposableReelCardComposableClosure4(
    private val modifier: Modifier,
    private val size: ReelCardSize,
    private val title: String,
    private val headerData: ContentHeaderData,
    private val thumbnailUrl: String,
    private val lockType: ContentLockType,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The changed mask gains its lowest bit and passes through updateChangedFlags, while
        // defaultBits is forwarded as stored.
        return ReelCardComposable(
            modifier,
            size,
            title,
            headerData,
            thumbnailUrl,
            lockType,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changed or 0b00000001),
            defaultBits,
        )
    }
}
