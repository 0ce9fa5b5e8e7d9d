/*
 * Forwards each QueryResult to the wrapped CompatWrapper's completeWith method, together with a
 * new empty list, every time accept is called.
 */
package action;

import java.util.ArrayList;
import java.util.function.Consumer;

import wrapper.CompatWrapper;

public final class ResultConsumer implements Consumer<QueryResult> {
    public final CompatWrapper collector;

    public ResultConsumer(CompatWrapper collector) {
        this.collector = collector;
    }

    @Override
    public final void accept(QueryResult value) {
        ArrayList list = new ArrayList<>();
        collector.completeWith(value, list);
    }

}
