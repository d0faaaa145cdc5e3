// Stand-in for the loader callback.
package I0;

import java.io.IOException;

public interface j_2 {
    i f(l_2 loadable, long elapsedMs, long loadMs, IOException error, int errorCount);
    void p(l_2 loadable, long elapsedMs, long loadMs, boolean released);
    void h(l_2 loadable, long elapsedMs, long loadMs);
}
