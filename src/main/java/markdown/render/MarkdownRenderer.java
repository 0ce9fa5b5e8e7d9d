/*
 * Converts a markdown string to a SpannableStringBuilder, building fresh parse and render objects
 * on each call. Plugins rewrite the text in list order, an org.commonmark.internal.f instance
 * receives it one line at a time through i, and parseInlines then runs on each block parser in its
 * list o. A new visitor, wired to the span factory's registry and render context, is given the
 * DocumentNode through e0. The SpanWriter's text and queued spans are copied into the result, and
 * the unstyled input is returned instead if that result is empty.
 */
package markdown.render;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import app.metrics.AnalyticsListener;

import blockparse.BlockParserBase;

import com.google.android.gms.internal.atv_ads_framework.e0_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.firebase.messaging.s;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nodes.DocumentNode;

import org.commonmark.internal.l_2;

import profile.ProfileProvider;

public final class MarkdownRenderer {
    public final AnalyticsListener renderContext;
    public final e0_2 spanFactory;
    public final s visitorState;
    /**
     * Order matters: processMarkdown runs through this list in sequence, each plugin getting the
     * previous one's output.
     */
    public final List plugins;

    public MarkdownRenderer(s visitorState, e0_2 spanFactory, AnalyticsListener renderContext, List plugins) {
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        this.visitorState = visitorState;
        this.spanFactory = spanFactory;
        this.renderContext = renderContext;
        this.plugins = plugins;
    }

    public final SpannableStringBuilder render(String input) {
        List plugins = this.plugins;
        Iterator it = plugins.iterator();
        String input1 = input;
        while (it.hasNext()) {
            input1 = ((RenderPlugin) it.next()).processMarkdown(input1);
        }
        s visitorState = this.visitorState;
        // The null check comes after the plugins, so they may receive a null input, and a plugin
        // that returns null ends the call here.
        if (input1 == null) {
            throw new NullPointerException("input must not be null");
        }
        Object coreTypes = org.commonmark.internal.f.p;
        org.commonmark.internal.f documentParser = new org.commonmark.internal.f((ArrayList) visitorState.a_3, (ProfileProvider) visitorState.d, (ArrayList) visitorState.c);
        // Feed the parser line by line; "\r\n" counts as a single line break
        int lineStart = 0;
        while (true) {
            int length = input1.length();
            int lineEnd;
            int pos = lineStart;
            while (true) {
                if (pos >= length) {
                    lineEnd = -1;
                    break;
                }
                char ch = input1.charAt(pos);
                if (ch != '\n' && ch != '\r') {
                    pos++;
                } else {
                    lineEnd = pos;
                    break;
                }
            }
            if (lineEnd == -1) {
                break;
            }
            documentParser.i(input1.substring(lineStart, lineEnd));
            // Worked example: for "a\r\nb" the line "a" is fed, both terminator characters are
            // skipped so lineStart becomes 3, and the next scan finds no break.
            int next = lineEnd + 1;
            if (next < input1.length() && input1.charAt(lineEnd) == '\r' && input1.charAt(next) == '\n') {
                lineStart = lineEnd + 2;
            } else {
                lineStart = next;
            }
        }
        // Feeds the text after the last break: "b" for "a\r\nb". For "a\n", lineStart equals the
        // length, so no empty trailing line is fed; text with no breaks is fed whole, and an empty
        // string feeds nothing.
        if (input1.length() > 0 && (lineStart == 0 || lineStart < input1.length())) {
            documentParser.i(input1.substring(lineStart));
        }
        documentParser.f(documentParser.n);
        org.commonmark.internal.j_2 inlineContext = new org.commonmark.internal.j_2(documentParser.k, documentParser.m);
        documentParser.j.getClass();
        l_2 inlineParser = new l_2(inlineContext);
        // parseInlines runs once per element of documentParser.o, and only after every line has
        // gone through i and f has been called.
        Iterator iterator = documentParser.o.iterator();
        while (iterator.hasNext()) {
            ((BlockParserBase) iterator.next()).parseInlines(inlineParser);
        }
        DocumentNode nodes = (DocumentNode) documentParser.l.b;
        // Rendering goes on only when visitorState.e is empty; any element makes render throw what
        // U1_2.h returns.
        Iterator it2 = ((ArrayList) visitorState.e).iterator();
        if (it2.hasNext()) {
            throw U1_2.h(it2);
        }
        for (RenderPlugin plugin : (List<RenderPlugin>) plugins) {
            plugin.getClass();
        }
        e0_2 factory = this.spanFactory;
        // Each call gets its own property map, SpanWriter and visitor, so nothing written to them
        // in one render carries into the next.
        SafeValueMap target = new SafeValueMap(1);
        new ProfileProvider(18);
        SpanWriter spanWriter = new SpanWriter();
        // The visitor gets a read-only view of the registry's map, so node renderers cannot add or
        // remove entries through it.
        Map unmodifiableMap = Collections.unmodifiableMap(((SpanRegistry) factory.c).spanFactories);
        s visitor = new s();
        visitor.a_3 = (AnalyticsListener) factory.d;
        visitor.c = target;
        visitor.d = spanWriter;
        visitor.e = unmodifiableMap;
        visitor.e0(nodes);
        // configureRenderer runs only after e0 has returned, so plugins see the visitor in its
        // post-e0 state.
        for (RenderPlugin plugin : (List<RenderPlugin>) plugins) {
            plugin.configureRenderer(visitor);
        }
        SpanWriter writer = (SpanWriter) visitor.d;
        SpannableStringBuilder spannableStringBuilder = new SpannedBuilder(writer.builder);
        // Spans are applied in the deque's iteration order, each with the start, end and flags
        // recorded in its SpanEntry.
        for (SpanEntry entry : (ArrayDeque<SpanEntry>) writer.spans) {
            spannableStringBuilder.setSpan(entry.what, entry.start, entry.end, entry.flags);
        }
        // The fallback tests and returns the original input, not the plugin-processed text.
        if (TextUtils.isEmpty(spannableStringBuilder) && !TextUtils.isEmpty(input)) {
            return new SpannableStringBuilder(input);
        }
        return spannableStringBuilder;
    }
}
