/*
 * Groups an abstract base type with a companion object full of static helpers. The helpers cover
 * Compose UI for the age-requirement sheet, membership cards, the up-next header, tags and report
 * sheets. Others handle text-layout offsets, compact number text, little-endian byte packing,
 * parcels, web URLs and a 16-byte authenticator. Subclasses supply the abstract future, waiter and
 * lookup members, and no companion function calls them. Some helpers build on each other:
 * computeMac uses readUnsignedIntLE and writeUnsignedIntLE, the count-text functions use
 * getCompactCountText, communityGuidelinesUrl uses getWebBaseUrl and getWebHost, and the require*
 * node helpers call one another. The only shared mutable state is moreVertIconCache, which the
 * first getMoreVertIcon call fills.
 */
package app.ui.helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import billing.paymentPeriodLabel
import birthday.BirthdayPlaceholder
import cc.frontrow.creator.components.designsystem.alert.AlertMessage
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.alert.rememberAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButton
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonStyle
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.AgeVerification
import cc.frontrow.creator.tools.TrackScreenView
import cc.frontrow.creator.ui.admin.shorteditor.TrackedClickAction
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementSheetBody
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementViewModel
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.SubmitBirthdayAction
import cc.frontrow.creator.ui.authentication.components.rememberAuthFormFields
import cc.frontrow.creator.ui.authentication.signup.entities.AuthFormConfig
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui.authentication.signup.entities.FormFieldWrapper
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.HideSheetAction
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.ReasonsListContent
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import coil.compose.AsyncImage
import colors.Palette
import com.google.common.util.concurrent.M_2
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDValue
import components.Component
import components.Dependency
import components.InstanceFactory
import dates.formatInstant
import di.Module
import factories.LibraryVersionFactory
import forms.FormTextField
import forms.formTextFieldColors
import header.SheetHeader
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import ldcontext.ContextSource
import ldcontext.ContextSourceImpl
import ldlogging.LogAdapter
import app.player.model.LivestreamItem
import locales.localizedDatePattern
import app.membership.Membership
import membershipcard.MembershipCardContent
import metadata.NameResolver
import org.koin.androidx.compose.koinViewModel
import platforminfo.LibraryVersion
import reports.ReportOptions
import reportsheet.ReportReasonsSheetContent
import scopes.MemberScope
import scopes.MemberScopes
import shapes.CornerShape
import smartlist.SmartList
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import tracking.LocalTracker
import tracking.ProvideTrackingComponent
import tracking.Tracker
import transformations.DateVisualTransformation
import typeutils.TypeProjections
import java.net.URL
import java.util.Arrays
import java.util.Locale

/**
 * Every companion function is static through JvmStatic and needs no instance, so only the abstract
 * members depend on a concrete subclass.
 */
abstract class AgeVerificationDialog : com.apollographql.apollo3.api.a_2 {

    abstract fun startFuture(): M_2

    abstract fun setNext(waiter: androidx.concurrent.futures.f?, next: androidx.concurrent.futures.f?)

    abstract fun setThread(waiter: androidx.concurrent.futures.f?, thread: Thread?)

    abstract fun loadFromUri(uri: Uri): M_2

    abstract fun compareAndSetListeners(
        future: androidx.concurrent.futures.g,
        expect: androidx.concurrent.futures.c_2?,
        update: androidx.concurrent.futures.c_2?,
    ): Boolean

