package ads.remote;

import java.util.List;

// Collects one metric's values before a MetricSnapshot is taken.
public class MetricBuilder {
    /**
     * Only stored. MetricSnapshot copies every other field but not this one.
     */
    public final int kind;
    public long elapsed;
    public List primaryValues, secondaryValues, tertiaryValues;
    public int status;

    public MetricBuilder(int kind) {
        this.kind = kind;
    }
}
