/*
 * Composable body that builds an authentication modal. Unless the skip check holds, it reads an
 * AnalyticsTracker from AnalyticsLocals.LocalAnalyticsTracker, turns the optional review into a
 * ReviewViewItem and wraps each of the four callbacks in a TrackedAction before calling
 * AuthModalKt.AuthenticationModal. Each wrapper is cached between a Y() and q(false) pair and is
 * rebuilt only when h(tracker) or f on its callback returns true, or when O() returns i_2.a.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.q_2;

import analytics.AnalyticsLocals;
import analytics.AnalyticsTracker;
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant;
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.components.composable.bottomsheet.ReviewViewItem;
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel;
import modals.AuthModalKt;
import reviews.ReviewData;
import tracking.TrackedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.e_2;

public final class AuthModalContentLambda implements Function2 {
    public final BottomSheetAction action;
    public final String description;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final q_2 modifier;
    public final AuthenticationModalVariant variant;
    public final String title;
    public final String subtitle;
    public final ReviewData review;
    public final Function0 onClose;
    public final MediaPlayerViewModel mediaPlayerViewModel;
    public final E2_2 sheetState;
    public final e_2 scope;

    /**
     * The constructor order differs from the field order: str is title, str2 is subtitle and str3
     * is description, and the three Function0 arguments after coroutineScope are primary,
     * secondary and tertiary in that order.
     */
    public AuthModalContentLambda(q_2 modifier, AuthenticationModalVariant authenticationModalVariant, String str, String str2, String str3, ReviewData review, Function0 onClose, BottomSheetAction bottomSheetAction, E2_2 sheetState, e_2 coroutineScope, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, MediaPlayerViewModel mediaPlayerViewModel) {
        this.modifier = modifier;
        this.variant = authenticationModalVariant;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.review = review;
        this.onClose = onClose;
        this.action = bottomSheetAction;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.mediaPlayerViewModel = mediaPlayerViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl skipping;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).C()) {
            skipping.S();
        } else {
            y_2 trackerLocal = AnalyticsLocals.LocalAnalyticsTracker;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            AnalyticsTracker tracker = (AnalyticsTracker) composerImpl.k(trackerLocal);
            ReviewData review = this.review;
            // A null review gives a null reviewItem. Otherwise title, message and caption are
            // copied into a new ReviewViewItem on every pass, without caching.
            ReviewViewItem reviewItem = review != null
                    ? new ReviewViewItem(review.title, review.message, review.caption) : null;
            composerImpl.Y(-1642646791);
            boolean trackerChanged = composerImpl.h(tracker);
            Function0 onClose = this.onClose;
            // The non-short-circuit | evaluates both h(tracker) and f(onClose) on every pass,
            // whatever the first result is.
            boolean closeChanged = trackerChanged | composerImpl.f(onClose);
            Object rememberedClose = composerImpl.O();
            T_2 empty = androidx.compose.runtime.i_2.a;
            if (closeChanged || rememberedClose == empty) {
                // The last TrackedAction argument is 1 for close, 2 for primary, 3 for secondary
                // and 4 for tertiary, so each wrapper gets its own number along with the same
                // tracker.
                rememberedClose = new TrackedAction(tracker, onClose, 1);
                composerImpl.i0(rememberedClose);
            }
            Function0 trackedClose = (Function0) rememberedClose;
            composerImpl.q(false);
            composerImpl.Y(-1642637419);
            // The next three blocks repeat the close pattern, each with its own Y key, its own
            // callback and a fresh h(tracker) check.
            boolean trackerChanged1 = composerImpl.h(tracker);
            Function0 onPrimary = this.onPrimary;
            boolean primaryChanged = trackerChanged1 | composerImpl.f(onPrimary);
            Object rememberedPrimary = composerImpl.O();
            if (primaryChanged || rememberedPrimary == empty) {
                rememberedPrimary = new TrackedAction(tracker, onPrimary, 2);
                composerImpl.i0(rememberedPrimary);
            }
            Function0 trackedPrimary = (Function0) rememberedPrimary;
            composerImpl.q(false);
            composerImpl.Y(-1642632778);
            boolean trackerChanged2 = composerImpl.h(tracker);
            Function0 onSecondary = this.onSecondary;
            boolean secondaryChanged = trackerChanged2 | composerImpl.f(onSecondary);
            Object rememberedSecondary = composerImpl.O();
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new TrackedAction(tracker, onSecondary, 3);
                composerImpl.i0(rememberedSecondary);
            }
            Function0 trackedSecondary = (Function0) rememberedSecondary;
            composerImpl.q(false);
            composerImpl.Y(-1642627768);
            boolean trackerChanged3 = composerImpl.h(tracker);
            Function0 onTertiary = this.onTertiary;
            boolean tertiaryChanged = trackerChanged3 | composerImpl.f(onTertiary);
            Object rememberedTertiary = composerImpl.O();
            if (tertiaryChanged || rememberedTertiary == empty) {
                rememberedTertiary = new TrackedAction(tracker, onTertiary, 4);
                composerImpl.i0(rememberedTertiary);
            }
            Function0 trackedTertiary = (Function0) rememberedTertiary;
            composerImpl.q(false);
            // Only mediaPlayerViewModel and title reach the inner content, while subtitle,
            // description and reviewItem go straight to AuthenticationModal.
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(1394493619,
                    new AuthModalBodyLambda(this.mediaPlayerViewModel, this.title), composerImpl);
            BottomSheetAction action = this.action;
            E2_2 sheetState = this.sheetState;
            // The four tracked wrappers take the place of the raw callbacks, so
            // AuthenticationModal never receives onClose, onPrimary, onSecondary or onTertiary
            // directly.
            AuthModalKt.AuthenticationModal(this.modifier, this.variant, this.title, this.subtitle, this.description, reviewItem, trackedClose, action, sheetState, this.scope, trackedPrimary, trackedSecondary, trackedTertiary, content, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
