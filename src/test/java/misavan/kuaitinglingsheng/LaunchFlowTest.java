/*
 * Robolectric tests for the start-up path, where HGHFirsthActivity reads a config page, picks the
 * next screen from its values, and keeps those values in GKeys and the SamSarah preferences.
 * ConfigPageServer serves a temporary file and is made the proxy, so the page the activity reads
 * is whatever writePage last wrote, or nothing when no file exists. segment wraps a
 * comma-separated value list between start and end markers that carry a market number, and
 * ApplicationController.shichang_value chooses which market's segment is read. route writes a
 * page, marks consent as given, starts the activity and polls for the Intent it starts.
 */
package misavan.kuaitinglingsheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import configserver.ConfigPageServer;
import misavan.kuaitinglingsheng.utils.GKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric's application context, used for system services and the preferences file.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private Path page;
    private ConfigPageServer server;

    @Before
    public void startServer() throws Exception {
        // The file lives in the rule's temporary folder, which is removed after each test.
        page = folder.getRoot().toPath().resolve("csdnurl.html");
        server = new ConfigPageServer(page);
        server.useAsProxy();
        // A static field, so it is reset to market 1 before each test; one test switches it to 3.
        ApplicationController.shichang_value = 1;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutNetworkTheToastShowsAndThePlainSplashFollows() throws Exception {
        // A null active network makes the activity see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // the config page can't be read without a network
        assertEquals(ShenHeRSplashActivity.class, route(null));
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartAsksForConsent() throws Exception {
        // A valid ten-value segment, so the flow can move on once consent is given.
        writePage(segment(1, "1,3,0,0,0,0,0,a.example,b.example,c.example"));

        // Consent has not been stored yet, so the dialog opens and the window behind it is dimmed
        // to alpha 0.6.
        Activity refused = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HGHUXYinsiDialog && dialog.isShowing());
        assertEquals(0.6f, refused.getWindow().getAttributes().alpha, 0.001f);
        // Cancelling closes the dialog and finishes the activity, and name still reads as 1.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(refused.isFinishing());
        assertEquals("1", samSarah().getString("name", "1"));

        Activity agreed = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        // Agreeing stores 0 under name, restores full alpha, and the config (third value 0) leads
        // to the home screen.
        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0", samSarah().getString("name", "1"));
        assertEquals(1f, agreed.getWindow().getAttributes().alpha, 0.001f);
        assertEquals(FirstImplementionsActivity.class.getName(), nextStarted(agreed, 100).getComponent().getClassName());

        // Clears the dialog record, so a null below means the third start showed no dialog.
        ShadowDialog.reset();
        Activity again = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(nextStarted(again, 100));
    }

    @Test
    public void configPicksTheNextScreenAndKeepsTheValues() throws Exception {
        // Value order as checked here: first is firststatus, third threestatus, fourth
        // csjorgdtstatus, and the last three are the eighth, ninth and tenth hosts; with third
        // value 0 this page leads home.
        assertEquals(FirstImplementionsActivity.class, route(segment(1, "f,5,0,1,x,x,x,a.example,b.example,c.example")));
        assertEquals("f", key("firststatus"));
        assertEquals("0", key("threestatus"));
        assertEquals("1", key("csjorgdtstatus"));
        // eighturl is read through its getter; the other values come from private GKeys fields
        // through key.
        assertEquals("a.example", GKeys.geteighturl());
        assertEquals("b.example", key("nineurl"));
        assertEquals("c.example", key("tenurl"));

        // Third value 1 with fourth value 1 opens the ad splash; with fourth value 2 it opens the
        // plain splash.
        assertEquals(HGHCsjSplashActivity.class, route(segment(1, "1,3,1,1,0,0,0,a.example,b.example,c.example")));
        assertEquals(ShenHeRSplashActivity.class, route(segment(1, "1,3,1,2,0,0,0,a.example,b.example,c.example")));

        // the market number picks its own segment of the page
        ApplicationController.shichang_value = 3;
        // The market 1 segment, which would lead home, is skipped; the market 3 segment leads to
        // the ad splash and supplies m3.example.
        assertEquals(HGHCsjSplashActivity.class, route(segment(1, "1,3,0,0,0,0,0,a.example,b.example,c.example")
                + segment(3, "1,3,1,1,0,0,0,m3.example,b.example,c.example")));
        assertEquals("m3.example", GKeys.geteighturl());
    }

    @Test
    public void countsAreStoredFromTheFirstReadOnly() throws Exception {
        // The second read carries 9 in the count position, but the stored counts stay at 7 from
        // the first read.
        route(segment(1, "1,7,0,0,0,0,0,a.example,b.example,c.example"));
        route(segment(1, "1,9,0,0,0,0,0,a.example,b.example,c.example"));

        assertEquals("7", samSarah().getString("cishuvalue", null));
        assertEquals("7", samSarah().getString("jdjmcishuvalue", null));
        assertEquals("1", samSarah().getString("duqu", null));
    }

    @Test
    public void aBadOrMissingConfigFallsBackToThePlainSplash() throws Exception {
        // Three bad pages: a segment with only nine values, a start marker with no end marker, and
        // no file at all.
        String[] pages = {
                segment(1, "1,3,0,0,0,0,0,a.example,b.example"),
                "<html><body>铃声1软件开始1,3,0,0,0,0,0,a.example,b.example,c.example</body></html>",
                null,
        };
        for (String body : pages) {
            // Set to 1 before each case, so reading 0 afterwards shows that the fallback reset it.
            GKeys.putcsjorgdtstatus("1");
            assertEquals(ShenHeRSplashActivity.class, route(body));
            assertEquals("0", key("csjorgdtstatus"));
        }
    }

    @Test
    public void adSplashStartsTheAdSdkAndOpensTheWebScreen() {
        // The ad splash sets up the ad manager holder, starts the web screen at once, and
        // finishes.
        Activity splash = Robolectric.buildActivity(HGHCsjSplashActivity.class).setup().get();

        assertNotNull(HGHTTAdManagerHolder.get());
        assertEquals(HGHUVaTabActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void plainSplashLeadsHomeAndHomeLeadsToBothLists() {
        // The plain splash starts nothing at first; after 1500 ms of main-looper time it opens
        // home and finishes.
        Activity splash = Robolectric.buildActivity(ShenHeRSplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(FirstImplementionsActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(FirstImplementionsActivity.class).setup().get();
        // The home screen's two entries open the history list and the download list.
        home.findViewById(R.id.entry_history).performClick();
        assertEquals(BendStoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.entry_download).performClick();
        assertEquals(DownloadlistActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String segment(int market, String values) {
        // For example, segment(3, "v") gives <p>铃声3软件开始v铃声3软件结束</p> and a newline.
        return "<p>铃声" + market + "软件开始" + values + "铃声" + market + "软件结束</p>\n";
    }

    private void writePage(String body) throws Exception {
        // Deleted first, so a null body leaves no file for the server to serve.
        Files.deleteIfExists(page);
        if (body != null) {
            Files.write(page, ("<html><body>\n" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    // A later start (consent already given): the screen the splash opens once the config is read.
    private Class<?> route(String body) throws Exception {
        writePage(body);
        // Storing 0 under name skips the consent dialog, so the splash goes straight to reading
        // the config.
        samSarah().edit().putString("name", "0").commit();
        Activity splash = Robolectric.buildActivity(HGHFirsthActivity.class).setup().get();
        Intent next = nextStarted(splash, 100);
        assertTrue(splash.isFinishing());
        return Class.forName(next.getComponent().getClassName());
    }

    private static Intent nextStarted(Activity activity, int tries) throws InterruptedException {
        // The next screen may be started after background work, so this polls up to tries times,
        // sleeping 50 ms and idling the main looper each round; 100 tries give about five seconds
        // before it returns null.
        for (int i = 0; i < tries; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    private SharedPreferences samSarah() {
        // Holds the consent flag under name and the counts read from the first config.
        return app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    }

    private static String key(String name) throws Exception {
        // Reads a private static String field of GKeys by reflection; the field must exist under
        // exactly this name.
        Field field = GKeys.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
