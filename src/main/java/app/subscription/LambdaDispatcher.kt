/*
 * Bundles many unrelated one-argument callbacks into a single function type. currentIndex picks
 * the branch that runs on each invoke, and symbols holds the object that branch captured. Each
 * branch casts both its argument and symbols to the types it expects, so an index paired with the
 * wrong captured value throws ClassCastException on the first call. Some branches compute a
 * result, such as a Benefits entry, a list key or a display string; the rest act on the captured
 * object and return Unit.
 */
package app.subscription

import app.comments.SuggestedUserMention
import app.donate.SlideInOutAnimationState
import app.density.Density
import app.density.IntOffset
import app.graphql.operations.RightVideo
import app.player.model.VideoItem
import app.player.model.ExtensionItem2
import app.player.model.DefaultSectionState
import app.subscription2.MembershipBenefit
import app.cursor.CursorItem
import app.downloads.DownloadMetadataDao
import app.logging.AppLogger
import app.showcase.ShowcaseItem
import uiState.Holder
import cc.frontrow.creator.data.mapper.toVideoWithDefaults
import cc.frontrow.creator.data.remote.apollo.ApolloCacheType
import cc.frontrow.creator.data.repository.impl.ActiveViewerRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import cc.frontrow.creator.ui.player.shorts.components.ShortDescriptionItem
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import androidx.collection.f
import androidx.compose.animation.core.K_2
import androidx.compose.foundation.lazy.m_2
import androidx.compose.foundation.text.v_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.T0_2
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.platform.Q0_2
import androidx.compose.ui.platform.g0_2
import androidx.navigation.S_2
import androidx.navigation.i_2
import androidx.paging.compose.LazyPagingItems
import android.net.Uri
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.NoWhenBranchMatchedException

// Single-argument function whose behaviour is selected by currentIndex, acting on the captured symbols value.
class Encoder(val symbols: Any?, val currentIndex: Int) : (Any?) -> Any? {

