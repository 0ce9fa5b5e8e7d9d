/*
 * Draws one of five bottom-sheet contents, chosen by switchingField, and gives each one the same
 * nullable string. Every branch first checks the change flags and the composer's skipping state,
 * and skips to the group end when allowed. Branches 0 and 1, and any value outside 0 to 3, hand
 * the string to a single composable call. Branches 2 and 3 build a layout node inline: the string
 * comes first and an image resource follows it. ListBottomSheetData uses branch 0 for its text
 * constructor.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import androidx.credentials.w_2
import cc.frontrow.creator.ui.player.components.comments.input.CommentInputKt

// Several composable content lambdas sharing one class; switchingField selects the content to draw.
class BottomSheetContentLambda2(
    private val string: String?,
    private val switchingField: Int
) : Function2<Composer, Int, Unit> {

    /**
     * switchingField is a private val, so each instance always takes the same branch on every
     * recomposition; only the change flags vary between calls.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchingField) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports skipping,
                // nothing below runs. For example, changed = 6 gives 6 and 3 = 2, so it can skip,
                // while changed = 1 gives 1 and always draws. Every branch repeats this same test.
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null string is passed through as is here, unlike in branch 1.
                    com.google.firebase.b_2.b(string, composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = string
                    // With a null string this branch emits nothing.
                    if (text != null) {
                        CommentInputKt.CommentInputText(text, composer, 0)
                    }
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 2 gathers four values before the node exists: a measure policy from
                    // the arrangement and alignment, the current P value, the map from m(), and
                    // the materialized modifier. It then writes them to the node in the order
                    // below.
                    val verticalAlignment = androidx.compose.ui.b_2.w
                    val horizontalArrangement = androidx.compose.foundation.layout.l_2.g
                    val modifier = androidx.compose.ui.n_2.a
                    val spacingLocal = j3.i_2.d
                    val composerImpl = composer as ComposerImpl
                    // The row modifier combines the base modifier with the j value taken from
                    // composerImpl.k(spacingLocal).
                    val rowModifier = androidx.compose.foundation.layout.b_2.w(modifier, (composerImpl.k(spacingLocal) as j3.g).j)
                    val measurePolicy = y0_2.b(horizontalArrangement, verticalAlignment, composer, 54)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    // Exactly one of l(nodeFactory) or l0() runs, depending on O, before the f0
                    // writes.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setKeyHash = androidx.compose.ui.node.g.j
                    // The key hash is written again only when O is set or when O() differs from
                    // keyHash.
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        G.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.f0(composer, materializedModifier, androidx.compose.ui.node.g.d)
                    val typographyLocal = j3.i_2.b
                    val style: TextStyle = (composerImpl.k(typographyLocal) as j3.j_2).b.f
                    // The string is the first argument, so a null value reaches q3_2.b unchanged;
                    // style is the b.f field read through typographyLocal.
                    q3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0,
                        3120, 55294)
                    // The call between text and image uses the f spacing value, not the j value
                    // used for the row.
                    androidx.compose.foundation.layout.b_2.e(composer, F0_2.q(modifier, (composerImpl.k(spacingLocal) as j3.g).f))
                    // The image is loaded through w_2.E from a fixed numeric resource id.
                    d1_2.a(w_2.E(2131231276, composer, 0), null, null, 0L, composer, 48, 12)
                    // In both branch 2 and branch 3, q(true) runs last, after every child.
                    composerImpl.q(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 3 repeats branch 2's node sequence, but uses l_2.a as the arrangement
                    // and leaves the row modifier unspaced.
                    val verticalAlignment = androidx.compose.ui.b_2.w
                    val modifier = androidx.compose.ui.n_2.a
                    val measurePolicy = y0_2.b(androidx.compose.foundation.layout.l_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        G.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.f0(composer, materializedModifier, androidx.compose.ui.node.g.d)
                    val spacingLocal = j3.i_2.d
                    // Only the third float carries a value, the f spacing; the other three are 0.
                    val textModifier = androidx.compose.foundation.layout.b_2.A(modifier, 0.0f, 0.0f,
                        (composerImpl.k(spacingLocal) as j3.g).f, 0.0f, 11)
                    // TextStyle.a builds the style from the b.d style plus the e.a value read
                    // through j3.i_2.a_3.
                    val style = TextStyle.a((composerImpl.k(j3.i_2.b) as j3.j_2).b.d, (composerImpl.k(j3.i_2.a_3) as j3.a_2).e.a,
                        0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    q3_2.b(string, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65532)
                    // The image modifier joins the j spacing value with the f value read through
                    // j3.i_2.c.
                    val imageModifier = androidx.compose.ui.draw.a_2.c(F0_2.q(modifier, (composerImpl.k(spacingLocal) as j3.g).j),
                        (composerImpl.k(j3.i_2.c) as j3.f).f)
                    // The image gets a fixed description string, which does not change with the
                    // shown text.
                    androidx.compose.foundation.f.c(w_2.E(2131231591, composer, 0), "Subscription tooltip", imageModifier, null,
                        null, 0.0f, null, composer, 48, 120)
                    composerImpl.q(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any switchingField other than 0 to 3 lands here and passes the string, null
                    // or not, to f3.g.d.
                    f3.g.d(string, composer, 0)
                }
            }
        }
    }
}
