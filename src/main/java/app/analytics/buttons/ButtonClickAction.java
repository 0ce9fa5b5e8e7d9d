/*
 * When invoked with no arguments, this records an analytics button event that carries the button
 * text and passes a matching action object to the onAction callback. The kind field picks the
 * guest, sign-in or sign-up behaviour, and the three-argument constructor fixes kind at 0. The
 * order of steps differs by case: the guest case tracks the event before calling onAction, while
 * sign-in and sign-up call onAction first and track afterwards.
 */
package app.analytics.buttons;

import app.analytics.AnalyticsTracker;
import cc.frontrow.creator.data.rudder.events.ButtonName;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.Q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickAction implements Function0 {
  public final AnalyticsTracker analytics;

  // 0: continue as guest, 1: sign in, otherwise sign up
  public final int kind;

  public final Function1 onAction;

  public final String text;

  public ButtonClickAction(Function1 onAction, AnalyticsTracker analytics, String text, int kind) {
    this.kind = kind;
    this.onAction = onAction;
    this.analytics = analytics;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    // Any kind other than 0 or 1, such as 2 or -1, takes the sign-up branch.
    switch (kind) {
      case 0: {
        ButtonName name = ButtonName.CONTINUE_AS_GUEST;
        // The tracked properties are built from a single pair of the key "text" and the stored
        // label.
        Map map = Q_2.b(new Pair<>("text", text));
        analytics.trackButton(name, map);
        ContinueAsGuestClicked action = ContinueAsGuestClicked.INSTANCE;
        onAction.invoke(action);
        return Unit.INSTANCE;
      }
      case 1: {
        SignInClicked action = SignInClicked.INSTANCE;
        onAction.invoke(action);
        ButtonName name = ButtonName.SIGN_IN;
        Map map = Q_2.b(new Pair<>("text", text));
        analytics.trackButton(name, map);
        return Unit.INSTANCE;
      }
      default: {
        SignUpClicked action = SignUpClicked.INSTANCE;
        onAction.invoke(action);
        ButtonName name = ButtonName.SIGN_UP;
        Map map = Q_2.b(new Pair<>("text", text));
        analytics.trackButton(name, map);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * This constructor always produces a continue-as-guest handler because it sets kind to 0.
   */
  public ButtonClickAction(AnalyticsTracker analytics, String text, Function1 onAction) {
    this.kind = 0;
    this.analytics = analytics;
    this.text = text;
    this.onAction = onAction;
  }
}
