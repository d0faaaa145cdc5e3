// Stand-in for an engine message channel: hands each call to the engine.
package k2;

import io.flutter.embedding.engine.FlutterJNI;

public class g_2 {
    // Invokes method with arguments on the engine side.
    public void j(String method, Object arguments, Object callback) {
        // The callback is never called here, unlike a Flutter channel, which answers it.
        FlutterJNI.dispatchMessage(method, arguments);
    }
}
