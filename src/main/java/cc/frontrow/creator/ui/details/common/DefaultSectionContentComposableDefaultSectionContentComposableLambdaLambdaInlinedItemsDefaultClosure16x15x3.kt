/*
 * Runs once per lazy list row with the row index: it picks items[index], checks its runtime type
 * against seven SectionItem kinds and hands the item's fields, a themed Modifier and callbacks
 * wrapping onAction to the matching call. Each callback is built only when composer.f flags one of
 * its captured inputs or composer.O yields i_2.a; otherwise the object from composer.O is passed
 * on. Every path that does not throw pairs each composer.Y with a composer.q(false). An item of
 * any other type throws.
 */
package cc.frontrow.creator.ui.details.common

import actions.ActionButton
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.k0_2
import androidx.work.t
import callbacks.ItemActionCallback
import cc.frontrow.creator.components.composable.DrawableState
import cc.frontrow.creator.components.composable.ImageVectorWrapper
import cc.frontrow.creator.components.composable.ImageVibancy
import cc.frontrow.creator.components.composable.ProgressState
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.extension.ExtensionWebView
import cc.frontrow.creator.ui.player.components.content.showCommentsPreview
import cc.frontrow.creator.ui.player.components.content.showProductItem
import cc.frontrow.creator.ui.player.components.content.showVideoDescription
import download.DownloadStateFailed
import download.DownloadStateNotStarted
import download.DownloadStateReady
import download.DownloadStateRemovable
import download.DownloadStateStopped
import download.DownloadingState
import handlers.ExtensionEventMapper
import icons.AgeVerificationDialog
import app.player.model.AdvertisementItem
import section.CommentsPreviewItem
import app.player.model.DescriptionItem
import app.player.model.ExtensionItem
import section.MenuItem
import app.player.model.ProductItem
import section.SectionItem
import app.player.model.TitleItem
import app.ui.theme.AppTypographyScheme
import theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import webview.WebViewTags
import kotlin.jvm.internal.Lambda

