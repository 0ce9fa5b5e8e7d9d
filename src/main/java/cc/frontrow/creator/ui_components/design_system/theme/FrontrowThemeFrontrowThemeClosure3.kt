/*
 * Calls ThemeLocals.FrontrowTheme again with the captured primaryColor and content when this scope
 * reruns, passing the captured changed flags with bit 0 set through w_2.a0.
 */
package cc.frontrow.creator.ui_components.design_system.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

internal class FrontrowThemeFrontrowThemeClosure3(private val primaryColor: Int, private val content: (Composer, Int) -> Unit,
        private val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ThemeLocals.FrontrowTheme(primaryColor, content, composer, w_2.a0(changed or 1))
    }
}
