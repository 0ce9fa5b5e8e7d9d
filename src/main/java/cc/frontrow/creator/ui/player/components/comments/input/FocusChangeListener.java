/*
 * Turns window focus gains into an event on a shared interaction source. On gaining focus it emits
 * FocusEvent.INSTANCE through interactionSource; losing focus emits nothing.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import android.view.ViewTreeObserver;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.interaction.n_2;

import focus.FocusEvent;

public final class FocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final m_2 interactionSource;

    public FocusChangeListener(m_2 interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            FocusEvent event = FocusEvent.INSTANCE;
            ((n_2) this.interactionSource).c(event);
        }
    }
}
