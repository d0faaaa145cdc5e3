// Stand-in for the engine's native bridge: records what the engine is handed.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlutterJNI {
    // Each entrypoint run, as [bundle path, entrypoint, args].
    public static final List<List<Object>> entrypoints = new ArrayList<>();
    // Each channel message, as [method, arguments].
    public static final List<List<Object>> messages = new ArrayList<>();
    // The handle and size of the last decoded image header.
    public static long imageHandle;
    public static Size imageSize;

    public static void runEntrypoint(String bundlePath, String entrypoint, List args) {
        entrypoints.add(Arrays.asList(bundlePath, entrypoint, args));
    }

    public static void dispatchMessage(String method, Object arguments) {
        messages.add(Arrays.asList(method, arguments));
    }

    // An image header was decoded for the image behind handle.
    public static void b(long handle, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        imageHandle = handle;
        imageSize = info.getSize();
    }
}
