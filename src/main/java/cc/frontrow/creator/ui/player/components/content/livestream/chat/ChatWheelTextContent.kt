package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.animation.f
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import theme.LocalColors
import theme.LocalTypography

/**
 * Renders the text shown inside the chat wheel animation, using the theme's
 * text style and content color.
 */
object ChatWheelTextContent : (f, String, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: f,
        text: String,
        composer: Composer,
        changed: Int
    ) {
        val style = composer.consume(LocalTypography).body.small
        // changed shr 3 and 0xe moves the text's change bits into the slot of the first argument.
        q3_2.b(
            text, null, composer.consume(LocalColors).content.primary, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, style, composer, changed shr 3 and 0xe, 0, 65530
        )
    }
}
