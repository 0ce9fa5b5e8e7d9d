/*
 * Draws a label row on a solid background color, with an optional small rounded image from
 * info.imageUrl followed by optional text from info.text. Each part is emitted only when its value
 * is non-null and non-empty, so a label with neither gives an empty padded row. The image's
 * content description is a string resource formatted with the text. The text color comes from
 * info.textColor when present.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.t
import cc.frontrow.creator.components.util.pickContrastColor
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import model.LabelInfo

class SourceLabelContent(
    private val backgroundColor: Color,
    private val info: LabelInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(t.C().level4),
            modifier =
                Modifier
                    .background(backgroundColor, RectangleShape)
                    .padding(vertical = t.C().level3, horizontal = t.C().level4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Copying imageUrl and text into locals lets the null checks below smart-cast them.
            val info = info
            val url = info.imageUrl
            val message = info.text
            // An empty URL is skipped the same as a null one, so no image request is built for it.
            if (url != null && url.isNotEmpty()) {
                // The chain clips, fills the muted background, and then pads inward before fixing
                // the size. The 12 dp image therefore sits inside a rounded tinted frame that is
                // larger by the padding on each side.
                AsyncImage(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(t.C().level3))
                            .background(t.y().background.secondary.muted, RectangleShape)
                            .padding(t.C().level3)
                            .size(12.dp),
                    model =
                        ImageRequest.Builder(LocalContext.current)
                            .data(info.imageUrl)
                            .scale(Scale.FILL)
                            .build(),
                    contentDescription = stringResource(2131952647).format(message),
                    contentScale = ContentScale.Crop,
                )
            }
            // Follows the same null-or-empty rule as the image, so no Text is emitted without a
            // message even when textColor is set.
            if (message != null && message.isNotEmpty()) {
                val style = t.D().description.caption2
                // The label color comes from the item when it has one, else from the theme
                val textColor = info.textColor?.let { pickContrastColor(it) }
                Text(
                    message,
                    color = textColor ?: t.y().content.secondary,
                    style = style,
                )
            }
        }
    }
}
