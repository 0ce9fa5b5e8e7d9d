/*
 * Wraps an upstream Flow so that each collect runs the upstream into a collector that wraps the
 * caller's collector. The kind code fixed at construction picks that collector, and the data
 * source held in extra goes with it. Kinds 0 and 1 expect a LocalAccessTokenDataSource and any
 * other kind expects a LocalSocketTokenDataSource; a mismatched extra makes collect throw
 * ClassCastException.
 */
package cc.frontrow.creator.data.datasource.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow through a wrapping collector chosen by kind.
public final class TransformingFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final Object extra;

    public TransformingFlow(Flow upstream, Object extra, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        switch (kind) {
            case 0: {
                AccessTokenDecryptor decryptor = new AccessTokenDecryptor(collector,
                        (LocalAccessTokenDataSource) extra);
                Object collect = upstream.collect(decryptor, $completion);
                // The suspension marker is passed back unchanged so the caller suspends; any other
                // result means collection finished, and it is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                TokenUserIdMapper mapper = new TokenUserIdMapper(collector, (LocalAccessTokenDataSource) extra);
                // Kind 1 also needs its upstream to be a TransformingFlow, or the cast fails when
                // collection starts.
                Object collect = ((TransformingFlow) upstream).collect(mapper, $completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                SocketTokenDecryptor decryptor = new SocketTokenDecryptor(collector,
                        (LocalSocketTokenDataSource) extra);
                Object collect = upstream.collect(decryptor, $completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
