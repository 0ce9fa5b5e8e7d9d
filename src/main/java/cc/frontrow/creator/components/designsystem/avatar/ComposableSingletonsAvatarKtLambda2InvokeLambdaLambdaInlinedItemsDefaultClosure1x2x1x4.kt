/*
 * Draws one lazy-list row. It takes the AvatarSize at the given index and passes it to AvatarD
 * with an initial source built from a fixed name, padded horizontally by the theme's medium
 * spacing.
 */
package cc.frontrow.creator.components.designsystem.avatar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import spriteCachingManager.AvatarD
import theme.LocalSpacing

/**
 * Item content showing an avatar of each size with an initial source.
 */
class ComposableSingletonsAvatarKtLambda2InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x4(
    private val items: List<AvatarSize>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val response = LocalSpacing.current.md
        val modifier = Modifier.padding(horizontal = response)

        // A new AvatarInitialSource is built on each composition, but as a data class it compares
        // equal whenever the names match.
        AvatarD(
            modifier = modifier,
            size = item,
            source = AvatarInitialSource("John Doe"),
        )
    }
}
