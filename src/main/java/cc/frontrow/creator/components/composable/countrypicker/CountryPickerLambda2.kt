/*
 * Builds one of five composable bodies from a single Callback3 object: a country search list, a
 * generic selectable item list, a full-screen layout with close button, texts, thumbnail, two
 * buttons, error banner and alert, a video settings sheet, and a tag section with expand, edit and
 * add controls. Each of the five constructors fixes caseIndex and stores its six arguments into
 * the same six untyped fields. invoke switches on caseIndex and casts those fields back to the
 * types its branch expects. p1 is the scope, p2 the composer and p3 an Int of change bits, and
 * every branch first tests those bits together with C() to decide between calling S() and building
 * content. Click handlers are built inside invoke only when the value read back through O() is the
 * i_2.a sentinel or their key checks report a change, and each new one is passed to i0.
 */
package cc.frontrow.creator.components.composable.countrypicker

import android.content.res.Resources
import androidx.activity.compose.k_2
import androidx.compose.animation.core.d0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.K_2
import androidx.work.t
import callbacks.Callback3
import cc.frontrow.creator.components.composable.CommonComposables
import cc.frontrow.creator.components.composable.TextFields
import cc.frontrow.creator.components.designsystem.alert.Alerts
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.BottomSheetItemClick
import cc.frontrow.creator.components.designsystem.button.Buttons
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonStyle
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonStyle
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorAction
import cc.frontrow.creator.ui.admin.uploadfailed.CallbackAction
import cc.frontrow.creator.ui.admin.uploadfailed.LauncherAction
import cc.frontrow.creator.ui.admin.uploadfailed.StateAction
import cc.frontrow.creator.ui.player.components.content.ContentActions
import cc.frontrow.creator.ui.player.components.content.video.settings.VideoSettingsState
import com.launchdarkly.sdk.android.J
import common.CommonUi
import composeutil.ComposeHelpers
import countries.CountryProvider
import format.Formatting
import java.net.URL
import model.Tag
import search.QueryChangeHandler
import tagactions.AddTagAction
import tagedit.TagEditor
import tags.TagSectionState
import theme.Colors
import theme.Shapes
import theme.Spacing
import app.ui.theme.ThemeLocals
import theme.Typography
import videosettings.VideoSettingsSheet

// Composable bodies shared by several screens; caseIndex selects which one runs.
class CountryPickerLambda2 : Callback3 {
    /**
     * Only the constructors set caseIndex, each to a different value from 0 to 4, and it is never
     * reassigned. invoke picks its branch from it, and 4 falls into the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * The six fields carry different things per case. items holds the country list in case 0, the
     * item list in case 1, the FrontrowAlertState in case 2, the options ArrayList in case 3 and
     * the tag list in case 4. Casting a field to the wrong type for the running case throws
     * ClassCastException, so a new constructor must store each argument exactly where its branch
     * reads it.
     */
    @JvmField val items: Any?
    @JvmField val state: Any?
    @JvmField val onSelect: Function1<*, *>
    /**
     * onClick holds the dismiss Function0 in cases 0, 1 and 3, the nullable thumbnail URL in case
     * 2, and the edit Function0 in case 4. state, extra and stateHolder are reused across cases in
     * the same way, as each constructor's assignments show.
     */
    @JvmField val onClick: Any?
    @JvmField val extra: Any?
    @JvmField val stateHolder: Any?

    constructor(
        header: androidx.compose.runtime.internal.a_2?,
        list: List<*>,
        itemContent: androidx.compose.runtime.internal.a_2,
        isSelected: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onDismiss: Function0<*>,
    ) {
        // In case 1, state is the optional header content, extra the per-item content, onSelect
        // the selection predicate, stateHolder the item click handler and onClick the dismiss
        // callback.
        this.caseIndex = 1
        this.state = header
        this.items = list
        this.extra = itemContent
        this.onSelect = isSelected
        this.stateHolder = onItemClick
        this.onClick = onDismiss
    }

    /**
     * Builds the case 0 body. selectedCountry and the query state go into extra and stateHolder so
     * that the list content built in invoke gets them back together with the provider.
     */
    constructor(
        countries: CountryProvider,
        query: c0_2<*>,
        selectedCountry: String,
        list: List<*>,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
    ) {
        this.caseIndex = 0
        this.items = list
        this.state = countries
        this.onSelect = onSelect
        this.onClick = onDismiss
        this.extra = selectedCountry
        this.stateHolder = query
    }

