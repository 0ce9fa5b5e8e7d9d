/*
 * Acts as a Flow that relays a source flow through one of six mapper collectors, each built around
 * the downstream collector and the shared CreatorDataStoreImpl. Each call to collect builds a new
 * mapper and collects the source once into it. The variant fixed at construction picks the mapper:
 * the values 0 to 4 each pick a mapper, and any other value picks
 * ShouldShowUploadedShortHintMapper. The result follows the coroutine protocol: the suspension
 * marker goes back to the caller, and anything else becomes Unit.
 */
package cc.frontrow.creator.data.repository.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DependentFlowCollector implements Flow {
    // Selects which mapper wraps the downstream collector.
    public final int variant;
    /**
     * Collected once for each call to collect; this class keeps no values between collections.
     */
    public final Flow source;
    /**
     * This class does not read the store itself; it passes the store to whichever mapper is built.
     */
    public final CreatorDataStoreImpl session;

    /**
     * The arguments come in the order flow, store, variant, which differs from the order of the
     * field declarations.
     */
    public DependentFlowCollector(Flow flow, CreatorDataStoreImpl creatorPreferencesStore, int i) {
        this.variant = i;
        this.source = flow;
        this.session = creatorPreferencesStore;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For example, variant 3 wraps the collector in PlayerSavedSettingsMapper, while 6, 99 or
        // -1 all reach the default branch.
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new PreviewGridCellsMapper(collector, this.session), continuation);
                // COROUTINE_SUSPENDED must pass back unchanged so the caller suspends and resumes
                // later; any other value means the source finished, and that is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new SubscriptionsFetchTimeMapper(collector, this.session), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new LeakCanaryEnabledMapper(collector, this.session), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new PlayerSavedSettingsMapper(collector, this.session), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new MembershipErrorSnoozedAtMapper(collector, this.session), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            default:
                Object collect6 = this.source.collect(new ShouldShowUploadedShortHintMapper(collector, this.session), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
        }
    }
}
