// Stand-in for the engine's loader: finds the bundle the engine runs.
package m6;

import android.content.Context;

public class d_2 {
    // Whether loading has completed.
    public boolean b;
    // Where the bundle is, once loaded.
    public g5.p_2 d;

    // Starts loading; this stand-in has no native library to load.
    public void c(Context context) {
    }

    // Completes loading.
    public void a(Context context, String[] args) {
        d = new g5.p_2("flutter_assets");
        b = true;
    }
}
