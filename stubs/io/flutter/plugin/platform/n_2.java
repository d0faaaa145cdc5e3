// Stand-in for the engine's second platform-view registry.
package io.flutter.plugin.platform;

import android.util.SparseArray;

public class n_2 {
    // Platform views by id.
    public final SparseArray<Object> i = new SparseArray<>();
    public final Remover p = new Remover();

    public class Remover {
        // Removes the view with this id.
        public void e(int id) {
            i.remove(id);
        }
    }
}
