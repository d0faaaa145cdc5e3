/*
 * Carries the metric snapshot that a Payload's log record holds.
 */
package core;

import app.rules.MetricSnapshot;

public class LogRecordBuilder {
    public MetricSnapshot metrics;
}
