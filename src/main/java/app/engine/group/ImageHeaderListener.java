/*
 * Passes the image decoder's header callback, with the decoder, image info and source, to the
 * native side through FlutterJNI.b, tagged with the handle given at construction.
 */
package app.engine.group;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long handle;

    public ImageHeaderListener(long handle) {
        this.handle = handle;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.b(this.handle, imageDecoder, imageInfo, source);
    }
}
