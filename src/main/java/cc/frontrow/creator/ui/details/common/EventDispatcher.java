/*
 * Turns a choice made at construction into a no-argument function that hands one predefined event
 * or action object to a stored callback. invoke switches on type, calls the callback once with the
 * matching value and returns Unit. The callback's own return value is discarded. Values 0 through
 * 28 each have their own case, and any other value, including negatives, falls to the default.
 */
package cc.frontrow.creator.ui.details.common;

import actions.PrimaryAction;
import actions.SecondaryAction;
import cc.frontrow.creator.ui.common.comments.Filter;
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import playback.PlaybackChoice;
import playback.PlaybackCommand;
import playback.PlaybackOption;
import playback.PlaybackRequest;
import web.CloseEvent;
import web.IgnoredEvent;
import web.LoadUrlEvent;

public final class EventDispatcher implements Function0 {

    // Selects which event is passed to the callback.
    public final int type;
    public final Function1 callback;

    /**
     * type is not range-checked here, so any int is accepted. An out-of-range value only decides
     * which branch invoke takes.
     */
    public EventDispatcher(final Function1 callback, final int type) {
        this.type = type;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (type) {
            // Types 0 to 11 send the INSTANCE objects of action classes in this package.
            case 0:
                callback.invoke(ShowLoginAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(CloseSheetAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(OpenMerchSheetAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(ShowFallbackAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(HideDialogAction.INSTANCE);
                return Unit.INSTANCE;
            // Types 5 and 10 both send DismissAction, so either value behaves identically.
            case 5:
                callback.invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(ShowInfoSheetAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(AddToCalendarAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(UpgradeAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(OpenCastAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(OpenSettingsAction.INSTANCE);
                return Unit.INSTANCE;
            // Types 12 to 14 send the web package's close, load-URL and ignored events.
            case 12:
                callback.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(LoadUrlEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(IgnoredEvent.INSTANCE);
                return Unit.INSTANCE;
            // Types 15 and 17 both send PrimaryAction, while 16 sends SecondaryAction.
            case 15:
                callback.invoke(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            // Types 18 to 21 build a new DialogToggle on every call, each with false and a
            // different Type. The callback therefore receives a fresh object rather than a shared
            // one.
            case 18:
                callback.invoke(new DialogToggle(false, DialogToggle.Type.USER_SUBSCRIPTION));
                return Unit.INSTANCE;
            case 19:
                callback.invoke(new DialogToggle(false, DialogToggle.Type.ACTIONS));
                return Unit.INSTANCE;
            case 20:
                callback.invoke(new DialogToggle(false, DialogToggle.Type.REPORT));
                return Unit.INSTANCE;
            case 21:
                callback.invoke(new DialogToggle(false, DialogToggle.Type.REACTIONS));
                return Unit.INSTANCE;
            // Types 22 to 24 pass the NEWEST, POPULAR and FLAGGED Filter constants.
            case 22:
                callback.invoke(Filter.NEWEST);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(Filter.POPULAR);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(Filter.FLAGGED);
                return Unit.INSTANCE;
            // Type 25 passes null, so the callback must accept a null argument.
            case 25:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(PlaybackOption.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(PlaybackChoice.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(PlaybackCommand.INSTANCE);
                return Unit.INSTANCE;
            // Types 26 to 28 send the other playback objects. Type 29, -1 or any other unlisted
            // value lands here and sends PlaybackRequest.
            default:
                callback.invoke(PlaybackRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