    /**
     * Builds the case 4 body. expandedState in stateHolder chooses between all tags and the first
     * ten, and tagEditor in extra is handed to both the per-tag click action and the add action.
     */
    constructor(
        sectionState: TagSectionState,
        list: List<*>,
        expandedState: c0_2<*>,
        onTagClick: Function1<*, *>,
        tagEditor: TagEditor,
        onEdit: Function0<*>,
    ) {
        this.caseIndex = 4
        this.state = sectionState
        this.items = list
        this.stateHolder = expandedState
        this.onSelect = onTagClick
        this.extra = tagEditor
        this.onClick = onEdit
    }

    /**
     * Builds the case 2 body. A null thumbnailUrl means invoke draws no image. errorState in extra
     * holds a nullable Int that, when set, selects the ErrorBanner text.
     */
    constructor(
        alertState: FrontrowAlertState,
        onClose: Function1<*, *>,
        launcher: k_2,
        dialogState: c0_2<*>,
        thumbnailUrl: URL?,
        errorState: c0_2<*>,
    ) {
        this.caseIndex = 2
        this.items = alertState
        this.onSelect = onClose
        this.state = launcher
        this.stateHolder = dialogState
        this.onClick = thumbnailUrl
        this.extra = errorState
    }

    /**
     * Builds the case 3 body. settingsState must hold a VideoSettingsState, and selectedIndex is
     * read back in invoke through a cast to J0_2 and g().
     */
    constructor(
        onDismiss: Function0<*>,
        options: ArrayList<*>,
        onOptionSelected: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        settingsState: c0_2<*>,
        selectedIndex: Z_2,
    ) {
        this.caseIndex = 3
        this.onClick = onDismiss
        this.items = options
        this.state = onOptionSelected
        this.onSelect = onSelect
        this.stateHolder = settingsState
        this.extra = selectedIndex
    }

