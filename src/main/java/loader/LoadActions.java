/*
 * Shared LoadAction constants; DEFAULT is the only instance defined.
 */
package loader;

public final class LoadActions {
    public static final LoadAction DEFAULT = new LoadAction();
}
