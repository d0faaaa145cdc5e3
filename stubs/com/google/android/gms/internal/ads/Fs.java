// Stand-in for the ad SDK's request-timing listener.
package com.google.android.gms.internal.ads;

public interface Fs {
    /** A request started at startTimeMs (wall clock) finished with responseCode. */
    void e(long startTimeMs, int responseCode);

    /** A request started at startTimeMs (wall clock) failed with message and responseCode. */
    void t(long startTimeMs, String message, int responseCode);
}
