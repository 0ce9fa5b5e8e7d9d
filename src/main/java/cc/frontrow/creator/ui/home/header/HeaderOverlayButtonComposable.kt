/*
 * Draws one header-overlay button, choosing the button style from the type and filling it with an
 * optional remote icon followed by the label. The caller owns the click handling through onAction,
 * and the optional modifier goes to whichever button is drawn.
 */
package cc.frontrow.creator.ui.home.header

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.data.model.header.HeaderOverlayButton
import cc.frontrow.creator.data.model.header.HeaderOverlayButtonType
import coil.compose.AsyncImage

/**
 * One call-to-action button of a header overlay: PRIMARY buttons are outlined and SECONDARY
 * buttons filled, as in the header carousel; an icon URL, when set, leads the text.
 */
@Composable
internal fun HeaderOverlayButtonComposable(
    modifier: Modifier = Modifier,
    icon: String?,
    text: String,
    type: HeaderOverlayButtonType,
    onAction: () -> Unit,
) {
    // The content is built once so that both styles show the same row. size(16.dp) comes before
    // padding, so the 4dp gap sits inside the 16dp box and leaves the image about 12dp wide.
    val content: @Composable () -> Unit = {
        icon?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(16.dp).padding(end = 4.dp),
            )
        }
        Text(text = text)
    }
    // The when covers both enum values, so every type draws exactly one button.
    when (type) {
        HeaderOverlayButtonType.PRIMARY -> OutlinedButton(onClick = onAction, modifier = modifier) { content() }
        HeaderOverlayButtonType.SECONDARY -> Button(onClick = onAction, modifier = modifier) { content() }
    }
}
