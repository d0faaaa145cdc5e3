// Stand-in for a load task: records success or the error.
package r0;

import java.io.IOException;

public class d_2 {
    public boolean succeeded;
    public final Listener B = new Listener();

    public void a() {
        succeeded = true;
    }

    public static class Listener {
        public IOException error;

        public void z(IOException error) {
            this.error = error;
        }
    }
}
