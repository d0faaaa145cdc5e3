/*
 * Robolectric test that launches the app's launcher activity, checks that its Flutter engine sits
 * in the host's group and ran the main entrypoint, and checks that destroying the activity removes
 * it.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The host's part: launch the app's start, then close it.
@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    @Test
    public void launcherRunsMainInAnEngineAndDestroyDetachesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved through the package manager, so the test follows
        // whatever the manifest declares rather than naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // entrypoints is static and keeps entries from earlier runs; clearing it lets the later
        // equality see only this launch.
        FlutterJNI.entrypoints.clear();

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).create().resume();
        HostActivity host = (HostActivity) controller.get();
        assertTrue(host.group.engines.contains(host.session));
        // Exactly one entry is expected: the asset directory, the entry function and a null third
        // element.
        assertEquals(Arrays.asList(Arrays.asList("flutter_assets", "main", null)), FlutterJNI.entrypoints);

        // Running the full pause, stop and destroy sequence is what has to detach the session from
        // the group.
        controller.pause().stop().destroy();
        assertFalse(host.group.engines.contains(host.session));
    }
}
