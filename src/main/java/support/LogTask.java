/*
 * Runnable that captures a logger and the arguments for one log call, so the call can run later on
 * whichever thread executes the task; run hands payload, type and source to the logger.
 */
package support;

import app.rules.EventLogger;
import app.rules.LogEventType;
import measurement.Payload;

// Logs one payload when run.
public class LogTask implements Runnable {
    public final EventLogger logger;
    public final Payload payload;
    public final LogEventType type;
    public final String source;
    public final int kind;

    public LogTask(EventLogger logger, Payload payload, LogEventType type, String source, int kind) {
        this.logger = logger;
        this.payload = payload;
        this.type = type;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.log(payload, type, source);
    }
}
