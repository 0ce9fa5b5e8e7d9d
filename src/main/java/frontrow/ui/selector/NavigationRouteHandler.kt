/*
 * Implements a one-argument function whose behavior is chosen by id, with the enabled flag
 * changing each result. Id 0 tests a selection item, id 1 rebuilds a navigation object from a list
 * holding its qualified class name followed by constructor values in a fixed order, id 2 runs a
 * step on a back-stack value, and any other id delegates to configureBooleanArgument. The argument
 * is cast to the type the branch expects, so pairing an id with the wrong input throws
 * ClassCastException.
 */
package frontrow.ui.selector

import androidx.navigation.J
import androidx.navigation.i_2
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.data.model.iam.InAppMessageType
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.BottomSheetNavigator
import cc.frontrow.creator.navigation.InAppMessageButton
import cc.frontrow.creator.navigation.routes.configureBooleanArgument
import java.net.URL
import shortvideo.editor.Container
import shortvideo.editor.ShortSelectionItem

class NavigationRouteHandler(
    val enabled: Boolean,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(backStackEntry: Any?): Any? {
        when (id) {
            0 -> {
                val it = backStackEntry as ShortSelectionItem
                // True only when the flag is set and the item is a Container; every other item
                // gives false.
                return enabled && it is Container
            }
            1 -> {
                val key = backStackEntry as List<*>
                // An empty list decodes to null instead of throwing.
                if (key.isEmpty()) {
                    return null
                } else {
                    // The first element is compared by equality with each class's qualifiedName,
                    // and the remaining elements are positional constructor values; for example,
                    // the TVLogin name followed by "abc" and null yields TVLogin("abc", null).
                    val keyname = key[0]
                    return when (keyname) {
                        cc.frontrow.creator.navigation.Upsell::class.qualifiedName -> cc.frontrow.creator.navigation.Upsell(
                            key[1] as String
                        )
                        // A missing or blank variant becomes null; any other text must match an
                        // AuthenticationModalVariant constant exactly or valueOf throws
                        // IllegalArgumentException.
                        cc.frontrow.creator.navigation.AuthenticationSelected::class.qualifiedName -> cc.frontrow.creator.navigation.AuthenticationSelected(
                            (key[1] as? String)?.takeUnless { value -> value.isBlank() }
                                ?.let { value -> AuthenticationModalVariant.valueOf(value) }
                        )
                        cc.frontrow.creator.navigation.NoOpDeeplinkAction::class.qualifiedName -> {
                            cc.frontrow.creator.navigation.NoOpDeeplinkAction
                        }
                        // Elements 1 and 2 must be non-null Booleans; the flag picks
                        // BottomSheetNavigator(2) over the default.
                        cc.frontrow.creator.navigation.Authorization::class.qualifiedName -> cc.frontrow.creator.navigation.Authorization(
                            key[1] as Boolean,
                            if (enabled) BottomSheetNavigator(2) else BottomSheetNavigator.DEFAULT,
                            key[2] as Boolean
                        )
                        cc.frontrow.creator.navigation.Subscriptions::class.qualifiedName -> {
                            // A null or non-String value leaves the content type null, while an
                            // unknown name makes valueOf throw.
                            val type = (key[1] as? String)?.let { ContentType.valueOf(it) }
                            cc.frontrow.creator.navigation.Subscriptions(
                                (key[2] as? String),
                                type
                            )
                        }
                        cc.frontrow.creator.navigation.TVLogin::class.qualifiedName -> cc.frontrow.creator.navigation.TVLogin(
                            (key[1] as? String),
                            (key[2] as? String)
                        )
                        // Expects at least 11 elements: a String at 1, optional Strings at 2 and
                        // 3, an optional URL at 4, a Boolean at 5, the message type at 6, and
                        // button texts and URLs at 7 to 10.
                        cc.frontrow.creator.navigation.InAppMessage2::class.qualifiedName -> {
                            // Button texts and URLs are read before the message fields
                            val primaryText = key[7] as? String
                            val primaryUrl = key[8] as? String
                            val secondaryText = key[9] as? String
                            val secondaryUrl = key[10] as? String
                            // A button exists only when its text is present; its URL may be
                            // absent, but a malformed one makes URL throw MalformedURLException.
                            val primaryButton = primaryText?.let { button ->
                                InAppMessageButton(
                                    primaryUrl?.let { url -> URL(url) },
                                    button
                                )
                            }
                            val secondaryButton = secondaryText?.let { button ->
                                InAppMessageButton(
                                    secondaryUrl?.let { url -> URL(url) },
                                    button
                                )
                            }
                            cc.frontrow.creator.navigation.InAppMessage2(
                                key[1] as String,
                                key[2] as? String,
                                key[3] as? String,
                                primaryButton,
                                secondaryButton,
                                key[4] as? URL,
                                key[5] as Boolean,
                                key[6] as InAppMessageType,
                                (key[7] as? String)
                            )
                        }
                        else -> throw IllegalArgumentException("Unknown type")
                    }
                }
            }
            2 -> {
                val it = backStackEntry as J
                // The call is made only when enabled; either way the branch returns Unit.
                if (enabled) {
                    J.b(it)
                }
                return Unit
            }
            else -> return configureBooleanArgument(enabled, backStackEntry as i_2)
        }
    }
}
