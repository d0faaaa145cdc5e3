package time;

// A source of wall-clock time.
public interface Clock {
    /**
     * In milliseconds; MeasurementService defaults to System::currentTimeMillis.
     */
    long currentTimeMillis();
}
