/*
 * Class-keyed registry of node visitors and persisted span keys held in one HashMap;
 * MarkdownRenderer gives its visitor a read-only view of this map.
 */
package markdown.render;

import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

import persist.PersistedSpanKey;

public final class SpanRegistry {
    public final HashMap spanFactories;

    public SpanRegistry(int kind) {
        switch (kind) {
            case 1:
                this.spanFactories = new HashMap(3);
                return;
            default:
                this.spanFactories = new HashMap();
                return;
        }
    }

    public final void register(Class visitor, NodeVisitor spanFactory) {
        this.spanFactories.put(visitor, spanFactory);
    }

    /**
     * Replaces any earlier mapping just like register, but logs an error under tag MD-EDITOR when
     * put reports a previous non-null value.
     */
    public final void registerPersisted(Class type, PersistedSpanKey feature) {
        if (this.spanFactories.put(type, feature) != null) {
            Locale locale = Locale.ROOT;
            Log.e("MD-EDITOR", "Re-declaration of persisted span for '" + type.getName() + "'");
        }
    }

}
