package providers;

/**
 * No checks: value stays null until something assigns it.
 */
public class ContextProvider {
    // The context provided.
    public Object value;
}
