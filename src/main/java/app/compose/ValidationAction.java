/*
 * Deferred action whose behaviour depends on an integer kind, reading its inputs from seven
 * untyped captured values that are cast on use. Kind 1 builds and returns a SwipeableSectionState.
 * Kind 0 confirms an auth form by validating fields and either requesting a password reset or
 * showing an alert. Any other kind handles a membership selection according to the payment
 * processor. Each cast assumes the caller stored the matching type in the matching slot, so a
 * mismatch fails with ClassCastException only when invoke() runs.
 */
package app.compose;

import android.content.Context;

import androidx.compose.animation.core.g;
import androidx.compose.animation.core.s;
import androidx.compose.foundation.gestures.O_2;
import androidx.compose.runtime.c0_2;

import app.auth.form.AuthFormFieldWrapper;

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor;
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;
import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals;
import cc.frontrow.creator.data.model.purchase.PaymentProcessor;
import cc.frontrow.creator.data.rudder.events.ButtonName;
import cc.frontrow.creator.ui.authentication.AuthViewModel;
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.Q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import account.AccountDeletionUtils;
import analytics.AnalyticsTracker;
import app.membership.Membership;

public final class ValidationAction implements Function0 {
   // Selects the action run by invoke(); the captured values mean something different for each kind.
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   public ValidationAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1: {
            O_2 gestureState = (O_2) this.third;
            g animationSpec = (g) this.fourth;
            Function0 callback = (Function0) this.sixth;
            Function1 valueListener = (Function1) this.seventh;
            SwipeAnchor anchor = (SwipeAnchor) this.first;
            Function1 anchorListener = (Function1) this.second;
            s settleSpec = (s) this.fifth;
            // The slots are passed to the constructor in their own order, first to seventh, even
            // though they are read out of order above.
            return new SwipeableSectionState(anchor, anchorListener, gestureState, animationSpec, settleSpec, callback, valueListener);
         }
         case 0: {
            // The click is logged before validation, so it is recorded whether or not the fields
            // pass.
            AccountDeletionUtils.logButtonClick((AnalyticsTracker)this.first, ButtonName.AUTH_CONFIRMATION);
            // validateAll gets the context from the third slot and the field map from the second,
            // with null for its two middle arguments.
            if (AuthFormComposablesKt.validateAll((Context)this.third, null, null, (Map)this.second)) {
               // The email is read from the fifth slot's field state and run through StringsKt.f0
               // before the reset request.
               String email = StringsKt.f0(((AuthFormFieldWrapper)this.fifth).textInputState.K()).toString();
               ((AuthViewModel)this.fourth).tryResetPassword(email);
            } else {
               AlertState.show$default((AlertState) this.sixth, (AlertVisuals) this.seventh, null, 6);
            }

            return Unit.INSTANCE;
         }
         default: {
            // A null processor or GOOGLE takes the in-app path below; any other processor only
            // sets the sixth state to true.
            PaymentProcessor processor = (PaymentProcessor)((c0_2)this.fifth).getValue();
            if (processor != null && processor != PaymentProcessor.GOOGLE) {
               ((c0_2)this.sixth).setValue(Boolean.TRUE);
            } else {
               String subscriptionId = ((Membership) this.second).getSubscriptionId();
               ((AnalyticsTracker)this.first).trackButtonClick(ButtonName.MEMBERSHIP_SELECTED, Q_2.b(new Pair<>("subscription_id", subscriptionId)));
               // An active membership runs the third callback; otherwise the fourth receives the
               // selected period's raw value and the subscription id.
               if (((Membership) this.second).isActive()) {
                  ((Function0)this.third).invoke();
               } else {
                  // The seventh state must hold a non-null PaymentPeriod, or getRawValue throws.
                  String key = ((PaymentPeriod)((c0_2)this.seventh).getValue()).getRawValue();
                  String id = ((Membership) this.second).getSubscriptionId();
                  ((Function2)this.fourth).invoke(key, id);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
