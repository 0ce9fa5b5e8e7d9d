/*
 * Builds a vertically arranged layout node with one CommentPreview for each entry of
 * FakeChatSubscription. Every preview uses the same admin profile with the subscription setting
 * on. Spacing and padding come from LocalDimens. The node is created when first inserted and
 * reused afterwards, and the groups opened here are closed at the end.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.r_2
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreview
import cc.frontrow.creator.ui_components.composable.itemModifier
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens
import comments.CommentSettings
import helpers.ComposerHelpers
import previewdata.FakeChatSubscription
import profile.UserProfile

/**
 * Static singleton instance of a composable lambda for [ChatItemComposable] to enable reuse of the same lambda
 */
internal object ComposableSingletonsChatItemComposableKtLambda1Closure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0b1011 equals 0b0010 and the composer is skipping. A
        // changed of 2 gives 2 and can skip, while a changed of 3 gives 3 and always composes.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // LocalDimens is read twice: small goes to the arrangement and tiny goes to the modifier.
        val dimensLocal = LocalDimens
        val verticalArrangement = k_2.g(composer.consume(dimensLocal).small)
        val modifier = androidx.compose.foundation.layout.a_2.B(
            n0_2.d(Modifier, 1f),
            0.0f,
            composer.consume(dimensLocal).tiny,
            1,
        )

        // Column layout holding one preview per fake comment
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = u_2.a(verticalArrangement, androidx.compose.ui.a_2.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.h.b
        val skippableContent = r_2.q(modifier)
        // The applier check runs before any node is started. If it fails, w_2.K is called and then
        // the throw leaves the node unstarted.
        if (composer.applier !is Applier<*>) {
            w_2.K()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On insertion a node is created from the factory. On recomposition the existing node is
        // used, so no second node is made.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setCompositeKeyHash = androidx.compose.ui.node.h.j
        // The composite key hash is applied on insertion or when the remembered value differs from
        // the current hash. Otherwise it is left as it was.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(ComposerHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1625333902)
        // An empty FakeChatSubscription leaves the node with no children. The profile is rebuilt
        // for every comment with identical values.
        for (comment in FakeChatSubscription) {
            val itemModifier = Modifier.itemModifier()
            val role = UserRole.ADMIN
            val previewProfile = UserProfile(
                "user id",
                "username",
                "given name",
                "family name",
                "email",
                "phone",
                "https://media.example/images/logo.png",
                true,
                role,
                true,
                "user display name",
                "en",
            )
            // Each CommentSettings pairs the current comment with the preview profile and an empty
            // tier list, with the subscription setting on.
            CommentPreview(
                itemModifier,
                comment,
                CommentSettings(
                    comment = comment,
                    user = previewProfile,
                    isSubscriptionSettingOn = true,
                    subscriptionTiers = emptyList(),
                ),
                null,
                composer,
                576,
                8,
            )
        }
        // These closing calls must match the groups opened above in number and reverse order, or
        // the composer's group nesting goes out of balance.
        ComposerHelpers.endGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
}
