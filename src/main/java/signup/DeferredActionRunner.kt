/*
 * Packs four different two-argument callbacks into one class: each public constructor fixes kind
 * and stores its arguments in eight untyped fields, and invoke casts them back according to kind.
 * Kinds 0, 1 and 3 treat the two arguments as a Composer and an Int and render AuthContent, a_2.m
 * or MenuContent with the stored values. Kind 2 handles a button tap on a player element: it
 * tracks the click, closes the player sheet, opens the link when it converts to a URI, and hides
 * the in-app message.
 */
package signup

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.material3.H0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.c_2
import androidx.compose.ui.n_2
import androidx.compose.ui.q_2
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.composable.closeSheet
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.media.PlayerElements
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.main.MainNavigator
import content.ContentDetails
import identity.Identifiable
import links.openUri
import menu.MenuContent
import section.SectionModel
import selection.SelectionModel
import shared.AuthContent
import tracking.trackButtonClick
import java.net.URISyntaxException
import java.net.URL
import kotlin.reflect.full.a_2

// Shared implementation of several two-argument callbacks; [kind] selects which one runs.
class DeferredActionRunner private constructor(
    val kind: Int,
    val target: Any?,
    val model: Any?,
    val extra: Any?,
    val items: Any?,
    val state: Any?,
    val callback: Any?,
    val argument: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 3; arguments are passed to the private constructor by role, so extra and items swap
     * places against this parameter order, and the casts in the else branch of invoke must stay in
     * step with this mapping.
     */
    constructor(
        target: n_2,
        model: H0_2,
        items: ArrayList<*>,
        state: String,
        callback: Function1<*, *>,
        argument: MainNavigator,
        extra: Function0<*>,
        changed: Int,
    ) : this(3, target, model, extra, items, state, callback, argument)

    /**
     * Kind 0, for the AuthContent branch; the two String values go into state and argument.
     */
    constructor(
        target: n_2,
        model: AuthViewModel,
        extra: Function0<*>,
        items: Function0<*>,
        callback: Function1<*, *>,
        state: String,
        argument: String,
        changed: Int,
    ) : this(0, target, model, extra, items, state, callback, argument)

    /**
     * Kind 1; here callback, state and argument all hold single-argument functions, and extra
     * holds the UserRole.
     */
    constructor(
        target: q_2,
        model: SectionModel,
        callback: Function1<*, *>,
        extra: UserRole,
        items: SelectionModel,
        state: Function1<*, *>,
        argument: Function1<*, *>,
        changed: Int,
    ) : this(1, target, model, extra, items, state, callback, argument)

    /**
     * Kind 2 is the only constructor without a changed argument; callback holds the content state
     * and state holds the player sheet state, which the kind 2 branch reads and writes.
     */
    constructor(
        target: AnalyticsTracker,
        model: PlayerElements,
        extra: InAppMessage,
        items: AbstractDetailsViewModel,
        callback: c0_2<*>,
        state: c0_2<*>,
        argument: Context,
    ) : this(2, target, model, extra, items, state, callback, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // In each composable kind, the incoming Int is cast but not forwarded; the changed
                // value passed on comes from c_2.k0(1).
                val composer = first as Composer
                second as Int
                val changed = c_2.k0(1)
                AuthContent(
                    target as n_2,
                    model as AuthViewModel,
                    extra as () -> Unit,
                    items as () -> Unit,
                    callback as (Any?) -> Unit,
                    state as String,
                    argument as String,
                    composer,
                    changed,
                )
                return Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                val changed = c_2.k0(1)
                a_2.m(
                    target as q_2,
                    model as SectionModel,
                    callback as (Any?) -> Unit,
                    extra as UserRole,
                    items as SelectionModel,
                    state as (Any?) -> Unit,
                    argument as (Any?) -> Unit,
                    composer,
                    changed,
                )
                return Unit
            }
            2 -> {
                val buttonName = first as ButtonName
                val url = second as URL?
                val element = model as PlayerElements
                // The content state may hold null, and then the tracked content_id is null too.
                val content: Identifiable? = (callback as c0_2<*>).value as ContentDetails?
                val properties = mapOf(
                    "player_element_id" to element.id,
                    "content_id" to content?.id,
                    "in_app_message_id" to (extra as InAppMessage).id,
                    "playback_position" to element.playbackPosition,
                )
                (target as AnalyticsTracker).trackButtonClick(buttonName = buttonName, properties = properties)
                // The sheet is closed before any link is opened, whether or not the URL is usable.
                val sheetState = state as c0_2<PlayerSheetsState>
                sheetState.value = closeSheet(sheetState.value)
                // A null URL and one that fails URI parsing both give a null uri, so a malformed
                // link does not throw here.
                val uri = try { url?.toURI() } catch (e: URISyntaxException) { null }
                // Either way, the in-app message is hidden once this branch finishes.
                if (uri != null) {
                    openUri(argument as Context, uri)
                } else {
                    // With no URI, the already closed sheet state is passed through closeSheet
                    // once more and nothing is opened.
                    sheetState.value = closeSheet(sheetState.value)
                }
                (items as AbstractDetailsViewModel).setInAppMessageVisible(false)
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 runs MenuContent; only the first constructor sets
                // kind 3.
                val composer = first as Composer
                second as Int
                val changed = c_2.k0(1)
                MenuContent(
                    target as n_2,
                    model as H0_2,
                    items as ArrayList<Nothing>,
                    state as String,
                    callback as (Any?) -> Unit,
                    argument as MainNavigator,
                    extra as () -> Unit,
                    composer,
                    changed,
                )
                return Unit
            }
        }
    }
}
