/*
 * Freezes a MetricBuilder's elapsed time, status and three value lists into final fields.
 */
package app.rules;

import ads.remote.MetricBuilder;
import java.util.List;

// The builder's values at the time it was taken.
public class MetricSnapshot {
    public final long elapsed;
    public final List primaryValues, secondaryValues, tertiaryValues;
    public final int status;

    public MetricSnapshot(MetricBuilder builder) {
        elapsed = builder.elapsed;
        // The lists are shared references rather than copies, so later changes to the builder's
        // lists appear here.
        primaryValues = builder.primaryValues;
        secondaryValues = builder.secondaryValues;
        tertiaryValues = builder.tertiaryValues;
        status = builder.status;
    }
}
