// Stand-in for the measurement logging set: one logger per level and channel.
package Q3;

import H7.a_2;
import android.util.Log;

public class X_2 {
    // Level 2 (Log.DEBUG): focus, crash and plain channels.
    public final a_2 G = new a_2(Log.DEBUG), H = new a_2(Log.DEBUG), I = new a_2(Log.DEBUG);
    // Level 5 (Log.ERROR): focus, crash and plain channels.
    public final a_2 J = new a_2(Log.ERROR), K = new a_2(Log.ERROR), L = new a_2(Log.ERROR);
    // Levels 3, 1 and 4.
    public final a_2 M = new a_2(Log.INFO), N = new a_2(Log.VERBOSE), O = new a_2(Log.WARN);
}
