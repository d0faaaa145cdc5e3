package app.engine.group;

import android.util.SparseArray;

import io.flutter.plugin.platform.n_2;
import io.flutter.plugin.platform.o_2;

import java.util.Iterator;

/**
 * Tears down an engine session: notifies its listeners, removes all platform views from both
 * registries, then clears the restoration data.
 */
public final class EngineDestroyer implements EngineListener {
    public final EngineSession engine;

    public EngineDestroyer(EngineSession engineSession) {
        this.engine = engineSession;
    }

    @Override
    public final void onDestroy() {
        // Listeners run before any platform view is removed, so they still see the views in place.
        Iterator it = this.engine.listeners.iterator();
        while (it.hasNext()) {
            ((EngineListener) it.next()).onDestroy();
        }
        // Remove every remaining platform view, always taking the first key until none are left.
        o_2 primaryViews = this.engine.primaryViews;
        while (true) {
            SparseArray sparseArray = primaryViews.l;
            if (sparseArray.size() <= 0) {
                break;
            }
            // The loop ends only because each e() call removes that key from l. A call that left
            // the key in place would spin forever.
            primaryViews.w.e(sparseArray.keyAt(0));
        }
        n_2 secondaryViews = this.engine.secondaryViews;
        while (true) {
            SparseArray sparseArray2 = secondaryViews.i;
            if (sparseArray2.size() <= 0) {
                // This is reached only after both registries are empty.
                this.engine.restoration.data = null;
                return;
            }
            secondaryViews.p.e(sparseArray2.keyAt(0));
        }
    }

    @Override
    public final void onDetach() {
    }
}
