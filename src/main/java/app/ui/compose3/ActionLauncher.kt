/*
 * Routes one untyped argument to one of several actions, chosen by the caseIndex fixed at
 * construction, so one class can serve as many different (Any?) -> Unit callbacks. Cases 0 to 3
 * take the argument as a Uri, and cases 6 and above parse it from a String; both then start an
 * ACTION_VIEW activity through the held context. Cases 4, 5 and 7 take it as v_2 and pass it to
 * t.m together with a string resource read from the context.
 */
package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.v_2

/**
 * caseIndex never changes for an instance, and any value outside 0 to 7, negatives included, goes
 * to the else branch.
 */
class ActionLauncher(val context: Context, val caseIndex: Int) : (Any?) -> Unit {

    /**
     * Each branch casts to a non-nullable type, so a null argument or one of the wrong type throws
     * ClassCastException before anything is launched.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("NAME_SHADOWING")
                val setFocusProperties = p1 as Uri
                val intent = Intent(Intent.ACTION_VIEW, setFocusProperties)
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // view intent for this URI.
                context.startActivity(intent)
            }
            1 -> {
                @Suppress("NAME_SHADOWING")
                val url = p1 as Uri
                val intent = Intent(Intent.ACTION_VIEW, url)
                context.startActivity(intent)
            }
            2 -> {
                @Suppress("NAME_SHADOWING")
                val url = p1 as Uri
                val intent = Intent(Intent.ACTION_VIEW, url)
                context.startActivity(intent)
            }
            3 -> {
                @Suppress("NAME_SHADOWING")
                val url = p1 as Uri
                val intent = Intent(Intent.ACTION_VIEW, url)
                context.startActivity(intent)
            }
            4 -> {
                @Suppress("NAME_SHADOWING")
                val setFocusProperties = p1 as v_2
                androidx.compose.ui.semantics.t.m(
                    setFocusProperties,
                    context.getString(2131952496),
                )
            }
            5 -> {
                @Suppress("NAME_SHADOWING")
                val setFocusProperties = p1 as v_2
                androidx.compose.ui.semantics.t.m(
                    setFocusProperties,
                    context.getString(2131952496),
                )
            }
            6 -> {
                @Suppress("NAME_SHADOWING")
                val url = p1 as String
                // Uri.parse does not check the string, so a malformed URL only fails later, when
                // startActivity finds no handler for it.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            7 -> {
                @Suppress("NAME_SHADOWING")
                val setFocusProperties = p1 as v_2
                androidx.compose.ui.semantics.t.m(
                    setFocusProperties,
                    context.getString(2131952587),
                )
            }
            else -> {
                @Suppress("NAME_SHADOWING")
                val url = p1 as String
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
        }
        return
    }
}
