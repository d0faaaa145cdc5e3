/*
 * Adapts one object to many unrelated callback and helper interfaces, keeping its only state in
 * the untyped holder field, which each method casts to the type it needs. Which methods work
 * therefore depends on what the constructor or getPrefs put into holder. The static JSON helpers
 * turn org.json trees into plain collections for getStoredMessage and breadcrumb serialization.
 * Session handling runs from checkAppForeground or onForegroundChanged into startSession, sharing
 * the sessionPending, lastActiveTime and sessionId preferences. resizeImage computes a target size
 * and sample factor, then hands the decoded bitmap to saveBitmap, which writes the scaled copy to
 * the host activity's cache directory.
 */
package app.bridge;

import support.AppContext;
import support.Checks;
import support.LogTask;

import app.rules.AttributeSupplier;
import app.rules.EventLogger;
import app.rules.FrozenList;
import app.rules.ListBuilder;
import app.rules.LogEventType;
import app.rules.MetricSnapshot;
import app.rules.PermissionAttribute;
import app.rules.TimingStats;
import app.engine.group.TaggedWrapper;
import ads.remote.MetricBuilder;

import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.EventRecorder;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.Payload;
import measurement.SessionManager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.internal.ads.Fs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PluginBridge implements loader.LoadCallback, loader.StreamParser, breadcrumbs.BreadcrumbSource, analytics.AnalyticsReceiver, status.StatusListener, status.ResetListener, kotlinx.coroutines.flow.Flow, javax.inject.Provider, AttributeSupplier, video.FrameListener, Fs{

    /**
     * Sole instance state: every method casts it to a different type, so calling a method on an
     * instance built around another type throws ClassCastException; getPrefs also fills it when it
     * is null.
     */
    public Object holder;
    /**
     * Set on the first call to getInstance and reused after that; its holder starts null.
     */
    public static PluginBridge instance;

    public PluginBridge(){

    }
    public PluginBridge(Object holder) {
        this.holder = holder;
    }

    /**
     * Only a code of exactly one character is mapped through ConsentSettings; null, "" or a longer
     * code such as "ab" fails the check and gives UNINITIALIZED.
     */
    public static PluginBridge ofString(String code) {
        ConsentStatus consentStatus = !TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentSettings.statusForCode(code.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new PluginBridge(consentStatus);
    }

    /**
     * The shared instance is built with no holder, so only methods that tolerate a null holder,
     * such as getPrefs, can be called on it straight away.
     */
    public static PluginBridge getInstance() {
        if (instance == null) {
            instance = new PluginBridge();
        }
        return instance;
    }

    /**
     * Recurses together with toMap, so nested arrays become ArrayLists and nested objects become
     * HashMaps; other values are added as JSONArray.get returns them, for example [1,[2],{"a":3}]
     * becomes [1, [2], {a=3}].
     */
    public static ArrayList toList(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Key order from the JSONObject is not kept, because the result is a HashMap; nested values
     * are converted through toList and toMap at any depth.
     */
    public static HashMap toMap(JSONObject jsonObject) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object obj = jsonObject.get(key);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            hashMap.put(key, obj);
        }
        return hashMap;
    }

    /**
     * Result shape is {"name": name, "parameters": {...}}. Bundle keys whose value is null are
     * dropped by JSONObject.put.
     */
    public static String eventToJson(String name, Bundle params) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject parameters = new JSONObject();
        // A null params throws NullPointerException here, before any JSON is built.
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", parameters);
        return jsonObject.toString();
    }

    /**
     * Acts only when the stored session has expired. It marks a session pending, and starts one at
     * once only if the process has foreground importance. Otherwise the flag stays set for
     * onForegroundChanged to pick up.
     */
    public void checkAppForeground() {
        SessionManager manager = (SessionManager) this.holder;
        manager.checkThread();
        MeasurementService service = (MeasurementService) manager.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        time.Clock clock = service.clock;
        clock.getClass();
        // Expiry is checked against wall-clock time; when the session has not expired the method
        // returns without changing any preference.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs currentPrefs = service.prefs;
            MeasurementService.checkPrefs(currentPrefs);
            currentPrefs.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the info for the calling process only; its importance decides whether the
            // session starts now or stays pending.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                MeasurementLog measurementLog = service.log;
                MeasurementService.checkLog(measurementLog);
                measurementLog.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Both timestamps must be nonzero or IllegalStateException is thrown before any builder is
     * touched; the finished record is logged on a background executor, so this returns before the
     * upload task runs.
     */
    public void scheduleUpload(LogEventType eventType, TimingStats stats) {
        core.LogRecordBuilder recordBuilder = new core.LogRecordBuilder();
        long startTime = stats.startTime;
        if (startTime == 0) {
            throw new IllegalStateException();
        }
        long endTime = stats.endTime;
        if (endTime == 0) {
            throw new IllegalStateException();
        }
        MetricBuilder metricBuilder = new MetricBuilder(5);
        // Masking with Long.MAX_VALUE clears the sign bit: start 1000 and end 1500 give 500, while
        // end minus start of -5 gives 9223372036854775803.
        metricBuilder.elapsed = Long.MAX_VALUE & (endTime - startTime);
        ListBuilder primary = stats.primaryValues;
        // The frozen flag is set on each of the caller's ListBuilders before its size and elements
        // are copied into a FrozenList, and it stays set afterwards.
        primary.frozen = true;
        metricBuilder.primaryValues = FrozenList.fromArray(primary.size, primary.elements);
        ListBuilder secondary = stats.secondaryValues;
        secondary.frozen = true;
        metricBuilder.secondaryValues = FrozenList.fromArray(secondary.size, secondary.elements);
        ListBuilder tertiary = stats.tertiaryValues;
        tertiary.frozen = true;
        metricBuilder.tertiaryValues = FrozenList.fromArray(tertiary.size, tertiary.elements);
        int statusCode = stats.status;
        // A status of 0 leaves the MetricBuilder's own status value in place.
        if (statusCode != 0) {
            metricBuilder.status = statusCode;
        }
        recordBuilder.metrics = new MetricSnapshot(metricBuilder);
        Payload payload = new Payload(recordBuilder);
        EventLogger logger = (EventLogger) this.holder;
        // getClass() only forces a NullPointerException here when holder is null, so a missing
        // logger fails before the task is queued.
        logger.getClass();
        executors.BackgroundExecutor.INSTANCE.execute(new LogTask(logger, payload, eventType, "o:a:mlkit:1.0.0", 3));
    }

    /**
     * Requires the manager's thread and initialized state. It refreshes lastActiveTime on every
     * call and starts a session when one is pending, including a pending flag left by
     * checkAppForeground.
     */
    public void onForegroundChanged(long timeMillis, boolean foreground) {
        SessionManager manager = (SessionManager) this.holder;
        manager.checkThread();
        manager.checkInitialized();
        MeasurementService service = (MeasurementService) manager.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        boolean expired = prefs.isSessionExpired(timeMillis);
        // Read once, but checkPrefs runs again before each use on both branches.
        MeasurementPrefs currentPrefs = service.prefs;
        if (expired) {
            MeasurementService.checkPrefs(currentPrefs);
            currentPrefs.sessionPending.set(true);
            // The session helper is told about the new session before lastActiveTime moves forward
            // to timeMillis.
            service.getSessionHelper().onNewSession();
        }
        MeasurementService.checkPrefs(currentPrefs);
        currentPrefs.lastActiveTime.set(timeMillis);
        if (currentPrefs.sessionPending.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing while the service is disabled, so sessionPending keeps its value and a later
     * call can still start the session.
     */
    public void startSession(long timeMillis) {
        SessionManager manager = (SessionManager) this.holder;
        manager.checkThread();
        MeasurementService service = (MeasurementService) manager.service;
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.checkPrefs(prefs);
            prefs.lastActiveTime.set(timeMillis);
            service.clock.getClass();
            // The elapsed-realtime reading is used only in the log message; the session id comes
            // from timeMillis.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLog measurementLog = service.log;
            MeasurementService.checkLog(measurementLog);
            measurementLog.verbose.logWithValue(elapsedRealtime, "Session started, time");
            // The session id is whole seconds: 12345678 ms gives 12345.
            long sessionId = timeMillis / 1000;
            EventRecorder recorder = service.recorder;
            MeasurementService.checkRecorder(recorder);
            // The _sid user property is set before the prefs store the id and clear the pending
            // flag, and the _s event then carries the same id.
            recorder.setUserProperty(timeMillis, sessionId, "auto", "_sid");
            MeasurementService.checkPrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.checkRecorder(recorder);
            recorder.logEvent(timeMillis, bundle, "auto", "_s");
            // The _ssr event is logged only when the stored extra string is non-empty.
            String sessionExtra = prefs.sessionExtra.get();
            if (!TextUtils.isEmpty(sessionExtra)) {
                Bundle extraBundle = new Bundle();
                extraBundle.putString("_ffr", sessionExtra);
                MeasurementService.checkRecorder(recorder);
                recorder.logEvent(timeMillis, extraBundle, "auto", "_ssr");
            }
        }
    }


    @Override
    public FileAttribute getFileAttribute() {
        // Holder must be a PermissionAttribute; it is returned as the FileAttribute the caller
        // asked for.
        return (PermissionAttribute) this.holder;
    }


    @Override
    public Object parseXml(Uri uri, datasource.DataSourceStream stream) throws IOException {
        try {
            // A new parser is made on each call from the factory set by the int constructor's
            // default branch.
            XmlPullParser parser = ((XmlPullParserFactory) this.holder).newPullParser();
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            parser.setInput(stream, null);
            return (manifest.Manifest) new manifest.ManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // Only XML syntax errors become a malformed-manifest failure; an IOException from
            // reading the stream propagates unchanged.
            throw parsing.ParserFailure.malformedManifest(null, e);
        }
    }

    @Override
    public void setReceiver(crash.BreadcrumbReceiver receiver) {
        // Replaces any earlier receiver. The message is logged only when DEBUG is enabled for the
        // tag.
        this.holder = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onEventRecorded(status.StatusEvent event) {

        // Int ile String’e dönüştürme
        String codeString = Integer.toString(event.code);

        // Holder must be the ReplySink that receives the event; the code goes out as its decimal
        // text.
        channel.ReplySink sink = (channel.ReplySink) this.holder;

        sink.send(null, codeString, event.message);
    }

    /**
     * Records the time from startTimeMs to now together with the response code, so a request
     * started 250 ms ago is recorded as 250.
     */
    @Override
    public void e(long startTimeMs, int responseCode) {
        requests.RequestTracker tracker = (requests.RequestTracker) this.holder;
        tracker.stats.recordTiming(System.currentTimeMillis() - startTimeMs, responseCode);
    }

    @Override
    public void onEventReset(status.StatusEvent event) {
        core.ConnectionState state = (core.ConnectionState) this.holder;
        // busy is cleared under the state's own lock, so code that synchronizes on the same lock
        // sees the change.
        synchronized (state.lock) {
            state.busy = false;
        }
    }

    @Override
    public loader.LoadAction onLoadError(loader.Loadable loadable, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
        if (!((LoadController) this.holder).released) {
            Payload payload = ((LoadController) this.holder).pendingPayload;
        }
        return loader.LoadActions.DEFAULT;
    }


    /**
     * Nothing happens without an output surface. With a surface, the ready task is posted only if
     * the dispatcher has a handler, but firstFrameReported is set either way.
     */
    @Override
    public void onSurfaceReady() {
        video.VideoRenderer renderer = (video.VideoRenderer) this.holder;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            video.VideoEventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                handler.post(new video.SurfaceReadyTask(dispatcher, surface, SystemClock.elapsedRealtime()));
            }
            renderer.firstFrameReported = true;
        }
    }

    @Override
    public Object get() {
        providers.ContextProvider provider = (providers.ContextProvider) this.holder;
        Context context = (Context) provider.value;
        return new storage.EventDatabaseHelper(storage.EventDatabaseHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
    }

    @Override
    public void onLoadCompleted(loader.Loadable loadable, long loadDurationMs, long bytesLoaded) {
        // The cast throws ClassCastException when the loadable is of another type; nothing else
        // happens on completion.
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
    }


    /**
     * Forwards collection to the wrapped Flow through a ForwardingCollector.
     */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation cont) {
        collectors.ForwardingCollector forwarding = new collectors.ForwardingCollector(collector, 0);
        Object result = ((kotlinx.coroutines.flow.Flow) this.holder).collect(forwarding, cont);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any finished
        // result is reported as Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }


    @Override
    public void onPlayerReady() {
        video.VideoRenderer renderer = (video.VideoRenderer) this.holder;

        Surface surface = renderer.outputSurface;
        if (surface != null) {
            // Reports frame stats only when an output surface is attached; without one the call
            // does nothing.
            renderer.reportFrameStats(0, 1);
        }
    }


    public void stopCrashlytics() {
        // Holder must be a TaggedWrapper whose value is a PendingResult, which is then completed
        // with null.
        tasks.PendingResult pendingResult = (tasks.PendingResult) ((TaggedWrapper)this.holder).value;
        pendingResult.complete(null);
    }


    /**
     * Does nothing until setReceiver has stored a receiver.
     */
    @Override
    public void logBreadcrumb(String name, Bundle params) {
        crash.BreadcrumbReceiver receiver = (crash.BreadcrumbReceiver) this.holder;
        if (receiver != null) {
            try {
                // The breadcrumb is the "$A$:" marker followed by the eventToJson text, timed in
                // milliseconds since the controller's start time and written by a task on the
                // common worker.
                String breadcrumb = "$A$:" + eventToJson(name, params);
                crash.CrashController controller = receiver.controller;
                long elapsedMillis = System.currentTimeMillis() - controller.startTime;
                controller.workers.common.submit(new crash.BreadcrumbTask(controller, elapsedMillis, breadcrumb, 1));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }


    /**
     * Returns {"message": {...stored fields, "to": messageId}}. A missing id or stored text that
     * is not valid JSON gives null, the latter after printing the stack trace.
     */
    public HashMap getStoredMessage(String messageId) {
        String json = getPrefs().getString(messageId, null);
        if (json != null) {
            try {
                HashMap result = new HashMap(1);
                HashMap message = toMap(new JSONObject(json));
                message.put("to", messageId);
                result.put("message", message);
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onLoadCanceled(loader.Loadable loadable, long loadDurationMs, long bytesLoaded, boolean released) {
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
    }

    /**
     * Fills holder on first use from AppContext.context, which must already be set; a non-null
     * holder of another type makes the cast throw ClassCastException.
     */
    public SharedPreferences getPrefs() {
        if (this.holder == null) {
            this.holder = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) this.holder;
    }

    /**
     * Records a failure with the response code, the time since startTimeMs and the message; the
     * two nulls fill the other arguments.
     */
    @Override
    public void t(long startTimeMs, String message, int responseCode) {
        requests.RequestTracker tracker = (requests.RequestTracker) this.holder;
        tracker.stats.recordFailure(responseCode, System.currentTimeMillis() - startTimeMs, null, null, message);
    }

    /**
     * The stored message is removed first, then its id is taken out of the comma-separated id
     * list.
     */
    public void removeNotification(String notificationId) {
        getPrefs().edit().remove(notificationId).apply();
        String ids = getPrefs().getString("notification_ids", "");
        if (!ids.isEmpty()) {
            // A leading comma lets the first id match ",id,": removing "a" from "a,b," gives ",b,"
            // and then "b,". Only an id followed by a comma is matched, so the last id in "a,b"
            // would stay.
            getPrefs().edit().putString("notification_ids", ("," + ids).replace("," + notificationId + ",", ",").substring(1)).apply();
        }
    }


    /**
     * Returns the original path when the bounds cannot be read, when no limits are given and
     * quality is at least 100, or when full decoding fails; otherwise it returns the path of a
     * scaled copy.
     */
    public String resizeImage(String imagePath, Double maxWidth, Double maxHeight, int imageQuality) {
        float sampleSize;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads outWidth and outHeight without loading pixels; -1 means the
        // file could not be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float originalWidth = options.outWidth;
        float originalHeight = options.outHeight;
        Checks.checkValue("width", originalWidth);
        Checks.checkValue("height", originalHeight);
        if (originalWidth == -1.0f || originalHeight == -1.0f) {
            return imagePath;
        }
        if (maxWidth == null && maxHeight == null && imageQuality >= 100) {
            return imagePath;
        }
        try {
            String[] pathParts = imagePath.split("/");
            // The last path segment becomes the name of the scaled copy.
            String fileName = pathParts[pathParts.length - 1];
            double aspectRatio = (double) originalWidth / originalHeight;
            boolean hasMaxWidth = maxWidth != null;
            boolean hasMaxHeight = maxHeight != null;
            double width = hasMaxWidth ? Math.min((double) originalWidth, Math.round(maxWidth.doubleValue())) : originalWidth;
            double height = hasMaxHeight ? Math.min((double) originalHeight, Math.round(maxHeight.doubleValue())) : originalHeight;
            boolean shouldDownscaleWidth = hasMaxWidth && maxWidth.doubleValue() < originalWidth;
            boolean shouldDownscaleHeight = hasMaxHeight && maxHeight.doubleValue() < originalHeight;
            // Fits both limits while keeping the aspect ratio: 4000x3000 with maxWidth 1000 gives
            // width 1000 and height 3000, then 1000/1.333 = 750 is not above 3000, so height
            // becomes 750.
            if (shouldDownscaleWidth || shouldDownscaleHeight) {
                double downscaledWidth = height * aspectRatio;
                double downscaledHeight = width / aspectRatio;
                if (downscaledHeight > height) {
                    width = Math.round(downscaledWidth);
                } else {
                    height = Math.round(downscaledHeight);
                }
            }
            float targetWidth = (float) width;
            float targetHeight = (float) height;
            Checks.checkValue("width", targetWidth);
            Checks.checkValue("height", targetHeight);
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            int requiredWidth = (int) targetWidth;
            int requiredHeight = (int) targetHeight;
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            // Doubles the sample factor while half of each dimension, divided by it, still reaches
            // the target; for 4000x3000 to 1000x750 the factor goes 1, 2, 4 and stops, since 375
            // is below 750.
            if (outHeight > requiredHeight || outWidth > requiredWidth) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                int inSampleSize = 1;
                while (halfHeight / inSampleSize >= requiredHeight && halfWidth / inSampleSize >= requiredWidth) {
                    inSampleSize *= 2;
                }
                sampleSize = inSampleSize;
            } else {
                sampleSize = 1.0f;
            }
            sampleOptions.inSampleSize = (int) sampleSize;
            Bitmap decodedBitmap = BitmapFactory.decodeFile(imagePath, sampleOptions);
            if (decodedBitmap == null) {
                return imagePath;
            }
            String path = saveBitmap(decodedBitmap, Double.valueOf(targetWidth), Double.valueOf(targetHeight), imageQuality, fileName).getPath();
            try {
                // Exif failures are only logged, so the scaled copy is still returned without the
                // original metadata.
                core.ExifSupport.copyAttributes(new android.media.ExifInterface(imagePath), new android.media.ExifInterface(path));
            } catch (Exception e) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
            }
            return path;
        } catch (IOException e) {
            // An IOException from saving the file is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
        /**
         * Scales to the truncated integer size without filtering, writes to "scaled_" plus the
         * file name in the host activity's cache directory, and replaces any file already there
         * with that name.
         */
        public File saveBitmap(Bitmap bitmap, Double width, Double height, int quality, String fileName) throws IOException {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width.intValue(), height.intValue(), false);
        String scaledName = text.TextUtil.concat("/scaled_", fileName);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        boolean hasAlpha = scaledBitmap.hasAlpha();
        if (hasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        // Bitmaps with alpha are saved as PNG, where the quality value has no effect; all others
        // are saved as JPEG at the given quality.
        scaledBitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        File cacheDir = ((activity.HostActivity) this.holder).getCacheDir();
        File file = new File(cacheDir, scaledName);
        // Parent directories are created first so the FileOutputStream can open the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
        }
        return file;
    }


    /**
     * Writes a prefix-limited integer: values below the limit take one byte; otherwise the limit
     * byte is written, then the rest low bits first, 7 bits per byte with 128 marking that more
     * follow. For value 1337 and limit 31 the bytes are 31, 154, 10.
     */
    public void writeVarint(int value, int prefixLimit) {
        encoding.ByteSink sink = (encoding.ByteSink) this.holder;
        if (value < prefixLimit) {
            sink.writeByte(value);
            return;
        }
        sink.writeByte(prefixLimit);
        // Önek sınırını aşan kısım 7 bitlik parçalar halinde yazılır
        int remaining = value - prefixLimit;
        while (remaining >= 128) {
            sink.writeByte((remaining & 0x7f) | 128);
            remaining >>>= 7;
        }
        sink.writeByte(remaining);
    }

    /**
     * Type 23 wraps a TaggedWrapper(24) for stopCrashlytics; any other value builds the
     * XmlPullParserFactory that parseXml uses, and a factory failure is rethrown unchecked.
     */
    public PluginBridge(int classType) {
        switch (classType) {
            case 23:
                this.holder = new TaggedWrapper(24);
                break;
            default:
                try {
                    this.holder = XmlPullParserFactory.newInstance();

                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
                break;
        }
    }



}
