/*
 * Draws one lazy-list row. It takes the AvatarSize at the given index and passes it to AvatarD
 * with AvatarDefaultSource, padded on both sides by the theme's medium spacing.
 */
package cc.frontrow.creator.components.designsystem.avatar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import spriteCachingManager.AvatarD
import theme.LocalSpacing

/**
 * Item content showing an avatar of each size with the default source.
 */
class ComposableSingletonsAvatarKtLambda1InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x4(
    private val items: List<AvatarSize>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        val item = items[index]
        // Read during composition, so the padding follows whatever spacing is provided above this
        // item.
        val response = LocalSpacing.current.md
        val modifier = Modifier.padding(horizontal = response)

        AvatarD(
            modifier = modifier,
            size = item,
            source = AvatarDefaultSource,
        )
    }
}
