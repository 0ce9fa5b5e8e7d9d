/*
 * Acts as a single callback class whose kind picks one of three behaviors. Kind 0 tracks a main
 * menu event when the drawer reports Open and always returns true. Kind 1 wraps a Uri in short
 * video editor arguments and passes them to target. Any other kind forwards a ContentItem to
 * target with a null container id.
 */
package cc.frontrow.creator.ui.main

import android.net.Uri
import androidx.compose.material3.DrawerValue
import cc.frontrow.creator.data.rudder.events.MainMenuScreenEvent
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import content.ContentItem

class MainActionHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    /**
     * value and target must have the types the chosen branch casts them to; a wrong MainNavigator,
     * DrawerValue, Uri or ContentItem cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val drawerValue = value as DrawerValue
                // Opening the drawer is tracked as a main menu screen event
                if (drawerValue == DrawerValue.Open) {
                    (target as MainNavigator).eventTracker.track(MainMenuScreenEvent)
                }
                // true is returned even when the drawer is closing, so the caller never sees a
                // rejected drawer change from this handler.
                true
            }

            1 -> {
                val editorRoute = ShortVideoEditorRoute.Arguments(value as Uri)
                (target as (ShortVideoEditorRoute.Arguments) -> Unit).invoke(editorRoute)
            }

            else -> {
                (target as (ContentItem, String?) -> Unit).invoke(value as ContentItem, null)
            }
        }
}
