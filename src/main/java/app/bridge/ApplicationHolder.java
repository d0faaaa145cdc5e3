/*
 * Keeps the running Application in a mutable field for code that needs it.
 */
package app.bridge;

import android.app.Application;

/** Holds the running Application. */
public class ApplicationHolder {
    public Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
