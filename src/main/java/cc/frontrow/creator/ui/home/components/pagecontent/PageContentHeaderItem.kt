/*
 * Builds the header item of a lazy list. It emits a block sized from topPadding plus
 * bottomPadding, then a HeaderCarousel when the container has headers and showHeader is set, then
 * a block sized from the theme's section spacing. The carousel's modifier carries a callback built
 * from headerState, which the composer keeps so the same instance is reused until headerState
 * changes.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.layout.v_2
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.common.iam.IntCoordinatesCallback
import cc.frontrow.creator.ui.home.header.HeaderCarousel
import functions.ComposableFunction3
import home.ContainersContent
import state.InvalidatePageContainerItemsTrigger
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class PageContentHeaderItem(
    val topPadding: Float,
    val bottomPadding: Float,
    val uiState: ContainersContent,
    val showHeader: Boolean,
    val headerState: Z_2,
    val userRole: UserRole,
) : ComposableFunction3<androidx.compose.foundation.lazy.b_2, j_2?, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        composer: j_2?,
        changed: Int,
    ) {
        // With changed = 16, 16 and 0x11 gives 16, so if C() also returns true the body is skipped
        // and only S() is called; any other masked value draws the item again.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).C()) {
            composer.S()
        } else {
            val modifier = androidx.compose.ui.n_2.a
            b_2.e(
                composer,
                F0_2
                    .h(modifier, topPadding + bottomPadding),
            )
            // A headers value of another type, or a null data list, becomes an empty list, which
            // hides the carousel without failing.
            val headerList = uiState.headers as? InvalidatePageContainerItemsTrigger
            val headers = headerList?.data as List<*>? ?: emptyList<Any?>()
            val composerImpl = composer as androidx.compose.runtime.n_2
            // Each Y call is matched by a later q(false) on the same path: the inner pair closes
            // before the carousel, the outer one after the if, so edits inside this block must
            // keep both pairs intact.
            composerImpl.Y(-501369457)
            if (headers.isNotEmpty() && showHeader) {
                composerImpl.Y(-501364130)
                // Remembered callback, recreated only when the header state changes
                val headerStateChanged = composerImpl.f(headerState)
                var rememberedCallback = composerImpl.O()
                // The first composition always builds and stores a callback, because O() then
                // returns the i_2.a marker.
                if (headerStateChanged || rememberedCallback === i_2.a) {
                    rememberedCallback =
                        IntCoordinatesCallback(
                            headerState,
                            4,
                        )
                    composerImpl.i0(rememberedCallback)
                }
                val headerCallback = rememberedCallback as Function1<*, *>
                composerImpl
                    .q(
                        false,
                    )
                HeaderCarousel(
                    modifier =
                        v_2
                            .n(
                                modifier,
                                headerCallback,
                            ),
                    items = headers,
                    userRole = userRole,
                    composer,
                    0,
                )
            }
            composerImpl.q(
                false,
            )
            val spacing = composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens
            b_2.e(
                composer,
                F0_2
                    .h(
                        modifier,
                        spacing
                            .sectionSpacing,
                    ),
            )
        }
    }
}
