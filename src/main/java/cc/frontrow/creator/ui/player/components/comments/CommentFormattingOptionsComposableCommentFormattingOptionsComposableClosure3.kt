/*
 * Fills the lazy row of the comment formatting bar. The toggle button is always the first item,
 * and only while formattingExpanded is true does one FormattingOptionButton follow per entry of
 * options, in list order. Both item lambdas read the values captured by the constructor, so a new
 * list or expanded flag needs a new instance, and dirty supplies the flag bits passed to both
 * buttons.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.theme.AppTheme
import u6.FormattingOption

internal class CommentFormattingOptionsComposableCommentFormattingOptionsComposableClosure3(
    private val formattingExpanded: Boolean,
    private val options: List<FormattingOption>,
    private val onToggleExpand: Function0<Unit>,
    private val dirty: Int,
    private val onOptionSelected: Function1<FormattingOption, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item(content = composableLambdaInstance(2010274880, true, { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            // Nothing to redraw when the composer allows skipping this group.
            if (changed and 81 == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                }
            }
            // The flags argument is dirty shifted right by 6, keeping only the bits inside 112 and
            // 896; for example dirty 1024 becomes 16 after the shift and survives the 112 mask.
            ToggleFormattingOptionsButton(Modifier.padding(end = AppTheme.current.spacing), formattingExpanded, onToggleExpand, composer, dirty shr 6 and 896 or (dirty shr 6 and 112), 0)
        }))
        if (formattingExpanded) {
            val items = options
            val contentTypeDefault: (FormattingOption) -> Any? = { null }
            val count = items.size
            val contentType: (Int) -> Any? = { index -> contentTypeDefault(items[index]) }
            val itemContent = composableLambdaInstance(-632812321, true, { itemsScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                var flags = changed
                // Bits of changed within 14 already describe the item scope, so the composer is
                // asked only when they are all zero, adding 4 if the scope changed or 2 if not.
                if (changed and 14 == 0) {
                    flags = flags or if (composer.changed(itemsScope)) 4 else 2
                }
                if (changed and 112 == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // Skip when neither the item scope nor the index changed.
                if (flags and 731 == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return@composableLambdaInstance
                    }
                }
                val option = items[index]
                FormattingOptionButton(Modifier.padding(end = AppTheme.current.spacing), option, onOptionSelected, composer, (flags and 14) and 112 or (dirty and 896), 0)
            })
            // A null key leaves the items identified by position, and contentType reports null for
            // every option.
            lazyRow.items(count, null, contentType, itemContent)
        }
    }
}
