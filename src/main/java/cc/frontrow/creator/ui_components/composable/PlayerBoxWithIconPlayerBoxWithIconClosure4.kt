/*
 * Captures one PlayerBoxWithIcon call's arguments and replays that call whenever the Compose
 * runtime invokes it with a composer, so the captured values never change between replays.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart block that re-runs [PlayerBoxWithIcon] with the captured arguments on recomposition.
 */
internal class PlayerBoxWithIconPlayerBoxWithIconClosure4(
    private val modifier: Modifier,
    private val onclickAction: () -> Unit,
    private val icon: Int,

    private val boxSize: Float,
    private val iconSizes: Float,

    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The stored changed mask gets its lowest bit set and goes through updateChangedFlags,
        // while defaultBits is forwarded unchanged.
        return PlayerBoxWithIcon(
            modifier,
            onclickAction,

            icon,
            boxSize,
            iconSizes,

            composer,
            updateChangedFlags(changed or 0b00000001),
            defaultBits,
        )
    }
}
