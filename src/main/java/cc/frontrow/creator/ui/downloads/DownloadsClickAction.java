/*
 * Single Function0 click handler whose behaviour is picked by variant. Variants 0 and 1 record a
 * BACK or CLOSE button click on the tracker and then run the stored callback. Any other value
 * passes a download's content id to a selection function. The two Object fields change meaning
 * with the variant, so the constructor arguments must match the types cast in invoke.
 */
package cc.frontrow.creator.ui.downloads;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerKt;
import cc.frontrow.creator.data.model.download.MediaDownload;
import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadsClickAction implements Function0<Unit> {
    public final int variant;
    public final Object $callback;
    public final Object $downloadsAnalytics;

    public DownloadsClickAction(int variant, Object downloadsAnalytics, Object callback) {
        this.variant = variant;
        this.$downloadsAnalytics = downloadsAnalytics;
        this.$callback = callback;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                AnalyticsTrackerKt.trackButtonClick((AnalyticsTracker) this.$downloadsAnalytics, ButtonName.BACK);
                Object callback = this.$callback;
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            case 1:
                AnalyticsTrackerKt.trackButtonClick((AnalyticsTracker) this.$downloadsAnalytics, ButtonName.CLOSE);
                Object closeCallback = this.$callback;
                ((Function0) closeCallback).invoke();
                return Unit.INSTANCE;
            default:
                // In this branch the field named downloadsAnalytics holds the Function1, and
                // callback holds the MediaDownload whose metadata supplies the id.
                Object onSelect = this.$downloadsAnalytics;
                String str = ((MediaDownload) this.$callback).getMetadata().getContentId();
                ((Function1) onSelect).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