class DefaultSectionContentComposableDefaultSectionContentComposableLambdaLambdaInlinedItemsDefaultClosure16x15x3(
    items: List<SectionItem>,
    onAction: (Any) -> Unit,
    webViewStore: ExtensionWebController
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Read only by position in invoke, so the row index must be below items.size or List.get
     * throws.
     */
    private final var items: List<SectionItem>
    /**
     * Only the ExtensionItem branch uses it, handing it unchanged to ExtensionWebView.
     */
    private final var webViewStore: ExtensionWebController
    /**
     * Every branch except the title row wraps or passes this callback, and the menu row passes it
     * to t.a as it is.
     */
    private final var onAction: (Any) -> Unit

    init {
        this.items = items
        this.onAction = onAction
        this.webViewStore = webViewStore
    }

    /**
     * value is the row index and value1 the incoming flag bits; dirty adds 4 or 2 for
     * lazyItemScope and 32 or 16 for the index.
     */
    public override fun invoke(
        lazyItemScope: LazyItemScope,
        value: Int,
        composer: Composer,
        value1: Int
    ) {
        var dirty: Int = value1
        // The scope bits are computed here only when the caller left both bits of 6 at zero, so
        // bits set by the caller are kept.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.f(lazyItemScope)) 4 else 2)
        }
        // Likewise, the index bits are filled in only when the caller left both bits of 48 at
        // zero.
        if (dirty and 48 == 0) {
            dirty = dirty or (if (composer.d(value)) 32 else 16)
        }
        // Skips recomposition when neither the scope nor the index changed.
        if (dirty and 147 == 146 && composer.C()) {
            composer.S()
        } else {
            // No bounds check is done here; a stale index throws from List.get.
            val contentItem: SectionItem = items.get(value)
            composer.Y(914595305)
            // The cache checks below compare composer.O's result against i_2.a to decide whether a
            // callback must be built.
            val empty = i_2.a
            if (contentItem is AdvertisementItem) {
                composer.Y(-247592417)
                // Unlike the other rows, the ad Modifier skips ImageVibancy.composedModifier and
                // themed spacing.
                val portraitImageModifier: Modifier = k0_2.s(Modifier, "ads_container")
                composer.Y(-247588844)
                // The ad callback captures both onAction and contentItem, so a flag on either
                // rebuilds it; rows whose callbacks capture only onAction check only onAction.
                val invalid: Boolean = composer.f(onAction) or composer.f(contentItem)
                var it2: Any? = composer.O()
                if (invalid || it2 == empty) {
                    it2 = ItemActionCallback(8, onAction, contentItem)
                    composer.i0(it2)
                }
                composer.q(false)
                // contentItem.ad must be non-null: each of the four !! reads throws
                // NullPointerException otherwise, after the callback has already been stored.
                org.joda.convert.j_2.b(
                    portraitImageModifier,
                    it2 as () -> Unit,
                    contentItem.ad!!.unitId,
                    contentItem.ad!!.format,
                    contentItem.ad!!.title,
                    contentItem.ad!!.description,
                    composer,
                    6
                )
                composer.q(false)
            } else if (contentItem is TitleItem) {
                composer.Y(915103859)
                // Title, menu, product, comments preview and extension rows share this b_2.A
                // shape, with spacing as the third argument and 13 last; title and menu use small
                // spacing, the rest medium.
                val otherComposables1: Modifier = b_2.A(
                    ImageVibancy.composedModifier(Modifier),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).small,
                    0f,
                    0f,
                    13
                )
                val text = contentItem.title
                val typography = (composer.k(ThemeLocals.typography) as AppTypographyScheme).regular.body
                // The title gets the theme's content.primary colour and regular.body typography,
                // and the other parameters are left at zero, null or false.
                q3_2.b(
                    text,
                    otherComposables1,
                    (composer.k(ThemeLocals.colors) as ColorTokens).content.primary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    0,
                    0,
                    65528
                )
                composer.q(false)
            } else if (contentItem is MenuItem) {
                composer.Y(-247562516)
                val otherComposables: Modifier = b_2.A(
                    ImageVibancy.composedModifier(Modifier),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).small,
                    0f,
                    0f,
                    13
                )
                // The liked, comment, merch and download fields of this state decide which entries
                // go into the button list.
                val content = contentItem.state
                composer.Y(-1119502771)
                composer.Y(-1716840850)
                // Three entries are always added first, then at most one more, so t.a receives
                // three or four entries in this order.
                val listBuilder = ArrayList<Any?>()
                listBuilder.add(com.google.firebase.b_2.M(content.liked, content.likeCount, false, composer, 4))
                listBuilder.add(com.google.firebase.b_2.p(content.commentsEnabled, content.commentCount, false, composer, 3072, 4))
                listBuilder.add(com.google.firebase.b_2.U(composer, 1))
                val shouldShowMerch = content.showMerch
                val downloadState = content.downloadState
                // Merch takes priority: with showMerch true and a non-null downloadState, the
                // options button is added and no download button is; the download branch runs only
                // when showMerch is false.
                if (shouldShowMerch && downloadState != null) {
                    composer.Y(284951090)
                    composer.Y(-877282218)
                    val x = AgeVerificationDialog.optionsIcon()
                    val x_1 = ImageVectorWrapper(x)
                    val label: String = com.google.firebase.b_2.X(composer, 2131952715)
                    val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                    // Unlike the download buttons, this one takes its icon from
                    // AgeVerificationDialog.optionsIcon through ImageVectorWrapper rather than a
                    // DrawableState.
                    val button = ActionButton(x_1, label, colors.primary, RegularActionStyle, true, 2131952718)
                    composer.q(false)
                    listBuilder.add(button)
                    composer.q(false)
                } else if (shouldShowMerch) {
                    composer.Y(285097689)
                    // With merch but no download state, the fourth entry comes from b_2.V instead
                    // of the options button.
                    listBuilder.add(com.google.firebase.b_2.V(composer, 1))
                    composer.q(false)
                } else if (downloadState != null) {
                    composer.Y(285243451)
                    composer.Y(-1249138027)
                    val button: ActionButton
                    // NotStarted and Ready share this branch; Stopped differs from it only by
                    // RegularActionStyle, so this is the only download state given
                    // AccentActionStyle.
                    if (downloadState is DownloadStateNotStarted || downloadState is DownloadStateReady) {
                        composer.Y(212944317)
                        val x_2 = DrawableState(2131231328)
                        val label: String = com.google.firebase.b_2.X(composer, 2131951758)
                        val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                        button = ActionButton(x_2, label, colors.primary, AccentActionStyle, true, 2131952710)
                        composer.q(false)
                    } else if (downloadState is DownloadingState) {
                        composer.Y(212959274)
                        // progressPercentage goes unchanged into ProgressState, the only icon
                        // argument here built from live item data.
                        val x_3 = downloadState.progressPercentage
                        val x_4 = ProgressState(x_3)
                        val label: String = com.google.firebase.b_2.X(composer, 2131951758)
                        val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                        button = ActionButton(x_4, label, colors.primary, RegularActionStyle, true, 2131952713)
                        composer.q(false)
                    } else if (downloadState is DownloadStateStopped) {
                        composer.Y(212974461)
                        val x_5 = DrawableState(2131231328)
                        val label: String = com.google.firebase.b_2.X(composer, 2131951758)
                        val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                        button = ActionButton(x_5, label, colors.primary, RegularActionStyle, true, 2131952710)
                        composer.q(false)
                    } else if (downloadState is DownloadStateRemovable) {
                        composer.Y(212989369)
                        val x_6 = DrawableState(2131231269)
                        val label: String = com.google.firebase.b_2.X(composer, 2131951955)
                        val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                        button = ActionButton(x_6, label, colors.primary, RegularActionStyle, true, 2131952712)
                        composer.q(false)
                    } else if (downloadState is DownloadStateFailed) {
                        composer.Y(213004043)
                        val x_7 = DrawableState(2131231330)
                        val label: String = com.google.firebase.b_2.X(composer, 2131951758)
                        val colors = (composer.k(ThemeLocals.colors) as ColorTokens).surface
                        button = ActionButton(x_7, label, colors.primary, RegularActionStyle, true, 2131952711)
                        composer.q(false)
                    } else {
                        // A download state outside the five handled classes throws here, so a new
                        // state class needs its own branch above.
                        throw androidx.compose.ui.input.pointer.h_2.p(212943045, composer, false)
                    }
                    // button is assigned exactly once by one of the branches, since it is declared
                    // without a value and the last branch throws.
                    composer.q(false)
                    listBuilder.add(button)
                    composer.q(false)
                } else {
                    // With neither merch nor a download state, nothing is added and the list keeps
                    // its three fixed entries.
                    composer.Y(285384904)
                    composer.q(false)
                }
                composer.q(false)
                composer.q(false)
                // The menu row is the only branch that gives onAction itself, not a wrapper, to
                // its callee.
                t.a(
                    otherComposables,
                    listBuilder,
                    onAction,
                    null,
                    composer,
                    0,
                    8
                )
                composer.q(false)
            } else if (contentItem is DescriptionItem) {
                composer.Y(-247551537)
                // The description row alone uses b_2.y, with medium spacing and 1 as its last
                // argument, instead of the b_2.A shape.
                val otherComposables3: Modifier = b_2.y(
                    ImageVibancy.composedModifier(Modifier),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).medium,
                    1
                )
                val content1 = contentItem.details
                composer.Y(-247541822)
                val invalid7: Boolean = composer.f(onAction)
                var it7: Any? = composer.O()
                if (invalid7 || it7 == empty) {
                    // The SelectionCallback integer tells the rows apart: 0 here, 1 for the
                    // product row and 2 for the comments preview, each built with the same
                    // onAction.
                    it7 = SelectionCallback(onAction, 0)
                    composer.i0(it7)
                }
                composer.q(false)
                // contentItem.expanded is passed through, and this lambda keeps no expansion state
                // of its own.
                showVideoDescription(otherComposables3, content1, contentItem.expanded, false, it7 as () -> Unit, composer, 0, 8)
                composer.q(false)
            } else if (contentItem is ProductItem) {
                composer.Y(-247535558)
                val otherComposables2: Modifier = b_2.A(
                    ImageVibancy.composedModifier(Modifier),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).medium,
                    0f,
                    0f,
                    13
                )
                // The item's product must be non-null; !! throws before any callback is stored for
                // the row.
                val product = contentItem.product!!
                composer.Y(-247527871)
                val invalid8: Boolean = composer.f(onAction)
                var it8: Any? = composer.O()
                if (invalid8 || it8 == empty) {
                    // With selector 0, ActionMapper wraps the value it receives as OnProductClick
                    // before calling onAction, and the cast below matches showProductItem's
                    // parameter type.
                    it8 = ActionMapper(onAction, 0)
                    composer.i0(it8)
                }
                composer.q(false)
                composer.Y(-247523238)
                val invalid9: Boolean = composer.f(onAction)
                var it9: Any? = composer.O()
                // This row's two callbacks sit in separate composer.O reads and are checked
                // separately, both only against onAction.
                if (invalid9 || it9 == empty) {
                    it9 = SelectionCallback(onAction, 1)
                    composer.i0(it9)
                }
                composer.q(false)
                showProductItem(otherComposables2, product, it8 as (Any?) -> Any, it9 as () -> Unit, composer, 0)
                composer.q(false)
            } else if (contentItem is CommentsPreviewItem) {
                composer.Y(-247517128)
                val otherComposables4: Modifier = b_2.A(
                    ImageVibancy.composedModifier(Modifier),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).medium,
                    0f,
                    0f,
                    13
                )
                composer.Y(-247508931)
                val invalid10: Boolean = composer.f(onAction)
                var it10: Any? = composer.O()
                if (invalid10 || it10 == empty) {
                    it10 = SelectionCallback(onAction, 2)
                    composer.i0(it10)
                }
                composer.q(false)
                // Unlike the other rows, the whole CommentsPreviewItem is passed rather than
                // selected fields.
                showCommentsPreview(otherComposables4, contentItem, it10 as () -> Unit, composer, 0)
                composer.q(false)
            } else if (contentItem is ExtensionItem) {
                composer.Y(917354862)
                // Only the extension row applies F0_2.f with 1.0f, before the padding.
                val webviewModifier: Modifier = b_2.A(
                    F0_2.f(
                        ImageVibancy.composedModifier(Modifier),
                        1.0f
                    ),
                    0f,
                    (composer.k(ThemeLocals.spacing) as SpacingTokens).medium,
                    0f,
                    0f,
                    13
                )
                // extensionId is converted to text twice, once as the id for ExtensionWebView and
                // once as the first WebViewTags value, so both always match.
                val it13: String = contentItem.extensionId.toString()
                val tags = WebViewTags(contentItem.extensionId.toString(), y_2.f, false)
                val extensionWebController = this.webViewStore
                composer.Y(-247491133)
                // ExtensionEventMapper captures contentItem and onAction, so a flag on either
                // rebuilds it; the leading 3 is passed as given.
                val invalid12: Boolean = composer.f(contentItem) or composer.f(onAction)
                var it15: Any? = composer.O()
                if (invalid12 || it15 == empty) {
                    it15 = ExtensionEventMapper(3, contentItem, onAction)
                    composer.i0(it15)
                }
                composer.q(false)
                ExtensionWebView(
                    webviewModifier,
                    extensionWebController,
                    it13,
                    contentItem.enabled,
                    it15 as (Any?) -> Unit,
                    tags,
                    composer,
                    0
                )
                composer.q(false)
            } else {
                // Any SectionItem type outside these seven throws, so a new item type must get a
                // branch here.
                throw androidx.compose.ui.input.pointer.h_2.p(-247591590, composer, false)
            }
            // Matches the composer.Y(914595305) call made before the type checks.
            composer.q(false)
        }
    }
}
