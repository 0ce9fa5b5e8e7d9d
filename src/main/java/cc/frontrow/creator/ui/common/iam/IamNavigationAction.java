/*
 * Turns a button click into an event for the given callback. Variants 1 and 2 send
 * SecondaryButtonClicked, while variant 0 and any other value send PrimaryButtonClicked. Each
 * event is built from the URL and title of the button. Every invoke sends a fresh event.
 */
package cc.frontrow.creator.ui.common.iam;

import cc.frontrow.creator.navigation.InAppMessageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Reports a primary or secondary button click depending on the variant.
public final class IamNavigationAction implements Function0 {
	public final int variant;

	public final Function1 onAction;

	/**
	 * The URL and title are read from it on each click, so the values at click time are the ones
	 * sent.
	 */
	public final InAppMessageButton button;

	public IamNavigationAction(Function1 function1, InAppMessageButton inAppMessageButton, int variant) {
		this.variant = variant;
		this.onAction = function1;
		this.button = inAppMessageButton;
	}

	@Override
	public final Object invoke() {
		// The callback receives the event synchronously, its return value is dropped, and invoke
		// returns Unit.
		Function1 function1 = this.onAction;
		InAppMessageButton inAppMessageButton = this.button;
		switch (this.variant) {
			// Cases 1 and 2 run the same code, and so do case 0 and default.
			case 1:
				InAppMessageButton inAppMessageButton2 = (InAppMessageButton) inAppMessageButton;
				function1.invoke(new SecondaryButtonClicked(inAppMessageButton2.getButtonUrl(), inAppMessageButton2.getButtonTitle()));
				return Unit.INSTANCE;
			case 2:
				InAppMessageButton titleStyle = (InAppMessageButton) inAppMessageButton;
				function1.invoke(new SecondaryButtonClicked(titleStyle.getButtonUrl(), titleStyle.getButtonTitle()));
				return Unit.INSTANCE;
			case 0:
				InAppMessageButton inAppMessageButton3 = (InAppMessageButton) inAppMessageButton;
				function1.invoke(new PrimaryButtonClicked(inAppMessageButton3.getButtonUrl(), inAppMessageButton3.getButtonTitle()));
				return Unit.INSTANCE;
			default:
				InAppMessageButton inAppMessageButton4 = (InAppMessageButton) inAppMessageButton;
				function1.invoke(new PrimaryButtonClicked(inAppMessageButton4.getButtonUrl(), inAppMessageButton4.getButtonTitle()));
				return Unit.INSTANCE;
		}
	}
}
