package app.rules;

// Timings collected for one upload; both times must be set before it is scheduled.
public class TimingStats {
    public long startTime, endTime;
    /**
     * Each stats object gets its own three builders, none shared.
     */
    public ListBuilder primaryValues = new ListBuilder(), secondaryValues = new ListBuilder(), tertiaryValues = new ListBuilder();
    public int status;
}
