/*
 * The start: runs the app under Robolectric (Android's stand-in here) from its launcher, HGHFirsthActivity.
 * The stub config server (stubs/server) serves the sample page beside it, and the JVM's proxy properties point
 * the app's request for http://config.example/csdnurl.html at it. The privacy dialog is answered with 同意 as
 * a user would, each activity the app starts is started as Android would, and every screen is saved as a PNG
 * under target/screens/. Run it with: mvn -q test-compile exec:exec
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import configserver.ConfigPageServer;
import misavan.kuaitinglingsheng.HGHFirsthActivity;
import misavan.kuaitinglingsheng.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final File SCREENS = new File("target/screens");
    private int screen = 0;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ConfigPageServer server = new ConfigPageServer(Paths.get("stubs/server/configserver/csdnurl.html"));
        server.useAsProxy();
        try {
            Activity activity = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
            save(activity.getWindow().getDecorView(), "HGHFirsthActivity (splash)");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), "HGHUXYinsiDialog (first-start privacy dialog)");
                dialog.findViewById(R.id.textview_ok).performClick();
            }
            for (Intent next = nextStarted(activity); next != null; next = nextStarted(activity)) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                save(activity.getWindow().getDecorView(), type.getSimpleName());
            }
        } finally {
            server.stop();
        }
    }

    // Runs the main looper (and lets the app's own threads work) until the activity starts another one.
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return null;
    }

    private void save(View root, String what) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, String.format("%02d.png", ++screen));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file + ": " + what);
    }
}
