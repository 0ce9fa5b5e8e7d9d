/*
 * Provides the composable bodies for several navigation destinations and list items through one
 * four-argument function object, choosing the body by caseIndex and reading captured and secondary
 * as whatever that case needs. Cases 0 to 3 take a back-stack entry and a composer from the
 * arguments, build a content lambda around them and pass it with a tracking constant to
 * LocalUserSession.trackComponent or trackScreen. Case 4 emits one feature-flag row, with a name,
 * a detail line and a switch, for a list index, and the else case emits one header slide for a
 * page index. Each caseIndex therefore needs a fixed kind of captured and secondary value, and a
 * mismatch fails with ClassCastException on the first call.
 */
package app.ui.compose3

import android.content.res.Resources
import android.net.Uri
import androidx.compose.animation.Y_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.a3_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.c0_2
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.repository.impl.MappingFlowCollector
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.NavActions
import cc.frontrow.creator.navigation.TagOrProfileContent
import cc.frontrow.creator.tools.contentHeaderData
import cc.frontrow.creator.ui.featureflags.FeatureFlagsLambda
import cc.frontrow.creator.ui.featureflags.FeatureFlagsViewModel
import cc.frontrow.creator.ui.home.header.HeaderSlideContent
import flags.FeatureFlagItem
import app.header.Header
import kotlinx.coroutines.flow.R0_2
import app.ui.theme.AppTypographyScheme
import theme.ColorTokens
import app.ui.theme.ThemeLocals
import tracking.LocalUserSession
import util.SubscriptionStatus

/**
 * captured and secondary hold payloads that depend on the case: for example a ShareItemManager and
 * a Function0 in case 0, a list state of FeatureFlagItem and a FeatureFlagsViewModel in case 4,
 * and a list of Header and a UserRole in the else case.
 */
