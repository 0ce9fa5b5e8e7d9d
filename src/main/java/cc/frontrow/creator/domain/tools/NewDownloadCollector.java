/*
 * Reacts to each String a flow emits by passing it, with the owning DownloadsRepositoryObserver,
 * to a new closure handed to D_2.z on that observer's coroutineScope; emit itself returns Unit
 * without suspending.
 */
package cc.frontrow.creator.domain.tools;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class NewDownloadCollector implements FlowCollector {
    public final DownloadsRepositoryObserver observer;

    public NewDownloadCollector(DownloadsRepositoryObserver observer) {
        this.observer = observer;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // The cast assumes the upstream flow emits only strings; any other value throws
        // ClassCastException.
        String str = (String) value;
        DownloadsRepositoryObserver observer = this.observer;
        D_2.z(observer.coroutineScope, null, null, new DownloadsRepositoryObserverListenForNewDownloadsClosure1x1x1(observer, str), 3);
        return Unit.INSTANCE;
    }
}