    /**
     * Always returns Unit. The i_2.a sentinel and the value named modifierCompanion are fetched
     * once and shared by every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = i_2.a
        val modifierCompanion = androidx.compose.ui.n_2.a
        when (this.caseIndex) {
            0 -> {
                val columnScope = p1 as x_2
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                // Worked bits: with changed 16, 16 and 0x11 gives 16, so if C() also returns true,
                // S() runs and nothing below is built. With changed 17 or 0 the test fails and the
                // body runs.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val fillWidth = F0_2.f(modifierCompanion, 1.0f)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // The title spans the full width, with screenPadding applied through b_2.y and
                    // medium spacing through b_2.A, both read from LocalSpacing.
                    val titleModifier = androidx.compose.foundation.layout.b_2.A(
                        androidx.compose.foundation.layout.b_2.y(
                            fillWidth,
                            (composerImpl.k(spacingLocal) as Spacing).screenPadding, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, (composerImpl.k(spacingLocal) as Spacing).medium, 7
                    )
                    // The title text is styled through K_2.a from body.medium of LocalTypography
                    // and text.primary of LocalColors.
                    q3_2.b(
                        com.google.firebase.b_2.X(composer, 2131952509), titleModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (composerImpl.k(ThemeLocals.LocalTypography) as Typography).body.medium,
                            (composerImpl.k(ThemeLocals.LocalColors) as Colors).text.primary, 0L, null, null,
                            0L, 0, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 65532
                    )
                    val searchModifier = androidx.compose.foundation.layout.b_2.y(
                        CommonComposables.screenHorizontalPadding(modifierCompanion), 0.0f,
                        (composerImpl.k(spacingLocal) as Spacing).small, 1
                    )
                    // The search field takes the large shape from LocalShapes and a modifier built
                    // on CommonComposables.screenHorizontalPadding with small spacing.
                    val searchShape = (composerImpl.k(ThemeLocals.LocalShapes) as Shapes).large
                    // queryState.value must be a String or the cast fails. The current text goes
                    // to SearchField, and QueryChangeHandler(queryState, 2) is its change
                    // callback.
                    val queryState = stateHolder as c0_2<*>
                    val query = queryState.value as String
                    composerImpl.Y(-1225580765)
                    var onQueryChange = composerImpl.O()
                    // This handler has no key check, unlike the list content below. Only the
                    // sentinel comparison decides whether a new QueryChangeHandler is created.
                    if (onQueryChange === empty) {
                        onQueryChange = QueryChangeHandler(queryState, 2)
                        composerImpl.i0(onQueryChange)
                    }
                    val onQueryChangeFn = onQueryChange as Function1<*, *>
                    composerImpl.q(false)
                    TextFields.SearchField(
                        searchModifier, searchShape, query, onQueryChangeFn, 2131952508, null, false,
                        composerImpl, 3072, 96
                    )
                    val listModifier = F0_2.d(modifierCompanion, 1.0f)
                    composerImpl.Y(-1225573477)
                    // The checks are joined with the non-short-circuit or, so all five h and f
                    // calls run on every pass, even after one returns true. A new
                    // CountryListContent is built if any of them reports true or if O() returned
                    // the sentinel.
                    val keysChanged = composerImpl.h(items as List<*>) or composerImpl.f(state as CountryProvider) or
                        composerImpl.f(onSelect) or composerImpl.f(onClick as Function0<*>) or
                        composerImpl.f(extra as String)
                    var listContent = composerImpl.O()
                    if (keysChanged || listContent === empty) {
                        // CountryListContent receives the provider, the query state, the selected
                        // country, the list and both callbacks. The result goes to the call in the
                        // foundation lazy package, together with a modifier from F0_2.d.
                        val content = CountryListContent(
                            state as CountryProvider,
                            stateHolder as c0_2<*>,
                            extra as String,
                            items as List<*>,
                            onClick as Function0<*>,
                            onSelect
                        )
                        composerImpl.i0(content)
                        listContent = content
                    }
                    val listContentFn = listContent as Function1<*, *>
                    composerImpl.q(false)
                    androidx.compose.foundation.lazy.a_2.a(
                        listModifier, null, null, false, null, null, null, false,
                        listContentFn, composerImpl, 6, 254
                    )
                }
                return Unit
            }
            1 -> {
                val columnScope = p1 as x_2
                val composer = p2 as j_2
                var changed = (p3 as Number).toInt()
                // When the bits in mask 6 are clear, changed gains 4 if f(columnScope) returns
                // true and 2 otherwise. Example: changed 16 with f false becomes 18, and 18 and
                // 0x13 is 18, so with C() true S() runs.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.n_2).f(columnScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(-1375576117)
                    val header = state as androidx.compose.runtime.internal.a_2?
                    if (header != null) {
                        // The header, when present, gets the same scope and only changed and 0xe;
                        // for changed 18 that passes 2. A null header is skipped, but its Y and
                        // q(false) still run.
                        header.invoke(columnScope, composerImpl, changed and 0xe)
                    }
                    composerImpl.q(false)
                    val listModifier = androidx.compose.foundation.f.x(
                        k0_2.s(modifierCompanion, "BaseListItems"),
                        androidx.compose.foundation.f.t(composerImpl)
                    )
                    // Builds one layout using the sequence also found in cases 2 and 4. First c0()
                    // runs, then l(factory) when the O flag is set and l0() otherwise. f0 then
                    // stores the measure policy, then the local map, then, after the key-hash
                    // check, the modifier, always in that order.
                    val columnPolicy = v_2.a(l_2.c, androidx.compose.ui.b_2.y, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, listModifier)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composerImpl, columnPolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    // ComposeHelpers.updateCompositeKeyHash is called only when the O flag is set
                    // or the value returned by O() differs from P read above.
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composerImpl, materialized, androidx.compose.ui.node.g.d)
                    val columnScopeInstance = y_2.b
                    composerImpl.Y(-1766734378)
                    // Each element's selection comes from the isSelected predicate held in
                    // onSelect, which must return a Boolean or the cast fails. An empty list skips
                    // the loop, but the trailing b_2.e call still runs.
                    for (item in items as List<*>) {
                        val itemModifier = F0_2.f(modifierCompanion, 1.0f)
                        @Suppress("UNCHECKED_CAST")
                        val selected = (onSelect as Function1<Any?, Any?>).invoke(item) as Boolean
                        composerImpl.Y(-1496781786)
                        val onItemClick = stateHolder as Function1<*, *>
                        val itemChanged = composerImpl.f(onItemClick) or composerImpl.h(item)
                        val onDismiss = onClick as Function0<*>
                        val keysChanged = itemChanged or composerImpl.f(onDismiss)
                        var clickAction = composerImpl.O()
                        // BottomSheetItemClick wraps this element together with the dismiss and
                        // click callbacks. It is rebuilt when the element or either callback is
                        // reported changed, so each row's handler is built with its own element.
                        if (keysChanged || clickAction === empty) {
                            clickAction = BottomSheetItemClick(item, onDismiss, onItemClick)
                            composerImpl.i0(clickAction)
                        }
                        val clickActionFn = clickAction as Function0<*>
                        composerImpl.q(false)
                        // The clickable modifier takes the selection flag and the handler. It is
                        // then passed, together with the element and y_2.b, to the itemContent
                        // held in extra.
                        val clickableModifier = androidx.compose.foundation.f.l(
                            itemModifier, selected, null, clickActionFn, 6
                        )
                        (extra as androidx.compose.runtime.internal.a_2).invoke(
                            columnScopeInstance, item, clickableModifier, composerImpl, 6
                        )
                    }
                    composerImpl.q(false)
                    // After the rows, b_2.e is called with a modifier from b_2.w at small spacing.
                    // The q(true) that follows pairs with the earlier c0() call.
                    androidx.compose.foundation.layout.b_2.e(
                        composerImpl,
                        androidx.compose.foundation.layout.b_2.w(
                            modifierCompanion,
                            (composerImpl.k(ThemeLocals.LocalSpacing) as Spacing).small
                        )
                    )
                    composerImpl.q(true)
                }
                return Unit
            }
            2 -> {
                // Here p1 is an r0_2 padding value, applied to the outermost layout through b_2.v
                // over F0_2.d. The bit test matches case 1 but keeps its result in dirty.
                val paddings = p1 as r0_2
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or if ((composer as androidx.compose.runtime.n_2).f(paddings)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    // Three nested layouts are built: an outer one from p_2.e at topStart, a
                    // column with centerHorizontally inside it, and an image container inside
                    // that. Each ends with its own q(true) in reverse order: image container
                    // first, then column, then outer.
                    val screenModifier = androidx.compose.foundation.layout.b_2.v(
                        F0_2.d(modifierCompanion, 1.0f), paddings
                    )
                    val topStart = androidx.compose.ui.b_2.a
                    val boxPolicy = p_2.e(topStart, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = androidx.compose.ui.a_2.c(composer, screenModifier)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.g
                    androidx.compose.runtime.c_2.f0(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.f0(composer, boxLocalMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.f0(composer, boxModifier, setModifier)
                    val boxScope = s.a
                    val alignedModifier = boxScope.a(modifierCompanion)
                    val centerHorizontally = androidx.compose.ui.b_2.z
                    val columnPolicy = v_2.a(l_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, alignedModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.f0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, columnModifier, setModifier)
                    composerImpl.Y(2065322584)
                    val onCloseChanged = composerImpl.f(onSelect)
                    var closeAction = composerImpl.O()
                    if (onCloseChanged || closeAction === empty) {
                        // CallbackAction(onSelect, 1) wraps the onClose callback for CloseButton.
                        // It is rebuilt only when f(onSelect) reports a change.
                        closeAction = CallbackAction(onSelect, 1)
                        composerImpl.i0(closeAction)
                    }
                    val closeActionFn = closeAction as Function0<*>
                    composerImpl.q(false)
                    CommonComposables.CloseButton(null, null, null, closeActionFn, 0L, composer, 0, 23)
                    // Title and message both span the full width with screenPadding on the sides
                    // and pass h_2(3) as their alignment value. The message also adds medium
                    // spacing through b_2.A, and the two use headline.large and body.large
                    // respectively.
                    val titleModifier = androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(modifierCompanion, 1.0f), t.C(composer).screenPadding, 0.0f, 2
                    )
                    val title = com.google.firebase.b_2.X(composer, 2131952683)
                    val titleColors = t.y(composer).text
                    val titleStyle = t.D(composer).headline.large
                    val titleAlign = androidx.compose.ui.text.style.h_2(3)
                    q3_2.b(
                        title, titleModifier, titleColors.primary, 0L, null, null, null, 0L, null, titleAlign,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    val messageModifier = androidx.compose.foundation.layout.b_2.A(
                        androidx.compose.foundation.layout.b_2.y(
                            F0_2.f(modifierCompanion, 1.0f), t.C(composer).screenPadding, 0.0f, 2
                        ),
                        0.0f, t.C(composer).medium, 0.0f, 0.0f, 13
                    )
                    val message = com.google.firebase.b_2.X(composer, 2131952682)
                    val messageColors = t.y(composer).text
                    val messageStyle = t.D(composer).body.large
                    val messageAlign = androidx.compose.ui.text.style.h_2(3)
                    q3_2.b(
                        message, messageModifier, messageColors.primary, 0L, null, null, null, 0L, null, messageAlign,
                        0L, 0, false, 0, 2, null, messageStyle, composer, 0, 24576, 48632
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is the only modifier on the image container,
                    // unlike the padded full-width modifiers of the text and buttons around it.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val imageBoxPolicy = p_2.e(topStart, false)
                    val imageBoxKeyHash = composerImpl.P
                    val imageBoxLocalMap = composerImpl.m()
                    val imageBoxModifier = androidx.compose.ui.a_2.c(composer, weightModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, imageBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.f0(composer, imageBoxLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.O() != imageBoxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            imageBoxKeyHash, composerImpl, imageBoxKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, imageBoxModifier, setModifier)
                    // The image modifier starts from F0_2.c at 0.6, passes through b_2.h with
                    // 0.5625, is given the medium shape from t.A, and is aligned inside the
                    // container with b_2.f.
                    val imageModifier = boxScope.b(
                        androidx.compose.ui.draw.a_2.c(
                            androidx.compose.foundation.layout.b_2.h(F0_2.c(modifierCompanion, 0.6f), 0.5625f),
                            t.A(composer).medium
                        ),
                        androidx.compose.ui.b_2.f
                    )
                    composerImpl.Y(-1407909383)
                    val thumbnailUrl = onClick as URL?
                    if (thumbnailUrl != null) {
                        val url = thumbnailUrl.toString()
                        // The image request uses CommonUi.resizedImageUrl with half the system
                        // display width in pixels. A 1080-pixel display gives 540, and integer
                        // division drops the remainder, so 1081 also gives 540.
                        coil.compose.b_2.a(
                            CommonUi.resizedImageUrl(Resources.getSystem().displayMetrics.widthPixels / 2, url),
                            null, imageModifier, m_2.a, null, composer, 1572912, 952
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    val primaryButtonModifier = androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(modifierCompanion, 1.0f), t.C(composer).screenPadding, 0.0f, 2
                    )
                    val primaryLabel = com.google.firebase.b_2.X(composer, 2131951771)
                    val primaryStyle = PrimaryButtonStyle
                    composerImpl.Y(2065397537)
                    // LauncherAction(launcher, 1) backs the primary button and is rebuilt when
                    // h(launcher) reports a change. The secondary button's
                    // StateAction(dialogState, 1) follows the same rule using f(dialogState).
                    val launcher = state as k_2
                    val launcherChanged = composerImpl.h(launcher)
                    var primaryAction = composerImpl.O()
                    if (launcherChanged || primaryAction === empty) {
                        primaryAction = LauncherAction(launcher, 1)
                        composerImpl.i0(primaryAction)
                    }
                    val primaryActionFn = primaryAction as Function0<*>
                    composerImpl.q(false)
                    Buttons.FrontrowButton(
                        primaryButtonModifier, primaryLabel, primaryStyle, null, null, null, false,
                        false, primaryActionFn, null, null, composer, 0, 1784
                    )
                    val secondaryButtonModifier = androidx.compose.foundation.layout.b_2.A(
                        androidx.compose.foundation.layout.b_2.y(
                            F0_2.f(modifierCompanion, 1.0f), t.C(composer).screenPadding, 0.0f, 2
                        ),
                        0.0f, t.C(composer).small, 0.0f, t.C(composer).large, 5
                    )
                    val secondaryLabel = com.google.firebase.b_2.X(composer, 2131951868)
                    val secondaryStyle = SecondaryButtonStyle
                    composerImpl.Y(2065418734)
                    val dialogState = stateHolder as c0_2<*>
                    val dialogStateChanged = composerImpl.f(dialogState)
                    var secondaryAction = composerImpl.O()
                    if (dialogStateChanged || secondaryAction === empty) {
                        secondaryAction = StateAction(dialogState, 1)
                        composerImpl.i0(secondaryAction)
                    }
                    val secondaryActionFn = secondaryAction as Function0<*>
                    composerImpl.q(false)
                    Buttons.FrontrowButton(
                        secondaryButtonModifier, secondaryLabel, secondaryStyle, null, null, null, false,
                        false, secondaryActionFn, null, null, composer, 0, 1784
                    )
                    composerImpl.q(true)
                    // errorState.value must be an Int or null. Only a non-null value produces
                    // ErrorBanner, whose text comes from b_2.X for that value. This happens after
                    // the column is closed but still inside the outer layout.
                    val errorMessage = (extra as c0_2<*>).value as Int?
                    composerImpl.Y(1971518811)
                    if (errorMessage != null) {
                        CommonComposables.ErrorBanner(
                            null, com.google.firebase.b_2.X(composer, errorMessage), 0L, composer, 0, 5
                        )
                    }
                    composerImpl.q(false)
                    // The alert comes last, inside the outer layout, and is always given the
                    // FrontrowAlertState stored in items.
                    Alerts.FrontrowAlert(null, items as FrontrowAlertState, composer, 64, 1)
                    composerImpl.q(true)
                }
                return Unit
            }
            3 -> {
                val columnScope = p1 as x_2
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val fillWidth = F0_2.f(modifierCompanion, 1.0f)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    // Case 3 has no Y or q calls and no layout of its own. It builds a full-width
                    // modifier with medium spacing through b_2.A and hands everything to
                    // VideoSettingsSheet.Content, together with the literal false and the flag
                    // 24576.
                    val sheetModifier = androidx.compose.foundation.layout.b_2.A(
                        fillWidth, 0.0f, 0.0f, 0.0f,
                        ((composer as androidx.compose.runtime.n_2).k(spacingLocal) as Spacing).medium, 7
                    )
                    // settingsState.value must be a VideoSettingsState. The options ArrayList, the
                    // onOptionSelected Function2 and onSelect are passed on unchanged.
                    val settings = (stateHolder as c0_2<*>).value as VideoSettingsState
                    val selectedIndex = (extra as J0_2).g()
                    val options = items as ArrayList<*>
                    val onOptionSelected = state as Function2<*, *, *>
                    VideoSettingsSheet.Content(
                        sheetModifier, settings, selectedIndex, onClick as Function0<*>, false, options,
                        onOptionSelected, onSelect, composer, 24576
                    )
                }
                return Unit
            }
            else -> {
                val flowRowScope = p1 as b0_2
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // Every Y call in this branch is matched by a q(false) on the same path. That
                    // includes the grouping opened only when showTags holds, which is closed right
                    // after the tag loop. Any new branch must keep this pairing.
                    composerImpl.Y(-191517657)
                    val sectionState = state as TagSectionState
                    val showTags = sectionState.showTags
                    val tagEditor = extra as TagEditor
                    if (showTags) {
                        composerImpl.Y(-191513256)
                        val tags = items as List<*>
                        val expandedState = stateHolder as c0_2<*>
                        // Collapsed sections show only the first ten tags.
                        for (element in tags.take(if (expandedState.value as Boolean) tags.size else 10)) {
                            // Each element must be a Tag. Its label is the name, a space, and
                            // Formatting.formatNumber of its count.
                            val tag = element as Tag
                            val label = "${tag.name} ${Formatting.formatNumber(composerImpl, tag.count)}"
                            composerImpl.Y(-191479622)
                            // Tags whose highlight is non-null use the fixed color constant passed
                            // to I_2.e. All others use surface.variant.content from LocalColors.
                            val chipColor = if (tag.highlight != null) {
                                I_2.e(4283518214L)
                            } else {
                                (composerImpl.k(ThemeLocals.LocalColors) as Colors).surface.variant.content
                            }
                            composerImpl.q(false)
                            composerImpl.Y(802894507)
                            // ShortEditorAction(tag, 20, onSelect, tagEditor) is rebuilt when the
                            // tag, onTagClick or tagEditor is reported changed. Because or does
                            // not short-circuit, all three checks always run.
                            val keysChanged = composerImpl.h(tag) or composerImpl.f(onSelect) or
                                composerImpl.h(tagEditor)
                            var tagClick = composerImpl.O()
                            if (keysChanged || tagClick === empty) {
                                tagClick = ShortEditorAction(tag, 20, onSelect, tagEditor)
                                composerImpl.i0(tagClick)
                            }
                            val tagClickFn = tagClick as Function0<*>
                            composerImpl.q(false)
                            CommonUi.Chip(null, label, tagClickFn, chipColor, composerImpl, 0, 1)
                        }
                        composerImpl.q(false)
                        // The toggle chip appears only when there are more than ten tags. With 14
                        // tags collapsed, ten chips show and the label fills the format string
                        // from b_2.X with the formatted 14 minus 10, which is 4. When expanded,
                        // all 14 chips show and the label comes from h_2.h.
                        if (tags.size > 10) {
                            val toggleLabel: String
                            if (expandedState.value as Boolean) {
                                toggleLabel = androidx.compose.ui.input.pointer.h_2.h(
                                    composerImpl, -1640444633, 2131952558, composerImpl, false
                                )
                            } else {
                                composerImpl.Y(-1640337156)
                                val moreFormat = com.google.firebase.b_2.X(composerImpl, 2131952559)
                                toggleLabel = d0_2.t(
                                    arrayOf<Any?>(Formatting.formatNumber(composerImpl, tags.size - 10)),
                                    1, moreFormat, "format(...)"
                                )
                                composerImpl.q(false)
                            }
                            composerImpl.Y(-191467118)
                            var toggleAction = composerImpl.O()
                            // ContentActions(expandedState, 16) is created only when O() returns
                            // the sentinel, with no key check on expandedState.
                            if (toggleAction === empty) {
                                toggleAction = ContentActions(expandedState, 16)
                                composerImpl.i0(toggleAction)
                            }
                            val toggleActionFn = toggleAction as Function0<*>
                            composerImpl.q(false)
                            CommonUi.Chip(null, toggleLabel, toggleActionFn, 0L, composerImpl, 384, 9)
                        }
                    }
                    composerImpl.q(false)
                    val centerVertically = androidx.compose.ui.b_2.w
                    // The row is built from l_2.g with medium spacing and centerVertically. It
                    // uses the same c0, l or l0, and f0 sequence as cases 1 and 2, and its closing
                    // q(true) ends the branch.
                    val rowPolicy = y0_2.b(
                        l_2.g((composerImpl.k(ThemeLocals.LocalSpacing) as Spacing).medium),
                        centerVertically, composerImpl, 48
                    )
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composerImpl, rowModifier, androidx.compose.ui.node.g.d)
                    composerImpl.Y(802959433)
                    val editable = sectionState.editable
                    // The J.b call with the onEdit callback needs both editable and showTags. It
                    // passes null as its third argument, whereas the add call passes addLabel.
                    if (editable && showTags) {
                        J.b(null, 2131231321, null, onClick as Function0<*>, false, composerImpl, 24576, 5)
                    }
                    composerImpl.q(false)
                    composerImpl.Y(802968659)
                    // The add control needs canAdd and editable but not showTags, so it can appear
                    // while the tags are hidden. AddTagAction(onSelect, tagEditor, 1) is rebuilt
                    // when onTagClick or tagEditor is reported changed.
                    if (sectionState.canAdd && editable) {
                        val addLabel: Int = 2131951766
                        composerImpl.Y(802971381)
                        val keysChanged = composerImpl.f(onSelect) or composerImpl.h(tagEditor)
                        var addAction = composerImpl.O()
                        if (keysChanged || addAction === empty) {
                            addAction = AddTagAction(onSelect, tagEditor, 1)
                            composerImpl.i0(addAction)
                        }
                        val addActionFn = addAction as Function0<*>
                        composerImpl.q(false)
                        J.b(null, 2131231571, addLabel, addActionFn, false, composerImpl, 0, 17)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
