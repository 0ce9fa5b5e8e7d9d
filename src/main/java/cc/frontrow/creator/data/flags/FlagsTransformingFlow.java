/*
 * Wraps an upstream Flow so that collect runs it into a collector that also gets a source object
 * and a string key. Kind 0 pairs a FeatureFlagStore with a preference-key collector. Any other
 * kind pairs a MediaDownloadRepositoryImpl with a download-state collector. The source must have
 * the type its kind expects, or collect throws ClassCastException.
 */
package cc.frontrow.creator.data.flags;

import cc.frontrow.creator.data.repository.impl.DownloadStateCollector;
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow through a keyed collector chosen by kind.
public final class FlagsTransformingFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final Object source;
    public final String key;

    public FlagsTransformingFlow(Flow upstream, Object source, String key, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        switch (kind) {
            case 0: {
                PreferenceKeyCollector keyCollector = new PreferenceKeyCollector(collector,
                        (FeatureFlagStore) source, key);
                Object collect = upstream.collect(keyCollector, $completion);
                // The suspension marker is returned as is so the caller suspends; otherwise
                // collection ended and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                DownloadStateCollector stateCollector = new DownloadStateCollector(collector,
                        (MediaDownloadRepositoryImpl) source, key);
                // Any non-zero kind needs an upstream of the cast type, or the cast fails as soon
                // as collection starts.
                Object collect = ((kotlinx.coroutines.flow.b_2) upstream).b(stateCollector, $completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
