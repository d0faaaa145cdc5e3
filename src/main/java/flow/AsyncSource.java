package flow;

// A flow: emits its values to the collector; may return the suspension marker.
public interface AsyncSource {
    Object collectFlow(AsyncCollector collector, continuation.Continuation cont);
}
