/*
 * Supplies the content for a padded layout slot: a horizontal pager showing the main tabs, plus
 * two bottom sheets toggled by Boolean states. Each invoke reads mainState to size the pager and
 * passes the padding and the stored callbacks into the per-page content. It then shows
 * LanguageSelectionBottomSheet or TermsPrivacyBottomSheet while showLanguagePicker or
 * shouldShowTermsPrivacy is true. Both flags come in through the constructor, and the onDismiss
 * callbacks handed to the sheets are cached in the composer. When the padding is reported
 * unchanged and the composer can skip, the whole body is skipped.
 */
package cc.frontrow.creator.ui

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheet
import cc.frontrow.creator.ui.terms.TermsPrivacyBottomSheet

/**
 * Each constructor value is kept unchanged and forwarded to the pager's page content or to the
 * sheets; dirty and dirty1 are passed through as given.
 */
internal class MainComposableMainComposableClosure12x2(
    private val pagerState: PagerState,
    private val showLanguagePicker: MutableState<Boolean>,
    private val shouldShowTermsPrivacy: MutableState<Boolean>,
    private val onDrawerClick: (MainDrawerNavOption) -> Unit,
    private val mainState: State<MainViewModel.MainState>,
    private val pageName: String,
    private val dirty: Int,
    private val drawerState: DrawerState,
    private val navToProduct: (Uri) -> Unit,
    private val onPageItemClick: (String, PageItemType) -> Unit,
    private val onPageContainerClick: (String, String) -> Unit,
    private val onViewDownloads: () -> Unit,
    private val dirty1: Int,
    private val viewModel: MainViewModel,
) : Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changedFlags: Int) {
        var `$changed` = changedFlags
        // Recompose only when the padding changed or skipping is not possible
        if ((changedFlags and 0b1110) == 0) `$changed` = `$changed` or if (composer.changed(padding)) 0b0100 else 0b0010
        // The body is skipped only when the masked flags equal 0b0010010, the pattern where the
        // padding bit reads as unchanged, and the composer is skipping; in every other case it
        // recomposes.
        if ((`$changed` and 0b1011011) != 0b0010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1395577052, `$changed`, -1, "cc.frontrow.creator.ui.MainComposable.<anonymous>.<anonymous> (MainComposable.kt:190)")
            }
            // Reading through the delegate subscribes this scope to mainState, so a new tabs list
            // recomposes the pager.
            val userData by mainState
            // A beyondBoundsPageCount of tabs.size - 1 keeps every tab composed off screen; for
            // example, 4 tabs keep 3 extra pages alive. With user scrolling turned off, the page
            // changes only when code drives pagerState.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                beyondBoundsPageCount = userData.tabs.size - 1,
                userScrollEnabled = false,
                pageContent = composableLambda(
                    composer,
                    -383843553,
                    true,
                    MainComposableMainComposableClosure12x2x1(
                        pagerState,
                        pageName,
                        dirty,
                        padding,
                        drawerState,
                        navToProduct,
                        onPageItemClick,
                        onDrawerClick,
                        onPageContainerClick,
                        onViewDownloads,
                        dirty1,
                        `$changed`,
                        viewModel,
                        mainState,
                    ),
                ),
            )
            // This group must stay paired with the end call below so the slot layout matches
            // whether or not the picker branch runs.
            composer.startReplaceableGroup(-1393159487)
            if (showLanguagePicker.value) {
                val localMutableState = showLanguagePicker
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // The cached dismiss callback is rebuilt only when the state object itself differs
                // or nothing is cached yet, so later recompositions reuse the same instance.
                val changed = composer.changed(localMutableState)
                var it = composer.rememberedValue()
                if (changed || it == Composer.Companion.Empty) {
                    it = MainComposableMainComposableClosure12x2x2x1(localMutableState)
                    composer.updateRememberedValue(it)
                }
                composer.endReplaceableGroup()
                LanguageSelectionBottomSheet(onDismiss = it as () -> Unit)
            }
            composer.endReplaceableGroup()
            if (shouldShowTermsPrivacy.value) {
                val localMutableState2 = shouldShowTermsPrivacy
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val changed1 = composer.changed(localMutableState2)
                var it2 = composer.rememberedValue()
                if (changed1 || it2 == Composer.Companion.Empty) {
                    // Clearing the flag makes the check above fail on the next recomposition,
                    // which removes the terms sheet.
                    val termsValue = { localMutableState2.value = false }
                    composer.updateRememberedValue(termsValue)
                    it2 = termsValue
                }
                composer.endReplaceableGroup()
                // The sheet receives the same onDrawerClick handler that the pager pages get.
                TermsPrivacyBottomSheet(onDismiss = it2 as () -> Unit, onDrawerClick = onDrawerClick)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted pager and sheets in place as they were.
            composer.skipToGroupEnd()
        }
    }
}
