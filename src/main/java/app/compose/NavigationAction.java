/*
 * Click callback that logs one analytics button name, chosen by an integer kind, and runs a shared
 * onClick callback. The kind is fixed at construction: the two-argument constructor sets it to 23,
 * and the three-argument one takes it from the caller. invoke() maps the kind to a ButtonName,
 * logs it through AccountDeletionUtils.logButtonClick with the tracker, and calls onClick, in that
 * order for every kind except 23. It returns Unit, so it can be passed wherever a Kotlin Function0
 * is expected.
 */
package app.compose;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import account.AccountDeletionUtils;
import analytics.AnalyticsTracker;

public final class NavigationAction implements Function0 {
   /**
    * Chooses the logged button name in invoke(); values 0 to 23 each have their own case, and
    * anything else falls to the default.
    */
   public final int kind;
   /**
    * Runs once per invoke() whatever the kind.
    */
   public final Function0 onClick;
   /**
    * Passed unchanged to AccountDeletionUtils.logButtonClick on every invoke().
    */
   public final AnalyticsTracker tracker;

   /**
    * Shortcut for the kind-23 action, so invoke() runs onClick and then logs
    * MEMBERSHIP_PURCHASE_CANCEL_CHECKOUT.
    */
   public NavigationAction(Function0 onClick, AnalyticsTracker tracker) {
      this.kind = 23;
      this.onClick = onClick;
      this.tracker = tracker;
   }

   /**
    * The parameter order differs from the two-argument constructor: tracker first, onClick second,
    * kind last.
    */
   public NavigationAction(AnalyticsTracker tracker, Function0 onClick, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      // Several kinds log the same name: BACK for 0, 5, 9, 10 and 19; CLOSE for 1 and 20;
      // TO_SIGN_IN for 2, 8, 12 and 15; TO_SIGN_UP for 3, 6 and 14. Changing one case's name
      // affects only that kind.
      switch (this.kind) {
         case 0: {
            ButtonName name = ButtonName.BACK;
            // Logging happens before onClick, so the click is recorded even if the callback
            // throws.
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            ButtonName name = ButtonName.CLOSE;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            ButtonName name = ButtonName.TO_SIGN_IN;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            ButtonName name = ButtonName.TO_SIGN_UP;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 4: {
            ButtonName name = ButtonName.TO_AVAILABLE_PLANS;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 5: {
            ButtonName name = ButtonName.BACK;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 6: {
            ButtonName name = ButtonName.TO_SIGN_UP;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 7: {
            ButtonName name = ButtonName.TO_FORGOT_PASSWORD;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            ButtonName name = ButtonName.TO_SIGN_IN;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 9: {
            ButtonName name = ButtonName.BACK;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 10: {
            ButtonName name = ButtonName.BACK;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 11: {
            ButtonName name = ButtonName.TO_PROFILE_DIALOG;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 12: {
            ButtonName name = ButtonName.TO_SIGN_IN;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 13: {
            ButtonName name = ButtonName.CONTINUE_AS_GUEST;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 14: {
            ButtonName name = ButtonName.TO_SIGN_UP;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 15: {
            ButtonName name = ButtonName.TO_SIGN_IN;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 16: {
            // Kinds 16 to 22 each log a name that no other kind uses.
            ButtonName name = ButtonName.TOGGLE_DESCRIPTION;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 17: {
            ButtonName name = ButtonName.PLAYER_WATCH_NEXT_CANCEL;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 18: {
            ButtonName name = ButtonName.PLAYER_WATCH_NEXT_APPLY;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 19: {
            ButtonName name = ButtonName.BACK;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 20: {
            ButtonName name = ButtonName.CLOSE;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 21: {
            ButtonName name = ButtonName.DELETE_ACCOUNT_CLOSE;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 22: {
            ButtonName name = ButtonName.DELETE_ACCOUNT_CANCEL;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
         case 23: {
            // This is the only kind that runs onClick before logging, so if onClick throws,
            // MEMBERSHIP_PURCHASE_CANCEL_CHECKOUT is never logged.
            this.onClick.invoke();
            ButtonName name = ButtonName.MEMBERSHIP_PURCHASE_CANCEL_CHECKOUT;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            return Unit.INSTANCE;
         }
         default: {
            // Reached for any kind outside 0 to 23, including negative values; for example, kind
            // 24 logs SAVE and then runs onClick.
            ButtonName name = ButtonName.SAVE;
            AccountDeletionUtils.logButtonClick(this.tracker, name);
            this.onClick.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
