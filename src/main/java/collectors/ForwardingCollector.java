package collectors;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Passes each value on to downstream. The kind is not used.
public class ForwardingCollector implements FlowCollector {
    private final FlowCollector downstream;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        // Returns downstream's result unchanged, so a suspension marker passes straight back to
        // the caller.
        return downstream.emit(value, cont);
    }
}
