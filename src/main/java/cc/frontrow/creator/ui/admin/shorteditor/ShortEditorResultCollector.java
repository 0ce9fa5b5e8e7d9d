/*
 * Collects AgeVerificationState values from a flow and turns each one into UI effects. A
 * LoadingState sets the loading state to the please-wait string resource, and any other state sets
 * it to null. An ErrorState shows a default alert built from its error. Both variants share this
 * handling and differ only when an InvalidatePageContainerItemsTrigger arrives: variant 0 calls
 * goBack with SHORT_DELETED on the params, and any other variant passes true to a Function1
 * target.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.R;
import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals;

import theme.ColorTokens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import status.AgeVerificationState;
import status.ErrorState;
import status.InvalidatePageContainerItemsTrigger;
import status.LoadingState;

/* Reacts to operation states: shows a wait message while loading, an alert on error, and finishes on success. */
public final class ShortEditorResultCollector implements FlowCollector {

    /**
     * Decides the runtime type target must have: ShortVideoEditorScreenParams for 0, Function1 for
     * any other value.
     */
    public final int variant;

    /**
     * Holds a string resource id while loading and null otherwise, so each emission overwrites the
     * previous value.
     */
    public final MutableState loading;

    public final AlertState alertState;

    public final Context context;

    public final ColorTokens colors;

    public final Object target;

    public ShortEditorResultCollector(MutableState mutableState, AlertState alertState, Context context, ColorTokens colors, Object obj, int variant) {
        this.variant = variant;
        this.loading = mutableState;
        this.alertState = alertState;
        this.context = context;
        this.colors = colors;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                AgeVerificationState ageVerificationState = (AgeVerificationState) obj;
                // Written on every emission, so any non-loading state clears an earlier
                // please-wait message.
                this.loading.setValue(ageVerificationState instanceof LoadingState ? new Integer(R.string.message_pleaseWait) : null);
                ErrorState errorState = ageVerificationState instanceof ErrorState ? (ErrorState) ageVerificationState : null;
                if (errorState != null) {
                    // createDefaultVisuals receives the captured colors and the result of j_2.u
                    // for the context and the error.
                    AlertState.show$default(this.alertState, AlertVisuals.factory.createDefaultVisuals(this.colors, org.joda.convert.j_2.u(this.context, errorState.error)), null, 6);
                }
                InvalidatePageContainerItemsTrigger invalidatePageContainerItemsTrigger = ageVerificationState instanceof InvalidatePageContainerItemsTrigger ? (InvalidatePageContainerItemsTrigger) ageVerificationState : null;
                // The three type checks are independent, so a state matching more than one type
                // triggers each matching effect in turn.
                if (invalidatePageContainerItemsTrigger != null) {
                    ((ShortVideoEditorScreenParams) this.target).goBack.invoke(ShortVideoEditorScreenResult.SHORT_DELETED);
                }
                return Unit.INSTANCE;
            default:
                AgeVerificationState ageVerificationState2 = (AgeVerificationState) obj;
                this.loading.setValue(ageVerificationState2 instanceof LoadingState ? new Integer(R.string.message_pleaseWait) : null);
                ErrorState errorState2 = ageVerificationState2 instanceof ErrorState ? (ErrorState) ageVerificationState2 : null;
                if (errorState2 != null) {
                    AlertState.show$default(this.alertState, AlertVisuals.factory.createDefaultVisuals(this.colors, org.joda.convert.j_2.u(this.context, errorState2.error)), null, 6);
                }
                InvalidatePageContainerItemsTrigger invalidatePageContainerItemsTrigger2 = ageVerificationState2 instanceof InvalidatePageContainerItemsTrigger ? (InvalidatePageContainerItemsTrigger) ageVerificationState2 : null;
                if (invalidatePageContainerItemsTrigger2 != null) {
                    Boolean boolTrue = Boolean.TRUE;
                    ((Function1) this.target).invoke(boolTrue);
                }
                return Unit.INSTANCE;
        }
    }
}
