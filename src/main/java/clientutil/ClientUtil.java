package clientutil;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

public final class ClientUtil {
    /** Compares bundles by content: same keys, nested bundles recursively, other values deeply. */
    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == b) return true;
        // Key sets must match first, so a key missing on either side fails before any value is
        // compared.
        if (a == null || b == null || !a.keySet().equals(b.keySet())) return false;
        for (String key : a.keySet()) {
            Object x = a.get(key), y = b.get(key);
            // Nested bundles recurse because Bundle has no content equals. deepEquals also
            // compares arrays element by element.
            boolean same = x instanceof Bundle && y instanceof Bundle
                    ? bundlesEqual((Bundle) x, (Bundle) y) : Objects.deepEquals(x, y);
            if (!same) return false;
        }
        return true;
    }

    public static ModuleLoader moduleLoader(Context context) {
        return new ModuleLoader(context);
    }

    public static void reportError(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    /** Loads the remote module's classes through the context's class loader. */
    public static final class ModuleLoader {
        public final Context context;

        public ModuleLoader(Context context) {
            this.context = context;
        }

        /** A new instance of the named class, made with its no-argument constructor. */
        public Object instantiate(String className) throws Exception {
            // The class needs a no-argument constructor. Loading and construction failures
            // propagate as thrown.
            return context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        }
    }
}
