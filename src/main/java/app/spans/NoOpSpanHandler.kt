/*
 * SpanFormatter whose apply leaves the given Spannable untouched.
 */
package app.spans

import android.text.Spannable

class NoOpSpanHandler : SpanFormatter {
    override fun apply(spannable: Spannable) {
        // Do nothing
    }
}
