package analytics;

import android.os.Bundle;

// Receives analytics events as breadcrumbs.
public interface AnalyticsReceiver {
    /**
     * Takes one event's name and its parameter bundle.
     */
    void logBreadcrumb(String name, Bundle params);
}
