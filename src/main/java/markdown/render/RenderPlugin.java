/*
 * Base for render hooks: every method does nothing and processMarkdown returns its input
 * unchanged, so a subclass overrides only the stages it needs. MarkdownRenderer.render calls
 * processMarkdown on each plugin before parsing and configureRenderer after the visitor's e0 call.
 */
package markdown.render;

import android.text.Spannable;
import android.widget.TextView;

import app.bridge.LazyResolverContext;

import com.google.common.reflect.w_2;
import com.google.firebase.messaging.s;

public abstract class RenderPlugin {
    public void afterRender() {
    }

    public void afterSetText(TextView textView, Spannable markwon) {
    }

    public void beforeSetText(TextView textView) {
    }

    public void configureParser(w_2 builder) {
    }

    public void configureProps(SafeValueMap builder) {
    }

    public void configureRenderer(s _MarkwonVisitor) {
    }

    public void configureSpans(SpanRegistry builder) {
    }

    public String processMarkdown(String markdown) {
        return markdown;
    }

    public void visitNodes(LazyResolverContext node) {
    }
}
