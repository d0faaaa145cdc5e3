package flow;

// Takes the values a flow emits.
public interface AsyncCollector {
    Object emit(Object value, continuation.Continuation cont);
}