    /**
     * The when runs once per call and its branch value is the return value, so branches that only
     * act end with an explicit Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (currentIndex) {
            0 -> {
                val value = value as MembershipBenefit
                val id = value.id
                // The same mutable set must be captured across calls, because it builds up every
                // id seen so far and the result depends on call order.
                val seen = symbols as LinkedHashSet<String>
                // Mark whether this is a lower tier benefit
                val isLowerTier = seen.contains(id)
                // The add comes after the contains check, so an id's first occurrence reports
                // false and any repeat reports true; ids A, B, A give false, false, true.
                seen.add(value.id)
                Benefits(
                    title = value.title,
                    isLowerTier = isLowerTier
                )
            }
            1 -> {
                val value = value as i_2
                value.a(S_2.k)
                // The captured Authorization's isLogin flag is copied into e on every call, after
                // a has been called with S_2.k.
                val loginType = (symbols as Authorization).isLogin
                value.a.e = loginType
                value.a.b = true
                Unit
            }
            2 -> {
                val value = value as SlideInOutAnimationState
                // Yields true when the state's key differs from the value currently held by the
                // captured object, false when they match.
                value.key != (symbols as K_2).c.value
            }
            3 -> {
                val value = value as com.apollographql.apollo3.cache.normalized.api.g
                // The pattern is the cache type name followed by "(%)"; a typeName of Video gives
                // "Video(%)".
                value.f("${(symbols as ApolloCacheType).typeName}(%)")
            }
            4 -> {
                val value2 = value as String
                val logger = AppLogger.logger
                // The tag is set before the log call so the message is recorded under Apollo.
                logger.tag("Apollo")
                logger.log(value2)
                Unit
            }
            5 -> {
                val value = value as v_2
                // A null controller is skipped; the v_2 argument is only cast and never read.
                val controller = symbols as Q0_2?
                if (controller != null) {
                    (controller as g0_2).a()
                }
                Unit
            }
            6 -> {
                val video = (value as RightVideo).video
                val repository = symbols as VideoItemRepositoryImpl
                // Wraps the converted video in a CursorItem with an empty cursor string, using
                // extras looked up for this video from the repository.
                CursorItem("", toVideoWithDefaults(video, null, repository.extrasFor(video), repository.options, 31))
            }
            7 -> {
                value as Density
                // The Density argument is only cast; the result is a new IntOffset with the same
                // packed value as the one in the captured state.
                IntOffset(((symbols as T0_2).value as IntOffset).packedValue)
            }
            8 -> {
                value as DisposableEffectScope
                // The argument is only cast, and the effect's result is whatever c_2 returns for
                // the captured view model.
                androidx.activity.compose.c_2(symbols as MediaPlayerViewModel, 16)
            }
            9 -> {
                // Branches 9, 10 and 15 differ only in which view model supplies the repository;
                // each returns whatever observeViewerPresence gives for the string argument.
                val value = value as String
                ((symbols as AbstractDetailsViewModel).activeViewerRepository as ActiveViewerRepositoryImpl)
                    .observeViewerPresence(value)
            }
            10 -> {
                val value = value as String
                ((symbols as HomeViewModel).activeViewerRepository as ActiveViewerRepositoryImpl)
                    .observeViewerPresence(value)
            }
            11 -> {
                val value = value as SuggestedUserMention
                (symbols as CommentsEditor).onMentionSelected(value)
                Unit
            }
            12 -> {
                var value = value as Int
                (symbols as LazyPagingItems<*>).let {
                    // An index equal to itemCount is the slot after the last loaded item and gets
                    // a fixed key; with itemCount 5, index 5 gives "keyShowcaseLoadState", while
                    // index 2 uses that item's key, or "keyUnknown" when the slot is null.
                    if (value == it.itemCount) {
                        "keyShowcaseLoadState"
                    } else {
                        (it.itemSnapshotList[value] as ShowcaseItem?)?.key ?: "keyUnknown"
                    }
                }
            }
            13 -> {
                value as DisposableEffectScope
                androidx.activity.compose.c_2(symbols as SingleShortViewModel, 21)
            }
            14 -> {
                value as m_2
                val item = symbols as VideoItem
                // With a blank title only the entry built with 1 is added; otherwise the entries
                // built with 0 and 1 are both added, in that order.
                if (item.title.isNotBlank()) {
                    val content = ShortDescriptionItem(item, 0)
                    m_2.b(value, androidx.compose.runtime.internal.a_2(-1619919588, content, true))
                }
                val content = ShortDescriptionItem(item, 1)
                m_2.b(value, androidx.compose.runtime.internal.a_2(-930776703, content, true))
                Unit
            }
            15 -> {
                val value = value as String
                ((symbols as SearchScreenViewModel).activeViewerRepository as ActiveViewerRepositoryImpl)
                    .observeViewerPresence(value)
            }
            16 -> {
                val uri = value as Uri?
                if (uri != null) {
                    (symbols as ProfileSettingsViewModel).updatePhoto(uri)
                }
                Unit
            }
            17 -> {
                value as u_2
                (symbols as Holder).bounds = androidx.compose.ui.layout.v_2.f(value)
                Unit
            }
            18 -> {
                // The identity check makes an element that is the collection itself print as a
                // placeholder instead of recursing into its own toString.
                if (value === symbols) "(this Collection)" else value.toString()
            }
            19 -> {
                value as Map.Entry<*, *>
                (symbols as Map<*, *>).let { m ->
                    (if (value.key === m) "(this Map)" else value.key.toString()) + "=" +
                        (if (value.value === m) "(this Map)" else value.value.toString())
                }
            }
            20 -> {
                (symbols as ArrayList<String>).add(value as String)
                Unit
            }
            21 -> {
                value as KTypeProjection
                // A null variance is a star projection and prints "*"; otherwise the type gets an
                // in or out prefix, so an OUT projection of T prints "out T".
                if (value.variance == null) "*" else
                    when (value.variance!!) {
                        KVariance.INVARIANT -> value.type.toString()
                        KVariance.IN -> "in ${value.type}"
                        KVariance.OUT -> "out ${value.type}"
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            22 -> {
                // Hands the argument and the captured value to i and discards its result.
                e0_2.i(value as e0_2, symbols as f0_2)
                Unit
            }
            // Returns the item from withExtensions, using the captured state's hasExtensions flag.
            23 -> (value as ExtensionItem2).withExtensions((symbols as DefaultSectionState).hasExtensions)
            else -> {
                (symbols as DownloadMetadataDao).insert(value as f?)
                // Any currentIndex other than 0 to 23 reaches this insert, which receives the
                // argument even when it is null.
                Unit
            }
        }
    }

}
