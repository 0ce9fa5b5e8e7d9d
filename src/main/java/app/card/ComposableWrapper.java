/*
 * Bundles the arguments for one of several composable calls so Compose can run it again later as a
 * Function2 that takes a Composer. Each constructor stores up to five arguments in the slots first
 * to fifth, along with the caller's changed mask and a classId that names the target. invoke
 * switches on classId, casts each slot back to the parameter type that target expects, and calls
 * it with the given Composer. The slot a value goes into must match the slot its case reads,
 * because a mismatch only shows up as a ClassCastException when invoke runs. Every branch returns
 * Unit.INSTANCE.
 */
package app.card;

import app.page2.ContentItem;

import solsavex.ContentActions;

import verification.AgeVerificationState;

import actions.ContentActionConfig;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.lifecycle.o0_2;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;
import cc.frontrow.creator.components.composable.download.DownloadProgressComposableKt;
import cc.frontrow.creator.components.composable.download.DownloadProgressComposableState;
import cc.frontrow.creator.components.designsystem.lock.ContentLockType;
import cc.frontrow.creator.navigation.CreatorNavHostKt;
import cc.frontrow.creator.navigation.InAppMessage2;
import cc.frontrow.creator.navigation.AuthenticationSelected;
import cc.frontrow.creator.navigation.NavigationData;
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt;
import cc.frontrow.creator.ui.extension.ExtensionWebController;
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState;
import cc.frontrow.creator.ui.player.shorts.components.ShortPlayerSections;

import app.player.model.VideoItem;
import app.player.model.CommentViewItem;
import app.comment.action.CommentPreviewSettings;
import cast.media.PageItemMapper;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 7 each have a case, and any other value runs the
     * default comment-preview branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The changed mask captured from the original call; invoke passes it on after setting bit 0.
     */
    public final int changed;

    /**
     * General form in which the caller supplies classId; the typed constructors below fix it to 3,
     * 4, 5 or 6. For classId 1, invoke casts the first argument to n_2, so that object must also
     * be an n_2.
     */
    public ComposableWrapper(q_2 modifier, Object second, Object third, Object fourth, Object fifth, int changed, int classId) {
        this.classId = classId;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes classId 5; the controller is cast to o0_2 for storage, and case 5 casts the same slot
     * back to ExtensionWebController.
     */
    public ComposableWrapper(q_2 modifier, AgeVerificationState ageVerificationState, ExtensionWebController extensionWebController, ContentActionConfig contentActionConfig, Function1 function1, int changed) {
        this.classId = 5;
        this.first = modifier;
        this.second = ageVerificationState;
        this.third = (o0_2)extensionWebController;
        this.fourth = contentActionConfig;
        this.fifth = function1;
        this.changed = changed;
    }

    /**
     * Fixes classId 6; the Function1 goes into fifth even though it is a middle parameter here,
     * because fifth is the slot case 6 reads it from.
     */
    public ComposableWrapper(q_2 modifier, q_2 secondModifier, Function1 function1, VideoItem videoItem, Function0 function0, int changed) {
        this.classId = 6;
        this.first = modifier;
        this.second = secondModifier;
        this.fifth = function1;
        this.third = videoItem;
        this.fourth = function0;
        this.changed = changed;
    }

    /**
     * Fixes classId 4; the Function1 goes into fifth and the message into second, matching the
     * slots case 4 reads.
     */
    public ComposableWrapper(q_2 modifier, Function1 function1, InAppMessage2 inAppMessage, a_2 firstContent, a_2 secondContent, int changed) {
        this.classId = 4;
        this.first = modifier;
        this.fifth = function1;
        this.second = inAppMessage;
        this.third = firstContent;
        this.fourth = secondContent;
        this.changed = changed;
    }

    /**
     * Fixes classId 3 and takes no modifier: the Function1 goes into fifth and the navigation data
     * into first, and case 3 passes those as the first two arguments of
     * showAuthenticationBottomSheet.
     */
    public ComposableWrapper(Function1 function1, NavigationData navigationData, AuthenticationSelected authenticationSelected, E2_2 sheetState, Function0 function0, int changed) {
        this.classId = 3;
        this.fifth = function1;
        this.first = navigationData;
        this.second = authenticationSelected;
        this.third = sheetState;
        this.fourth = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.classId) {
            // Reached for any classId outside 0 to 7, for example 8 or -1, and renders a comment
            // preview.
            default: {
                // OR-ing in 1 sets bit 0 of the saved mask before updateChangedFlags adjusts it,
                // so a saved mask of 6 goes in as 7; every branch derives its flags this way.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommentPreviewSettings commentPreviewSettings = (CommentPreviewSettings)this.third;
                Function0 function0 = (Function0)this.fourth;
                Function1 function1 = (Function1)this.fifth;
                PageItemMapper.CommentPreviewItem((q_2)this.first, (CommentViewItem)this.second, commentPreviewSettings, function0, function1, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            // classId 7: the second and third slots must hold Strings and the fifth a
            // LockedContentState.
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0)this.fourth;
                LockedContentState lockedContentState = (LockedContentState)this.fifth;
                ShortPlayerSections.LockedShortSection((q_2)this.first, (String)this.second, (String)this.third, function0, lockedContentState, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VideoItem videoItem = (VideoItem)this.third;
                Function0 function0 = (Function0)this.fourth;
                ShortPlayerSections.ShortDescriptionSection((q_2)this.first, (q_2)this.second, (Function1)this.fifth, videoItem, function0, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reads the slot through its o0_2 type; the object must really be an
                // ExtensionWebController, or the cast in the call below throws.
                o0_2 webController = (o0_2)this.third;
                ContentActionConfig contentActionConfig = (ContentActionConfig)this.fourth;
                Function1 function1 = (Function1)this.fifth;
                b_2.e((q_2)this.first, (AgeVerificationState)this.second, (ExtensionWebController)webController, contentActionConfig, function1, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                a_2 firstContent = (a_2)this.third;
                a_2 secondContent = (a_2)this.fourth;
                InAppMessageComposableKt.IamBottomSheet((q_2)this.first, (Function1)this.fifth, (InAppMessage2)this.second, firstContent, secondContent, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreatorNavHostKt.showAuthenticationBottomSheet((Function1)this.fifth, (NavigationData)this.first, (AuthenticationSelected)this.second, (E2_2)this.third, (Function0)this.fourth, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // classId 2: fourth and fifth are both Function0 callbacks, passed on in that
                // order.
                Function0 callback = (Function0)this.fourth;
                Function0 otherCallback = (Function0)this.fifth;
                DownloadProgressComposableKt.DownloadProgressComposable((q_2)this.first, (String)this.second, (DownloadProgressComposableState)this.third, callback, otherCallback, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String)this.fourth;
                Function0 callback = (Function0)this.fifth;
                // Unlike the other branches, first is cast to n_2 rather than q_2.
                ComposableComponentsKt.IconTitleSubtitleButton((n_2)this.first, (String)this.second, (String)this.third, text, callback, (Composer)composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Case 0 has no statements, so control leaves the switch and runs the call that
            // follows it.
            case 0: 
        }
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentActions contentActions = (ContentActions)this.fourth;
        Function1 callback = (Function1)this.fifth;
        // Reached only for classId 0: renders through b_2.j with the content item, its lock type
        // and the content actions.
        b_2.j((q_2)this.first, (ContentItem)this.second, (ContentLockType)this.third, contentActions, callback, (Composer)composer, changedFlags);
        return Unit.INSTANCE;
    }
}
