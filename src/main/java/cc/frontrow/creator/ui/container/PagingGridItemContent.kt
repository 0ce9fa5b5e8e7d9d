/*
 * Draws one cell of a paged grid for a given index. It reads the PageContainerItemRef at that
 * index from the paging list and draws nothing when the ref is null. Content whose type ordinal is
 * 3 becomes a medium ShortsCard with a preview built from the current profile's subsellUsage, the
 * banner URL and two cached click actions. Every other type goes through firebase.b_2.j with a
 * style chosen by isCompact and a single tap handler that combines onItemClick and onLockedClick.
 * Click lambdas are rebuilt only when their callbacks or the content change.
 */
package cc.frontrow.creator.ui.container

import solsavex.SolsaVexColumnItem
import solsavex.SolsaVexRowItem
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.paging.compose.c_2
import card.CardAction
import cc.frontrow.creator.components.composable.ComponentLayouts
import cc.frontrow.creator.components.composable.ShortsCardSize
import cc.frontrow.creator.tools.ScreenComposablesKt
import functions.LazyItemContent
import app.ui.lambdas.MultiLambda
import page.container.PageContainerItemRef
import profile.UserProfile

class PagingGridItemContent(
    val pagingItems: c_2<*>,
    val onItemClick: Function1<*, *>,
    val onItemSecondaryClick: Function1<*, *>,
    val isCompact: Boolean,
    val primaryStyle: SolsaVexColumnItem,
    val secondaryStyle: SolsaVexRowItem,
    val onLockedClick: Function1<*, *>,
    val valueState: c0_2<*>
) : LazyItemContent {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.grid.j_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.j_2
        val changed = (changedArg as Number).toInt()
        // Unless the caller already set bits in 6, dirty gains 4 when f(scope) reports a change
        // and 2 otherwise. For example, changed 0 with an unchanged scope gives dirty 2.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as n_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same rule applies to index with bits 32 and 16, checked against 0x30. A changed
        // index sets 32, so the skip test below fails.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as n_2).d(index)) 32 else 16
        }
        // Nothing changed and the composer may skip this item
        if ((dirty and 0x93) == 146 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            // When b(index) returns null, nothing is emitted for this cell and Unit is still
            // returned.
            val pageContainerItemRef = pagingItems.b(index) as PageContainerItemRef?
            if (pageContainerItemRef != null) {
                val content = pageContainerItemRef.content
                // lockType feeds ShortsCard. The other branch reads c_2.y(content) again into
                // itemLockType.
                val lockType = org.slf4j.helpers.c_2.y(content)
                val contentType = content.contentType
                val empty = androidx.compose.runtime.i_2.a
                val onClick = onItemClick
                when (contentType.ordinal) {
                    // Content type with ordinal 3 is shown as a shorts card
                    3 -> {
                        val composerImpl = composer as n_2
                        composerImpl.Y(218938991)
                        val modifier = androidx.compose.foundation.lazy.grid.j_2.a(scope)
                        val size = ShortsCardSize.MEDIUM
                        val title = content.title
                        // The profile is read from valueState on each composition. With no
                        // profile, rememberContentPreview receives null instead of subsellUsage.
                        val profile = valueState.value as UserProfile?
                        val preview = ScreenComposablesKt.rememberContentPreview(
                            content,
                            if (profile != null) profile.subsellUsage else null,
                            null,
                            composerImpl,
                            3072,
                            4
                        )
                        val url = content.bannerUrl()
                        // A null bannerUrl() result is passed to ShortsCard as a null string.
                        val bannerUrl = url?.toString()
                        composerImpl.Y(218956935)
                        // onCardClick is CardAction mode 4 over onItemClick and content. It is
                        // rebuilt only when f(onClick) or h(content) reports a change, or when the
                        // slot still holds the i_2.a sentinel.
                        val changedClick = composerImpl.f(onClick) or composerImpl.h(content)
                        var rememberedValue = composerImpl.O()
                        if (changedClick || rememberedValue === empty) {
                            rememberedValue = CardAction(onClick, content, 4)
                            composerImpl.i0(rememberedValue)
                        }
                        val onCardClick = rememberedValue as Function0<*>
                        composerImpl.q(false)
                        composerImpl.Y(218959146)
                        val onSecondary = onItemSecondaryClick
                        val changedSecondary = composerImpl.f(onSecondary) or composerImpl.h(content)
                        var rememberedValue2 = composerImpl.O()
                        if (changedSecondary || rememberedValue2 === empty) {
                            // The secondary action uses mode 5 with onItemSecondaryClick under its
                            // own group key, so the two actions are cached separately.
                            rememberedValue2 = CardAction(onSecondary, content, 5)
                            composerImpl.i0(rememberedValue2)
                        }
                        val onSecondaryClick = rememberedValue2 as Function0<*>
                        composerImpl.q(false)
                        ComponentLayouts.ShortsCard(
                            modifier,
                            size,
                            title,
                            preview,
                            bannerUrl,
                            lockType,
                            onCardClick,
                            onSecondaryClick,
                            composerImpl,
                            4144
                        )
                        composerImpl.q(false)
                    }

                    else -> {
                        val composerImpl = composer as n_2
                        composerImpl.Y(218962616)
                        val modifier = androidx.compose.foundation.lazy.grid.j_2.a(scope)
                        val itemLockType = org.slf4j.helpers.c_2.y(content)
                        // When isCompact is true the SolsaVexColumnItem style is used; when it is
                        // false the SolsaVexRowItem style is used.
                        val style = if (isCompact) primaryStyle else secondaryStyle
                        composerImpl.Y(218972944)
                        val onLocked = onLockedClick
                        // The tap handler depends on three inputs, so a change in onLockedClick,
                        // onItemClick or content rebuilds the MultiLambda with mode 7.
                        val changedTap = composerImpl.f(onLocked) or composerImpl.f(onClick) or composerImpl.h(content)
                        var rememberedValue = composerImpl.O()
                        if (changedTap || rememberedValue === empty) {
                            rememberedValue = MultiLambda(onClick, content, onLocked, 7)
                            composerImpl.i0(rememberedValue)
                        }
                        val onTap = rememberedValue as Function1<*, *>
                        composerImpl.q(false)
                        com.google.firebase.b_2.j(
                            modifier,
                            content,
                            itemLockType,
                            style,
                            onTap,
                            composerImpl,
                            0
                        )
                        // This q(false) pairs with Y(218962616). The nested Y(218972944) was
                        // already matched by the q(false) after caching.
                        composerImpl.q(false)
                    }
                }
            }
        }
        return Unit
    }
}