    abstract fun compareAndSetValue(future: androidx.concurrent.futures.g, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(
        future: androidx.concurrent.futures.g,
        expect: androidx.concurrent.futures.f?,
        update: androidx.concurrent.futures.f?,
    ): Boolean

    abstract fun lookup(name: String, values: List<*>): List<*>

    companion object {

        // Holds the icon built by getMoreVertIcon. It stays null until the first call, and setting
        // it back to null makes the next call build a fresh icon.
        @JvmField
        var moreVertIconCache: ImageVector? = null

        @JvmStatic
        fun createStringPairComponent(firstValue: String, secondValue: String): Component {
            // The LibraryVersion is built once, before the component exists, and handed to
            // InstanceFactory, so this component wraps a ready-made value instead of building one
            // per request.
            val libraryVersion = LibraryVersion(firstValue, secondValue)
            val builder = Component.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.factory = InstanceFactory(libraryVersion)
            return builder.build()
        }

        @JvmStatic
        fun createTypeSubstitution(
            from: kotlin.reflect.jvm.internal.impl.descriptors.e_2,
            to: kotlin.reflect.jvm.internal.impl.descriptors.e_2,
        ): kotlin.reflect.jvm.internal.impl.types.I_2 {
            from.B().size
            to.B().size
            val companion = kotlin.reflect.jvm.internal.impl.types.P_2.b
            // Pairs the i-th entry of the source list with the i-th projection of the target list.
            // zip stops at the shorter list, and toMap keeps the last mapping when two sources
            // produce the same key.
            val fromConstructors = from.B().map { it.K() }
            val toProjections = to.B().map { TypeProjections.asProjection(it.u()) }
            return kotlin.reflect.jvm.internal.impl.types.f.f(companion, fromConstructors.zip(toProjections).toMap())
        }

        @JvmStatic
        fun createContextComponent(className: String, extractor: androidx.core.view.i_2): Component {
            val builder = Component.builder(LibraryVersion::class.java)
            builder.type = 1
            // Unlike createStringPairComponent, this component declares a Context dependency and
            // gets its value from LibraryVersionFactory using className and extractor, instead of
            // wrapping a prebuilt instance.
            builder.add(Dependency.of(Context::class.java))
            builder.factory = LibraryVersionFactory(10, className, extractor)
            return builder.build()
        }

        @JvmStatic
        fun getClassIdAt(classProtoData: NameResolver, pos: Int): kotlin.reflect.jvm.internal.impl.name.b_2 {
            // Passes the resolver's qualified name and local-class flag for the same pos straight
            // through, so pos must be valid for both lookups.
            return kotlin.reflect.jvm.internal.impl.name.f.h(
                classProtoData.getQualifiedClassName(pos),
                classProtoData.isLocalClassName(pos),
            )
        }

        @JvmStatic
        fun getEllipsisLeftOffset(
            layout: Layout,
            line: Int,
            paint: Paint,
        ): Float {
            val left = layout.getLineLeft(line)
            // Only left-to-right paragraphs (direction 1) that are ellipsized and whose line
            // starts left of 0 get a shift. Every other line returns 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && left < 0.0f) {
                val start: Int = layout.getLineStart(line)
                // Distance from the line's left edge to where the ellipsis begins.
                // getEllipsisStart is relative to the line, so the line start is added to turn it
                // into a text offset.
                val ellipsisLeft: Float = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + start) - left
                val ellipsizedWidth: Float = paint.measureText("\u2026") + ellipsisLeft
                // Example: layout width 100, line left -20, ellipsis at x 60 and ellipsis glyph
                // width 10 give ellipsisLeft 80 and ellipsizedWidth 90. Non-centered: 100 - 90 +
                // 20 = 30. Centered: (100 - 90) / 2 + 20 = 25.
                return (if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - ellipsizedWidth) / 2.0f
                } else {
                    layout.width - ellipsizedWidth
                }) + Math.abs(left)
            }
            return 0.0f
        }

        @JvmStatic
        fun getEllipsisRightOffset(
            layout: Layout,
            line: Int,
            paint: Paint,
        ): Float {
            // Mirror of getEllipsisLeftOffset for right-to-left paragraphs (direction -1) whose
            // line runs past the layout's right edge. The result is usually negative.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                val start: Int = layout.getLineStart(line)
                val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + start)
                val ellipsizedWidth = paint.measureText("\u2026") + (layout.getLineRight(line) - primaryHorizontal)
                // Example: width 100, line right 120, ellipsis starting at x 50 and glyph width 10
                // give ellipsizedWidth 80. Non-centered: (100 - 120) - (100 - 80) = -40. Centered:
                // -20 - 10 = -30.
                return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - layout.getLineRight(line)) - ((layout.width - ellipsizedWidth) / 2.0f)
                } else {
                    (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth)
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun getLivestreamDateText(
            livestreamItem: LivestreamItem,
            context: Context,
        ): String {
            // LIVE and ENDED streams show the actual start time when unlocked and the
            // user-friendly state when locked. Every other state shows the scheduled start time.
            // Both time branches return an empty string when their time is null.
            return when (livestreamItem.livestreamState) {
                LivestreamState.LIVE, LivestreamState.ENDED -> {
                    if (!livestreamItem.isContentLocked) {
                        // A missing start time ends the function with an empty string, so the
                        // format resource is never filled with a null.
                        val startTime = livestreamItem.startTime ?: return ""
                        String.format(
                            context.getString(2131952191),
                            formatInstant(startTime, "MM/dd/yyyy, hh:mm a z"),
                        )
                    } else {
                        String.format(context.getString(2131951847), livestreamItem.userFriendlyState)
                    }
                }
                else -> livestreamItem.scheduledStartTime?.let { formatInstant(it, "MM/dd/yyyy, hh:mm a z") }
                    ?: return ""
            }
        }

        /**
         * MoreVert icon (3 vertical dots) for menus.
         */
        @JvmStatic
        fun getMoreVertIcon(): ImageVector {
            // Later calls return the cached icon, so the path data below is built only when the
            // cache is null.
            moreVertIconCache?.let { return it }

            val icon = ImageVector.Builder(
                name = "Filled.MoreVert",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                // Draws three closed circles of radius 2 centered at x 12 and y 6, 12 and 18. Each
                // subpath starts at a circle's top or bottom point and finishes with relative
                // arcs.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 8f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                    reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                    reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                    close()
                    moveTo(12f, 10f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                    reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                    reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                    close()
                    moveTo(12f, 16f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                    reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                    reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                    close()
                }
            }.build()

            moreVertIconCache = icon
            return icon
        }

        @JvmStatic
        fun getNameAt(nameResolver: NameResolver, index: Int): kotlin.reflect.jvm.internal.impl.name.g {
            // Converts the string stored at index into the name type with no validation here, so
            // index must exist in the resolver.
            return kotlin.reflect.jvm.internal.impl.name.g.d(nameResolver.getString(index))
        }

        @JvmStatic
        fun listOfNonEmptyScopes(scopes: ArrayList<MemberScope?>): SmartList<MemberScope> {
            val result = SmartList<MemberScope>()
            for (scope in scopes) {
                // Uses an identity check, so only the shared EMPTY instance is dropped. Other
                // scopes are kept in their original order, even if they are empty.
                if (scope != null && scope !== MemberScopes.EMPTY) {
                    result.add(scope)
                }
            }
            return result
        }

        @JvmStatic
        fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
            // Combines bytes offset to offset+2 little-endian. Each byte is masked with 0xff so
            // sign extension of negative bytes cannot set higher bits. offset+3 must be inside the
            // array, or indexing throws.
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            // The top byte shifted by 24 can make the Int negative. The final 0xffffffffL mask
            // keeps the Long unsigned, so bytes 01 00 00 80 read as 2147483649, not a negative
            // number.
            return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun copyContextAttributes(builder: com.launchdarkly.sdk.l_2, source: ContextSource) {
            // The source must be a ContextSourceImpl. Any other ContextSource implementation fails
            // this cast with ClassCastException before anything is copied.
            val value: LDValue = (source as ContextSourceImpl).getValue()
            for (key in value.h()) {
                builder.d(key, value.d(key))
            }
        }

        @JvmStatic
        fun module(moduleDeclaration: (Module) -> Unit): Module {
            val module = Module()
            // The declaration runs on the new module before it is returned, so callers receive a
            // module that is already filled in.
            moduleDeclaration.invoke(module)
            return module
        }

        @JvmStatic
        fun getWebBaseUrl(context: Context): String {
            return "https://" + getWebHost(context)
        }

        @JvmStatic
        fun getWebHost(context: Context): String {
            return context.getString(2131952530)
        }

        @JvmStatic
        fun requireCoordinator(node: androidx.compose.ui.node.j_2, kind: Int): androidx.compose.ui.node.Z_2 {
            // Returns the node's coordinator unless its Y0() is this same node and a0_2.h(kind)
            // holds, in which case it returns that coordinator's L. Either !! throws
            // NullPointerException if the value is absent.
            val coordinator = (node as androidx.compose.ui.p_2).a_3.p!!
            if (coordinator.Y0() !== node || !androidx.compose.ui.node.a0_2.h(kind)) {
                return coordinator
            }
            return coordinator.L!!
        }

        @JvmStatic
        fun requireLayoutCoordinates(node: androidx.compose.ui.node.j_2): androidx.compose.ui.node.Z_2 {
            // Two attachment checks run in order: first the node's own flag, then the flag on the
            // coordinator found for kind 2. Each failure passes its message to j_2.S and then
            // throws NullPointerException.
            if (!(node as androidx.compose.ui.p_2).a_3.y) {
                org.joda.convert.j_2.S("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
                throw NullPointerException()
            }
            val coordinator = requireCoordinator(node, 2)
            if (!coordinator.Y0().y) {
                org.joda.convert.j_2.S("LayoutCoordinates is not attached.")
                throw NullPointerException()
            }
            return coordinator
        }

        @JvmStatic
        fun requireLayoutNode(node: androidx.compose.ui.node.j_2): androidx.compose.ui.node.B_2 {
            // A null coordinator is reported and then raised as NullPointerException. Otherwise
            // the coordinator's y value is returned.
            val coordinator = (node as androidx.compose.ui.p_2).a_3.p
            if (coordinator == null) {
                org.joda.convert.j_2.T("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                throw NullPointerException()
            }
            return coordinator.y
        }

        @JvmStatic
        fun requireOwner(node: androidx.compose.ui.node.j_2): androidx.compose.ui.node.h0_2 {
            // Builds on requireLayoutNode, so an unattached node fails there first. A layout node
            // without v fails here with its own message.
            val owner = requireLayoutNode(node).v
            if (owner == null) {
                org.joda.convert.j_2.T("This node does not have an owner.")
                throw NullPointerException()
            }
            return owner
        }

        @JvmStatic
        fun writeUnsignedIntLE(buffer: ByteArray, index: Int, value: Long) {
            var remaining = value
            var i = 0
            // Writes exactly four bytes, lowest first, at index through index+3. Bits above 32 are
            // dropped: value 0x100000102 writes 02 01 00 00.
            while (i < 4) {
                buffer[index + i] = (0xffL and remaining).toInt().toByte()
                i++
                remaining = remaining shr 8
            }
        }

        @JvmStatic
        fun getCompactCountText(
            count: Int,
            resources: Resources,
            belowThousandResId: Int?,
            @StringRes thousandResId: Int,
            @StringRes millionResId: Int,
        ): String {
            // Builds the number part of the label. Example: 1234 gives "1.2", 1050 gives "1"
            // because the tenths digit is 0, 15678 gives "15", 999999 gives "999" and 2500000
            // gives "2.5". Digits are truncated, not rounded.
            val formatArg: String = when {
                count < 1000 -> count.toString()
                count < 1000000 -> {
                    val divided = count / 1000
                    val remainder = (count % 1000) / 100
                    when {
                        // A decimal digit appears only when the leading part is a single digit, so
                        // 12345 becomes "12" and not "12.3".
                        remainder != 0 && divided < 10 -> "$divided.$remainder"
                        else -> divided.toString()
                    }
                }
                else -> {
                    val divided = count / 1000000
                    val remainder = (count % 1000000) / 100000
                    when {
                        remainder != 0 && divided < 10 -> "$divided.$remainder"
                        else -> divided.toString()
                    }
                }
            }

            // Uses the same thresholds as formatArg to pick the resource. Under 1000, a null
            // belowThousandResId returns the bare digits instead of a formatted string.
            return when {
                count < 1000 -> {
                    belowThousandResId?.let { resId ->
                        resources.getString(resId, formatArg)
                    } ?: formatArg
                }
                count < 1000000 -> resources.getString(thousandResId, formatArg)
                else -> resources.getString(millionResId, formatArg)
            }
        }

        @Composable
        @JvmStatic
        fun AgeRequirementContent(
            modifier: Modifier,
            imageUrl: URL?,
            onBirthdaySubmitted: (Any?) -> Unit,
            alertState: AlertState,
            isLoading: Boolean,
            tracker: Tracker,
        ) {
            val context = LocalContext.current
            // Uses the first locale of the current configuration for both the date mask and the
            // placeholder, so they always agree.
            val locale = context.resources.configuration.locales.get(0)
            val keyboardController = LocalSoftwareKeyboardController.current
            val ageAlert = AlertMessage.fromText(stringResource(2131952697))
            val fields = rememberAuthFormFields(AuthFormConfig(isLoading, true))
            // The form must contain a BIRTHDAY entry of this wrapper type. Otherwise the cast
            // throws during composition.
            val birthdayField = fields[AuthInputField.BIRTHDAY] as FormFieldWrapper.AuthFormFieldWrapper
            // Rebuilt only when one of these inputs changes, so the submit action always sees the
            // current fields, alert state and locale without being recreated on every
            // recomposition.
            val onSubmit: () -> Unit = remember(
                keyboardController,
                fields,
                context,
                alertState,
                ageAlert,
                birthdayField,
                locale,
                onBirthdaySubmitted,
            ) {
                SubmitBirthdayAction(
                    keyboardController,
                    fields,
                    context,
                    alertState,
                    ageAlert,
                    birthdayField,
                    onBirthdaySubmitted,
                    locale,
                )
            }
            Column(modifier = modifier) {
                // The header image and its fade overlay are left out entirely when no URL is
                // given. The title then starts after the top spacer.
                if (imageUrl != null) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        AsyncImage(
                            model = imageUrl.toString(),
                            contentDescription = stringResource(2131951680),
                            modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp),
                            contentScale = ContentScale.Crop,
                        )
                        // Fades the bottom of the image into the sheet background
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(LocalDimens.current.gradientHeight)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(Color.Transparent, LocalColors.current.background.base.primary),
                                    ),
                                )
                                .align(Alignment.BottomCenter),
                        )
                    }
                }
                Spacer(Modifier.size(LocalDimens.current.spacingMedium))
                SheetHeader(
                    Modifier.fillMaxWidth().padding(horizontal = LocalDimens.current.spacingLarge),
                    stringResource(2131951683),
                    stringResource(2131951681),
                )
                Spacer(Modifier.size(LocalDimens.current.spacingLarge))
                Column(modifier = Modifier.padding(horizontal = LocalDimens.current.spacingLarge)) {
                    FormTextField(
                        modifier = Modifier.fillMaxWidth(),
                        state = birthdayField.state,
                        label = stringResource(2131952614),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        visualTransformation = DateVisualTransformation(localizedDatePattern(locale)),
                        colors = formTextFieldColors(),
                        onValueChange = birthdayField.onValueChange,
                        placeholder = { BirthdayPlaceholder(locale) },
                    )
                    // The weighted spacer takes the leftover height in the column, so the submit
                    // button sits at the bottom when the parent gives extra space.
                    Spacer(Modifier.weight(1f))
                    val buttonText = stringResource(2131951682)
                    // Wraps submit so each click passes through TrackedClickAction with the
                    // tracker and the button label before onSubmit runs.
                    val onButtonClick: () -> Unit = remember(onSubmit, tracker, buttonText) {
                        TrackedClickAction(onSubmit, 2, tracker, buttonText)
                    }
                    FrontrowButton(
                        modifier = Modifier.fillMaxWidth().padding(bottom = LocalDimens.current.spacingLarge),
                        text = buttonText,
                        style = PrimaryButtonStyle,
                        size = FrontrowButtonSize.Large,
                        isLoading = isLoading,
                        onClick = onButtonClick,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun compactCountText(count: Int): String {
            val resources = LocalContext.current.resources
            return getCompactCountText(count, resources, null, 2131952122, 2131952293)
        }

        @Composable
        @JvmStatic
        fun AgeRequirementBottomSheet(
            url: URL?,
            onDismissRequest: () -> Unit,
            viewModel: AgeRequirementViewModel = koinViewModel(),
        ) {
            TrackScreenView(AgeVerification)
            // An empty back handler consumes the system back press, so back does not dismiss this
            // sheet.
            BackHandler {}
            val uiState = viewModel.state.collectAsStateWithLifecycle()
            val alertState = rememberAlertState()
            val tracker = LocalTracker.current
            val value = uiState.value
            // Whenever a composition sees the passed state, it calls onDismissRequest directly.
            // Idle and any other state keep the sheet shown.
            if (value !is AgeRequirementIdle && value is AgeRequirementPassed) {
                onDismissRequest()
            }
            // Every tracked event inside the sheet body is attributed to the age-verification
            // component.
            ProvideTrackingComponent(TrackingConst.Event.Button.Component.AGE_VERIFICATION) {
                AgeRequirementSheetBody(url, viewModel, alertState, tracker, uiState)
            }
        }

        @JvmStatic
        fun getQuantityCountText(i: Int, resources: Resources): String {
            return when {
                // Below 1000, the plural resource is chosen by i and i is also the format
                // argument. From 1000 up, the compact thousand or million resources are used.
                i < 1000 -> resources.getQuantityString(2131820555, i, i)
                else -> getCompactCountText(
                    i,
                    resources,
                    2131820555,
                    2131952666,
                    2131952379,
                )
            }
        }

        @Composable
        @JvmStatic
        fun MembershipCard(
            modifier: Modifier = Modifier,
            membership: Membership,
            extraContent: @Composable () -> Unit = {},
            period: PaymentPeriod?,
        ) {
            val shape = LocalShapes.current.card
            // The enabled and disabled container colors are the same, so the card looks the same
            // in either state.
            Card(
                modifier = modifier,
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = Palette.CardContainer,
                    disabledContainerColor = Palette.CardContainer,
                ),
            ) {
                MembershipCardContent(membership, extraContent, period)
            }
        }

        @Composable
        @JvmStatic
        fun quantityCountText(count: Int): String {
            // Reads resources from the current composition context, so the plural or compact text
            // follows the active configuration.
            val resources = LocalContext.current.resources
            return getQuantityCountText(count, resources)
        }

        @Composable
        @JvmStatic
        fun MembershipPriceText(
            modifier: Modifier,
            price: String,
            period: PaymentPeriod?,
            isFree: Boolean,
            hidePeriod: Boolean,
        ) {
            var text = price
            // Free takes priority over any price or period. The period suffix is added only when a
            // period exists and hidePeriod is false. Otherwise the raw price is shown.
            if (isFree) {
                text = stringResource(2131952325)
            } else if (period != null && !hidePeriod) {
                // Example: price "9.99" with a period whose label is "mo" gives "9.99/mo". The
                // default locale is passed to format, though %s does not depend on it.
                text = String.format(Locale.getDefault(), "%s/%s", price, paymentPeriodLabel(period))
            }
            // Free prices use the disabled text color. Every other case uses the default text
            // color.
            val textColors = LocalColors.current.text
            Text(
                text = text,
                modifier = modifier,
                color = if (isFree) textColors.disabled else textColors.default,
                style = LocalTypography.current.body.large,
            )
        }

        @JvmStatic
        fun percentEncode(str: String): String {
            return buildString {
                // Characters in the set become percent escapes. All other characters, including
                // non-ASCII ones, pass through unchanged.
                str.forEach { char ->
                    if (char !in "!#\$&'\"()*+,/:;=?@[]{}% ") {
                        append(char)
                    } else {
                        // The code point is written in hex and then uppercased. Example: space
                        // (32) becomes %20 and ? (63) becomes "%3f", uppercased to %3F.
                        append(("%" + char.code.toString(16)).uppercase())
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun UpNextChip(modifier: Modifier, isSelected: Boolean, onClick: () -> Unit) {
            // A selected chip gets a highlighted, clipped background and no click handler. An
            // unselected chip is clickable with no ripple and gets an outline border instead.
            val chipModifier = if (isSelected) {
                val base = LocalColors.current.background.base
                val shape = LocalShapes.current.chip
                modifier.background(base.highlighted, shape).clip(LocalShapes.current.chip)
            } else {
                val interactionSource = remember { MutableInteractionSource() }
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                val border = BorderStroke(
                    LocalDimens.current.borderWidth,
                    LocalColors.current.background.base.outline,
                )
                clickableModifier.border(border, LocalShapes.current.chip)
            }
            Box(modifier = chipModifier.padding(horizontal = LocalDimens.current.spacingSmall, vertical = 6.dp)) {
                Text(
                    text = stringResource(2131952175),
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.body.medium,
                )
            }
        }

        @JvmStatic
        fun checkNotNullElements(length: Int, array: Array<Any?>) {
            // Checks only the first length entries and throws with the first null index found. A
            // length larger than the array makes indexing throw.
            repeat(length) { i ->
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @Composable
        @JvmStatic
        fun UpNextHeader(
            modifier: Modifier,
            isExpanded: Boolean,
            onToggleClick: () -> Unit,
            onChipClick: () -> Unit,
            hideToggle: Boolean,
            isChipSelected: Boolean,
        ) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UpNextChip(
                    Modifier.padding(start = LocalDimens.current.spacingSmall).wrapContentWidth(),
                    isChipSelected,
                    onChipClick,
                )
                Spacer(Modifier.weight(1f))
                // With hideToggle set, only the chip and the flexible spacer remain in the row.
                if (!hideToggle) {
                    // The icon resource switches with isExpanded, so the same button shows the
                    // expanded or collapsed glyph.
                    FrontrowIconButton(
                        icon = if (isExpanded) 2131231337 else 2131231336,
                        style = FrontrowIconButtonStyle.CompactDefault,
                        size = FrontrowButtonSize.Medium,
                        onClick = onToggleClick,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun TagLabel(
            modifier: Modifier,
            backgroundColor: Color,
            contentColor: Color,
            shape: CornerShape,
            text: String,
            icon: Int?,
        ) {
            Box(
                modifier = modifier
                    .background(backgroundColor, shape)
                    .padding(horizontal = LocalDimens.current.spacingSmall),
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingXSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is optional and has no content description, so screen readers get
                    // only the text.
                    if (icon != null) {
                        Icon(painterResource(icon), contentDescription = null)
                    }
                    // The label is kept to one line and truncated with an ellipsis when the tag is
                    // too narrow.
                    Text(
                        text = text,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTypography.current.label.small,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ReportReasonsList(
            modifier: Modifier = Modifier,
            reasons: List<Any>,
            onReasonClick: (Any) -> Unit,
            options: ReportOptions,
        ) {
            // The list content is rebuilt only when reasons or options change, not on every
            // recomposition.
            val itemsContent = remember(reasons, options) {
                ReasonsListContent(reasons, onReasonClick, options)
            }
            LazyColumn(
                modifier = modifier.padding(horizontal = LocalDimens.current.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
                horizontalAlignment = Alignment.Start,
                content = itemsContent,
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun ReportBottomSheet(
            modifier: Modifier = Modifier,
            sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest: () -> Unit,
            onReasonSelected: (Any) -> Unit,
            onOtherReasonClick: (Any) -> Unit,
            reasonsForReporting: List<Any>,
        ) {
            val scope = rememberCoroutineScope()
            // This flag lives only in this composable, so it resets whenever the sheet leaves
            // composition.
            val showOtherReason = remember { mutableStateOf(false) }
            // The hide-then-dismiss action is kept across recompositions until the scope, sheet
            // state or dismiss callback changes.
            val hideAndDismiss: () -> Unit = remember(scope, sheetState, onDismissRequest) {
                HideSheetAction(scope, 0, sheetState, onDismissRequest)
            }
            FrontrowBottomSheet(modifier, sheetState, onDismissRequest) {
                ReportReasonsSheetContent(
                    onOtherReasonClick,
                    hideAndDismiss,
                    reasonsForReporting,
                    onReasonSelected,
                    showOtherReason,
                )
            }
        }

        @JvmStatic
        fun packFloats(v1: Float, v2: Float): Long {
            // v1's raw bits fill the high 32 bits and v2's fill the low 32. The mask on v2 stops
            // sign extension: -1f has bits 0xBF800000, which as a Long would otherwise set all
            // high bits and erase v1.
            return ((java.lang.Float.floatToRawIntBits(v1).toLong()) shl 32) or
                java.lang.Float.floatToRawIntBits(v2).toLong().and(0xFFFFFFFF)
        }

        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Reads the int presence marker that writeNullableParcelable writes. Any nonzero value
            // means a parcelable follows, and zero means null with nothing more to read.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // Writes 1 and then the object, or just 0 for null. Reads must mirror this order, or
            // the parcel data shifts.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        @JvmStatic
        fun addLayoutNodeChildren(nodes: androidx.compose.runtime.collection.d_2, node: androidx.compose.ui.p_2) {
            val children = requireLayoutNode(node).v()
            // Starts at the last child and steps down to index 0, so children are visited in
            // reverse order. An empty child list skips the loop.
            var index = children.d
            if (index > 0) {
                index--
                val content = children.a
                do {
                    nodes.b((content[index] as androidx.compose.ui.node.B_2).V.f)
                } while (--index >= 0)
            }
        }

        @JvmStatic
        fun popLastNode(nodes: androidx.compose.runtime.collection.d_2?): androidx.compose.ui.p_2? {
            // Returns null for a null or empty collection. Otherwise it takes the entry at the
            // last position.
            if (nodes != null && !nodes.l()) {
                return nodes.o(nodes.d - 1) as androidx.compose.ui.p_2
            }
            return null
        }

        @JvmStatic
        fun findLayoutModifierNode(node: androidx.compose.ui.p_2): androidx.compose.ui.node.u_2? {
            // Only nodes with the value 2 set in d are searched. Otherwise the result is null
            // without looking at delegates.
            if ((node.d and 2) != 0) {
                if (node is androidx.compose.ui.node.u_2) {
                    return node
                }
                if (node is androidx.compose.ui.node.k_2) {
                    // Walks the delegate chain. A delegating node whose d also has 2 set is
                    // entered through its C, and any other delegate moves on to its g_2. The first
                    // u_2 found is returned.
                    var delegate = node.C
                    while (delegate != null) {
                        if (delegate is androidx.compose.ui.node.u_2) {
                            return delegate
                        }
                        if (delegate is androidx.compose.ui.node.k_2 && (delegate.d and 2) != 0) {
                            delegate = delegate.C
                            continue
                        }
                        delegate = delegate.g_2
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getConfiguredString(context: Context): String {
            return context.getString(2131951836)
        }

        /**
         * Logs the error and returns `false` when the status code means the request should not be retried.
         */
        @JvmStatic
        fun isErrorRecoverable(
            logger: kotlin.reflect.jvm.internal.impl.load.kotlin.q_2,
            errorMessage: String,
            errorLabel: String,
            statusCode: Int,
            retryLabel: String,
        ): Boolean {
            // Only 4xx codes other than 400, 408 and 429 stop retries. Example: 404 returns false.
            // 400, 408, 429, 500 and 0 are logged and return true.
            if (statusCode > 0 && statusCode >= 400 && statusCode < 500 && statusCode != 400 && statusCode != 408 && statusCode != 429) {
                (logger.c as LogAdapter).log(LDLogLevel.ERROR, "Error {} (giving up permanently): {}", errorLabel, errorMessage)
                return false
            }
            // Recoverable errors are logged with the retry label and return true, so the caller
            // may try again.
            logger.s("Error {} ({}): {}", errorLabel, retryLabel, errorMessage)
            return true
        }

        @Composable
        @JvmStatic
        fun communityGuidelinesUrl(): String {
            val context = LocalContext.current
            // Appends a fixed path to the https base URL built from the host resource.
            return getWebBaseUrl(context) + "/community-guidelines"
        }

        /**
         * Computes the 16-byte one-time authenticator of [data] with a 32-byte [key].
         */
        @JvmStatic
        fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
            // Any key length other than 32 bytes is rejected before any arithmetic runs.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // Key bytes 0 to 15 become five 26-bit limbs of r, each read at a 3-byte step and
            // shifted into place. The masks also force certain bits of r to zero.
            val r0 = readUnsignedIntLE(0, key) and 0x3ffffffL
            val r1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03L
            val r2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fffL
            val r4 = (readUnsignedIntLE(12, key) shr 8) and 0xfffffL
            // Each limb above 2^130 wraps back multiplied by 5, because 2^130 ≡ 5 modulo 2^130 −
            // 5. Premultiplying r1 to r4 by 5 lets the products below reduce as they go.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            var offset = 0
            // Processes data in 16-byte chunks. For empty data the loop never runs, h stays 0 and
            // the tag is just key bytes 16 to 31.
            while (offset < data.size) {
                var length = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, length)
                // Appends a 1 byte after the chunk. For a full chunk it lands at index 16. For a
                // short one, e.g. 5 bytes, byte 5 is 1 and bytes 6 to 16 are cleared so no stale
                // data remains.
                block[length] = 1
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // Adds the padded chunk, split into the same five 26-bit limbs, to the accumulator
                // h before multiplying.
                val t0 = h0 + (readUnsignedIntLE(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readUnsignedIntLE(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readUnsignedIntLE(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readUnsignedIntLE(9, block) shr 6) and 0x3ffffffL)
                // block[16] goes into bit 24 of the top limb, which is bit 128 overall. A full
                // chunk therefore carries its appended 1 there, and a short chunk has a 0 there.
                val t4 = h4 + (((readUnsignedIntLE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Schoolbook product of the sum and r across the limbs, with wrapped terms using
                // the ×5 values. Each row adds the carry above 26 bits from the previous row.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The overflow above the top limb is multiplied by 5 and folded into limb 0, then
                // one more carry moves into limb 1. This keeps every limb near 26 bits for the
                // next chunk.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // Carries all limbs fully after the last chunk, folding any top overflow back into
            // limb 0 times 5, so g is h reduced to limbs of at most 26 bits.
            val f2 = h2 + (h1 shr 26)
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // Computes p = g + 5 - 2^130 limb by limb. Subtracting 67108864 (2^26) from the top
            // limb removes 2^130.
            val p0 = g0 + 5L
            val p1 = g1 + (p0 shr 26)
            val p2 = g2 + (p1 shr 26)
            val p3 = g3 + (p2 shr 26)
            val p4 = g4 + (p3 shr 26) - 67108864L
            // If p4 is negative, g is below 2^130 − 5 and keepMask is all ones, so g is kept.
            // Otherwise p, the reduced value, is selected with masks instead of a branch.
            val keepMask = p4 shr 63
            val takeMask = keepMask.inv()
            val o1 = (g1 and keepMask) or (p1 and 0x3ffffffL and takeMask)
            val o2 = (g2 and keepMask) or (p2 and 0x3ffffffL and takeMask)
            val o3 = (g3 and keepMask) or (p3 and 0x3ffffffL and takeMask)
            // Repacks the chosen 130-bit value into four 32-bit words and adds key bytes 16 to 31
            // word by word, carrying each word's bit 32 into the next.
            val w0 = readUnsignedIntLE(16, key) +
                (((g0 and keepMask) or (p0 and 0x3ffffffL and takeMask) or (o1 shl 26)) and 0xffffffffL)
            val w1 = readUnsignedIntLE(20, key) + (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = readUnsignedIntLE(24, key) + (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            // The final mask drops any carry past 128 bits, so the tag is the sum modulo 2^128.
            val w3 = (
                readUnsignedIntLE(28, key) +
                    (((o3 shr 18) or (((g4 and keepMask) or (p4 and takeMask)) shl 8)) and 0xffffffffL) +
                    (w2 shr 32)
                ) and 0xffffffffL
            // The four words are written little-endian into a new 16-byte array.
            val mac = ByteArray(16)
            writeUnsignedIntLE(mac, 0, w0 and 0xffffffffL)
            writeUnsignedIntLE(mac, 4, w1 and 0xffffffffL)
            writeUnsignedIntLE(mac, 8, w2 and 0xffffffffL)
            writeUnsignedIntLE(mac, 12, w3)
            return mac
        }

        @JvmStatic
        fun unionCollections(
            existing: Collection<Any?>?,
            collection: Collection<Any?>,
        ): Collection<Any?>? {
            return when {
                // An empty addition returns existing unchanged, which may be null. A null existing
                // returns the given collection itself.
                collection.isEmpty() -> existing
                existing == null -> collection
                // An existing LinkedHashSet is extended in place and returned. Other collections
                // are copied into a new LinkedHashSet: [a, b] plus [b, c] gives {a, b, c} in
                // insertion order.
                existing is LinkedHashSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (existing as LinkedHashSet<Any?>).addAll(collection)
                    existing
                }
                else -> LinkedHashSet(existing).also { union ->
                    union.addAll(collection)
                }
            }
        }

        @JvmStatic
        fun toTypeVariance(variance: Variance): TypeVariance = when (variance) {
            Variance.INVARIANT -> TypeVariance.INV
            Variance.IN_VARIANCE -> TypeVariance.IN
            Variance.OUT_VARIANCE -> TypeVariance.OUT
        }
    }
}
