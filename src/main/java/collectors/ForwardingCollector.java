package collectors;

import continuation.Continuation;
import flow.AsyncCollector;

// Passes each value on to downstream. The kind is not used.
public class ForwardingCollector implements AsyncCollector {
    private final AsyncCollector downstream;

    public ForwardingCollector(AsyncCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        return downstream.emit(value, cont);
    }
}
