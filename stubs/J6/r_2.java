// Stand-in for a status stream: hands the last event to the attached listener.
package J6;

import status.StatusEvent;
import status.StatusListener;

public class r_2 {
    // The attached listener, a StatusListener.
    public Object C_3;
    public StatusEvent last;

    /** Hands last to C_3 when both are set. */
    public void B() {
        if (C_3 != null && last != null) ((StatusListener) C_3).onEventRecorded(last);
    }
}
