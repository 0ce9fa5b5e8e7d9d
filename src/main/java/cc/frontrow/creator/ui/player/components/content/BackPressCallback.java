/*
 * Routes system back presses to a supplied Function0, which runs each time back is handled.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Function0 onBackPressed;

    public BackPressCallback(Function0 onBackPressed) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBackPressed.invoke();
    }
}
