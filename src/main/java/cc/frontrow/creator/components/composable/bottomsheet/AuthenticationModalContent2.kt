/*
 * Builds the authentication modal body as one column node and fills it top to bottom: a small gap,
 * an optional header, the caller's content, a review for guest users, AuthenticationModalActions,
 * a review for signed-in users and a closing xxLarge gap. The review sits before the actions for
 * GUEST_USER and after them for SIGNED_IN_USER, so each of the two variants shows it exactly once.
 * Every gap is a b_2.e call sized through F0_2.q with a token read from LocalSpacing.
 */
package cc.frontrow.creator.components.composable.bottomsheet

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.q_2
import authmodal.AuthenticationModalActions
import authmodal.AuthenticationModalHeader
import authmodal.AuthenticationModalReview
import composehelpers.updateCompositeKeyHash
import functions.ComposableFunction3
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/**
 * title and subtitle only gate and feed the header, reviewPrompt and reviewItem go only to
 * AuthenticationModalReview, and the four click callbacks pass unchanged to
 * AuthenticationModalActions; modifier is handed to the header and the actions, not to the column
 * node.
 */
class AuthenticationModalContent2(
    val title: String?,
    val subtitle: String?,
    val modifier: q_2,
    val content: androidx.compose.runtime.internal.a_2,
    val variant: AuthenticationModalVariant,
    val reviewPrompt: String,
    val reviewItem: ReviewViewItem,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val onCloseClick: () -> Unit,
) : ComposableFunction3<x_2, j_2?, Int, Unit> {
    override fun invoke(
        columnScope: x_2,
        composer: j_2?,
        changed: Int,
    ) {
        // 0x11 keeps bits 0 and 4 of changed, and only the value 16 (bit 4 set, bit 0 clear)
        // together with C() returning true runs S() in place of the body; changed = 0x10 may skip,
        // while changed = 0 or 0x11 always rebuilds.
        if ((changed and 0x11) == 16 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            val modifierCompanion = androidx.compose.ui.n_2.a
            val scrollModifier = androidx.compose.foundation.f.x(
                modifierCompanion,
                androidx.compose.foundation.f.t(composer),
            )
            val measurePolicy = v_2.a(l_2.c, androidx.compose.ui.b_2.y, composer, 0)
            val composerImpl = composer as n_2
            // The hash is read from P before the node opens so it can be compared with O()
            // afterwards; the setter runs only when O is true or the two values differ.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.c(composer, scrollModifier)
            val constructor = androidx.compose.ui.node.g.b
            // Emit the column layout node
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            // Each f0 call pairs a value with a key from node.g: the measure policy with g.g, the
            // local map with g.f and, after the hash step, the materialized modifier with g.d.
            androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
            androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g.j
            if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
            val columnScopeInstance = y_2.b
            val localSpacing = ThemeLocals.LocalSpacing
            androidx.compose.foundation.layout.b_2.e(
                composer,
                F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).small),
            )
            composerImpl.Y(-2144565020)
            // Example: title = " " and subtitle = null are both blank, so the header and its
            // xxxLarge gap are left out; title = "Sign in" with subtitle = null shows the header,
            // which then receives a null subtitle.
            if (!title.isNullOrBlank() || !subtitle.isNullOrBlank()) {
                AuthenticationModalHeader(modifier, title, subtitle, composer, 0)
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).xxxLarge),
                )
            }
            composerImpl.q(false)
            // content receives the y_2.b instance rather than the columnScope parameter, and a
            // fixed 6 as its changed value.
            content.invoke(columnScopeInstance, composer, 6)
            composerImpl.Y(-2144552357)
            if (variant == AuthenticationModalVariant.GUEST_USER) {
                AuthenticationModalReview(reviewPrompt, reviewItem, composer, 0)
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).large),
                )
            }
            composerImpl.q(false)
            androidx.compose.foundation.layout.b_2.e(
                composer,
                F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).large),
            )
            AuthenticationModalActions(
                modifier,
                variant,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                onCloseClick,
                composer,
                0,
            )
            composerImpl.Y(-2144527662)
            // Here the large gap comes before the review, while in the guest case it follows the
            // review.
            if (variant == AuthenticationModalVariant.SIGNED_IN_USER) {
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).large),
                )
                AuthenticationModalReview(reviewPrompt, reviewItem, composer, 0)
            }
            composerImpl.q(false)
            androidx.compose.foundation.layout.b_2.e(
                composer,
                F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).xxLarge),
            )
            composerImpl.q(true)
        }
    }
}
