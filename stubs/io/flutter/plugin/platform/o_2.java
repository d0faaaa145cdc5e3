// Stand-in for the engine's platform-view registry.
package io.flutter.plugin.platform;

import android.util.SparseArray;

public class o_2 {
    // Platform views by id.
    public final SparseArray<Object> l = new SparseArray<>();
    public final Remover w = new Remover();

    public class Remover {
        // Removes the view with this id.
        public void e(int id) {
            l.remove(id);
        }
    }
}
