/*
 * Serves as a one-argument function whose branch is fixed by its Type. For EmojiPickerCreated, it
 * takes a Context and returns a 9-column, 6-row EmojiPickerView. For UrlPicked and ItemPicked, it
 * passes the value to onUrlOrResult and then calls onDismiss. Each branch casts value without a
 * check, so a value of the wrong kind throws ClassCastException.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import android.content.Context
import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.EmojiViewItem
import picker.PickedItem

class EmojiPickerHandler(
    private val onUrlOrResult: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val type: Type,
) : Function1<Any, Any> {

    enum class Type {
        EmojiPickerCreated,
        UrlPicked,
        ItemPicked,
    }

    override fun invoke(value: Any): Any {
        when (type) {
            Type.EmojiPickerCreated -> {
                val context = value as Context
                val view = EmojiPickerView(context)
                view.apply {
                    emojiGridColumns = 9
                    emojiGridRows = 6f
                    // Picked emoji go through PickerCallback, which sends the emoji string to
                    // onUrlOrResult and then runs onDismiss. This keeps the same
                    // result-then-dismiss order as the other two branches.
                    val callback = PickerCallback(PickerCallback.Type.EmojiPickedListener, onUrlOrResult, onDismiss)
                    @Suppress("UNCHECKED_CAST")
                    setOnEmojiPickedListener(callback as Consumer<EmojiViewItem>)
                }
                return view
            }

            Type.UrlPicked -> {
                val url = value as String
                onUrlOrResult(url)
                onDismiss()
            }

            Type.ItemPicked -> {
                val item = value as PickedItem
                onUrlOrResult(item)
                onDismiss()
            }
        }
        // The UrlPicked and ItemPicked types reach this line, so their callers get Unit back.
        return Unit
    }
}
