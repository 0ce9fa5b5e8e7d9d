/*
 * Routes one value from a short-video editor control into the view model, with kind choosing both
 * the target field and the cast applied to the argument. Kind 4 goes to onTierSelected, kinds 0 to
 * 3 and 5 set one named field through updateEditorState, and any other kind sets the description.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.data.model.ContentVisibility
import shortvideo.editor.Container
import kotlinx.coroutines.flow.update
import app.data.graphql.ContentTier

class ShortEditorCallback(
    val editor: BaseShortVideoEditorViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null preview URI is ignored here, while kind 1 casts to a non-null Uri and so
            // throws on null; kind 4 passes a null tier through.
            0 -> (p1 as Uri?)?.let { target -> editor.updateEditorState(previewUri = target) }
            1 -> editor.updateEditorState(videoUri = p1 as Uri)
            2 -> editor.updateEditorState(visibility = p1 as ContentVisibility)
            3 -> editor.updateEditorState(placement = p1 as Container)
            4 -> {
                val tier = p1 as ContentTier?
                editor.onTierSelected(tier)
            }

            5 -> editor.updateEditorState(title = p1 as TextFieldValue)
            else -> editor.updateEditorState(description = p1 as TextFieldValue)
        }
    }
}
