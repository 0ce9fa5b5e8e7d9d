/*
 * A TextWatcher that acts only once an edit is complete: it lays one BackgroundColorSpan over all
 * of the edited text, with the colour taken from I_2.D(y_2.f). The before and during callbacks do
 * nothing.
 */
package cc.frontrow.creator.components.composable.markdown;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;

import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.graphics.y_2;

public final class HighlightTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            int colorIndex = y_2.h;
            // The span runs from 0 to s.length(), so it covers the whole text, and on empty text
            // it is zero-length; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            s.setSpan(new BackgroundColorSpan(I_2.D(y_2.f)), 0, s.length(), 33);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