class NavContentLambda(
    val caseIndex: Int,
    val captured: Any?,
    val secondary: Any?,
) : sa.o_2 {

    /**
     * Only case 2 reads a1 and only case 4 reads a4. a2 is a back-stack entry in cases 0 to 3 and
     * an index in case 4 and the else case, and every branch returns Unit.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?): Any? = when (caseIndex) {
        0 -> {
            val navBackStackEntry = a2 as androidx.navigation.m_2
            val composer = a3 as androidx.compose.runtime.j_2

            // Case 0 reports the RESET_PASSWORD component constant and builds its content from
            // captured as ShareItemManager and secondary as Function0, passing 0 as ScreenLambda's
            // second argument.
            LocalUserSession.trackComponent(
                TrackingConst.Event.Button.Component.RESET_PASSWORD,
                androidx.compose.runtime.internal.b_2.c(
                    1842848524,
                    ScreenLambda(
                        captured as ShareItemManager,
                        0,
                        navBackStackEntry,
                        secondary as Function0<*>
                    ),
                    composer,
                ),
                composer,
                54
            )
            Unit
        }
        1 -> {
            val navBackStackEntry = a2 as androidx.navigation.m_2
            val composer = a3 as androidx.compose.runtime.n_2

            composer.Y(1819448727)
            var rememberedValue = composer.O()
            // The paging flow is only built when the value read from O() is the i_2.a marker, and
            // it is then handed to i0. Otherwise the value already read is cast and used, so
            // MappingFlowCollector wraps captured only in the marker case.
            if (rememberedValue === androidx.compose.runtime.i_2.a) {
                val collector = MappingFlowCollector(captured as R0_2<*>, 4)
                val pagingFlow = androidx.datastore.core.j_2(collector, 5)
                composer.i0(pagingFlow)
                rememberedValue = pagingFlow
            }
            val startPagingFlow = rememberedValue as kotlinx.coroutines.flow.h_2<*>

            composer.q(false)
            LocalUserSession.trackScreen(
                ButtonScreen.DOWNLOADS,
                androidx.compose.runtime.internal.b_2.c(
                    21711399,
                    ScreenLambda(
                        secondary as NavActions,
                        1,
                        navBackStackEntry,
                        startPagingFlow,
                    ),
                    composer,
                ),
                composer,
                54
            )
            Unit
        }
        2 -> {
            val scope = a1 as androidx.compose.animation.f
            val navBackStackEntry = a2 as androidx.navigation.m_2
            val composer = a3 as androidx.compose.runtime.j_2

            val bundle = navBackStackEntry.a()

            val tagsEncoded: String?

            tagsEncoded = bundle?.getString("videoUri")

            if (tagsEncoded != null) {
                // The raw string is parsed without Uri.decode, unlike the tags case below.
                val navigationState = Uri.parse(tagsEncoded)
                LocalUserSession.trackScreen(
                    ButtonScreen.LOCAL_VIDEO_SHORT,
                    androidx.compose.runtime.internal.b_2.c(
                        -1508955813,

                        ScreenComposable(
                            navigationState,
                            captured as Y_2,
                            scope,
                            secondary as NavActions,
                            navBackStackEntry,
                            1
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }
            Unit
        }
        3 -> {
            val navBackStackEntry = a2 as androidx.navigation.m_2
            val composer = a3 as androidx.compose.runtime.j_2

            // Missing arguments or a missing "tags" key fall back to the empty string, which the
            // blank check turns into an empty list.
            val tagsEncoded: String = navBackStackEntry.a()?.getString("tags") ?: ""

            val navigationState: List<String> = if (tagsEncoded.isBlank()) {
                emptyList()
            } else {
                // Tags come percent-encoded and space-separated: "a%20b" decodes to "a b" and
                // splits into ["a", "b"]. Two spaces in a row give an empty string in the list,
                // because split keeps empty pieces.
                val tagsDecoded = Uri.decode(tagsEncoded)
                tagsDecoded.split(" ")
            }

            LocalUserSession.trackScreen(
                ButtonScreen.ADD_TAG,
                androidx.compose.runtime.internal.b_2.c(
                    1562193046,
                    TagOrProfileContent(
                        navigationState,
                        captured as androidx.navigation.q_2,
                        secondary as NavActions,
                        navBackStackEntry,
                    ),
                    composer,
                ),
                composer,
                54
            )
            Unit
        }
        4 -> {
            // a2 carries the item index and a4 the change bits, and both arrive as Number.
            val index = (a2 as Number).toInt()
            val composer = a3 as androidx.compose.runtime.j_2
            val changed = (a4 as Number).toInt()
            val composerImpl = composer as androidx.compose.runtime.n_2

            // Skip when the index is unchanged and the composer allows skipping
            val dirty = if ((changed and 0x30) == 0) {
                changed or (if (composerImpl.d(index)) 32 else 16)
            } else {
                changed
            }
            // The body is skipped only when dirty masked with 0x91 equals 144 and C() is true.
            // Changed 0x80 with d(index) false gives 0x90, which matches, while dirty 16 masks to
            // 16 and never skips.
            if ((dirty and 0x91) == 144 && composerImpl.C()) {
                composerImpl.S()
            } else {
                // captured must be a c0_2 whose value is a List. An index past its end throws
                // IndexOutOfBoundsException, and an element that is not a FeatureFlagItem throws
                // ClassCastException.
                val featureFlagItem = ((captured as c0_2<*>).value as List<*>)[index] as FeatureFlagItem
                val modifier = androidx.compose.ui.n_2.a

                // Row holding a text column and a switch
                val rowModifier = composedModifier(modifier)
                val verticalAlignment = androidx.compose.ui.b_2.w
                val rowPolicy = y0_2.b(androidx.compose.foundation.layout.l_2.g, verticalAlignment, composer, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.g.b
                composerImpl.c0()
                // If O is true, l(nodeFactory) is called, otherwise l0(). After that, f0 applies
                // the measure policy, locals and modifier through the g setters, and the hash
                // setter runs only when O is true or O() differs from rowHash.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.g
                androidx.compose.runtime.c_2.f0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g.f
                androidx.compose.runtime.c_2.f0(composer, rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != rowHash) {
                    G.a_2.y(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.g.d
                androidx.compose.runtime.c_2.f0(composer, rowMaterialized, setModifier)

                // Column with the flag name and its detail line
                val columnPolicy = v_2.a(
                    androidx.compose.foundation.layout.l_2.e,
                    androidx.compose.ui.b_2.y,
                    composer,
                    6
                )
                // The column repeats the row's sequence with its own policy and the plain
                // modifier, reuses the same nodeFactory and setters, and is closed by q(true)
                // after both texts.
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.c_2.f0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.O() != columnHash) {
                    G.a_2.y(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.runtime.c_2.f0(composer, columnMaterialized, setModifier)

                val name = featureFlagItem.name
                val colorsLocal = ThemeLocals.LocalColors
                val nameColors = (composerImpl.k(colorsLocal) as ColorTokens).textColors
                val typographyLocal = ThemeLocals.LocalTypography
                val nameStyle = (composerImpl.k(typographyLocal) as AppTypographyScheme).text.title
                // Both texts use the same positional arguments and the primary text colour. They
                // differ only in the string and the style: title for the name, caption for the
                // detail.
                q3_2.b(
                    name, null, nameColors.primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 0, 3120, 55290
                )
                // featureFlagItem.detail is passed to W as the only element of the argument array,
                // together with a resource id.
                val detailText = com.google.firebase.b_2.W(2131952072, arrayOf<Any?>(featureFlagItem.detail), composer)
                val detailColors = (composerImpl.k(colorsLocal) as ColorTokens).textColors
                val detailStyle = (composerImpl.k(typographyLocal) as AppTypographyScheme).text.caption
                q3_2.b(
                    detailText, null, detailColors.primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, detailStyle, composer, 0, 3120, 55290
                )
                composerImpl.q(true)

                composerImpl.Y(-1941088353)
                val viewModel = secondary as FeatureFlagsViewModel
                // The switch listener is rebuilt when h flags either the view model or the item,
                // or when the stored value is the i_2.a marker. Otherwise the stored
                // FeatureFlagsLambda is reused, so each row's listener stays bound to its own
                // item.
                val invalid = composerImpl.h(viewModel) or composerImpl.h(featureFlagItem)
                var listener = composerImpl.O()
                if (invalid || listener === androidx.compose.runtime.i_2.a) {
                    listener = FeatureFlagsLambda(viewModel, featureFlagItem)
                    composerImpl.i0(listener)
                }
                val onCheckedChange = listener as Function1<*, *>
                composerImpl.q(false)
                // The switch's checked state comes directly from featureFlagItem.enabled.
                a3_2.a(featureFlagItem.enabled, onCheckedChange, null, null, false, null, null, composer, 0, 124)
                composerImpl.q(true)
            }
            Unit
        }
        else -> {
            val page = (a2 as Number).toInt()
            val composer = a3 as androidx.compose.runtime.j_2

            val navigationState = captured as List<*>
            // Pages wrap around the header list with a modulo: with 3 headers, page 7 shows index
            // 1. An empty list makes the modulo divide by zero and throws ArithmeticException.
            val headerData = navigationState[page % navigationState.size] as Header
            val imageUrl = headerData.imageUrl
            // The image URL is chosen for the full system display width in pixels, not the
            // composable's own width, and a null result becomes an empty string.
            val isExpectedType = SubscriptionStatus.imageUrlForWidth(
                Resources.getSystem().displayMetrics.widthPixels,
                imageUrl
            )
            val resolvedImageUrl = if (isExpectedType == null) {
                ""
            } else {
                isExpectedType
            }
            val contentVisibility: ContentVisibility = headerData.visibility
            val composerImpl = composer as androidx.compose.runtime.n_2
            composerImpl.Y(-1222977053)
            // The badge is computed from the header's visibility, the UserRole held in secondary
            // and hasExcludedRegions, with the remaining inputs passed as null or 0.
            val headerBadge = contentHeaderData(
                contentVisibility,
                secondary as UserRole,
                headerData.hasExcludedRegions,
                null,
                0,
                null,
                null,
                null,
                composerImpl,
                100663296,
                248
            )
            composerImpl.q(false)

            // The overlay fields are passed through unchanged. overlayButtons is cast to a
            // non-null List, so a null or non-list value throws.
            HeaderSlideContent(
                null,
                resolvedImageUrl,
                headerData.overlayFormat,
                headerData.overlayTitle,
                headerData.overlayLabel,
                headerData.overlayDescription,
                headerData.overlayButtons as List<*>,
                headerBadge,
                composer,
                16777216
            )
            Unit
        }
    }
}
