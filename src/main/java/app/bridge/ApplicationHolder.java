package app.bridge;

import android.app.Application;

/** Holds the running Application. */
public class ApplicationHolder {
    public Object C;

    public ApplicationHolder(Application application) {
        this.C = application;
    }
}
