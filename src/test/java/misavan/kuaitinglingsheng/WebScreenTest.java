/*
 * Robolectric tests for the web screen, HGHUVaTabActivity. Before each test the eighth host is
 * set, the activity is built, and the WebViewClient and WebChromeClient are taken from the
 * ShadowWebView, so tests call their callbacks directly instead of loading real pages.
 * ShadowWebView records every loadUrl, including javascript: URLs, so injected scripts show up as
 * the last loaded URL. The tests cover page-finish visibility, URL filtering and request
 * interception, per-site scripts, full-screen video, the order of back-key actions and page
 * alerts.
 */
package misavan.kuaitinglingsheng;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import misavan.kuaitinglingsheng.utils.GKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    private HGHUVaTabActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebViewClient client;
    private WebChromeClient chrome;
    private FrameLayout videoView;

    @Before
    public void openWebScreen() {
        GKeys.puteighturl("ring.example/index.html");
        activity = Robolectric.buildActivity(HGHUVaTabActivity.class).setup().get();
        // Runs posted tasks so the initial page load has been requested before the clients are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        webView = activity.findViewById(R.id.video_webview);
        videoView = activity.findViewById(R.id.video_view);
        shadowWebView = shadowOf(webView);
        client = shadowWebView.getWebViewClient();
        chrome = shadowWebView.getWebChromeClient();
    }

    @Test
    public void pageLoadShowsTheBarAndRunsTheFirstScriptOnce() {
        assertEquals("http://ring.example/index.html", shadowWebView.getLastLoadedUrl());
        // Until the first page finishes, the tab bar is gone and the WebView is invisible.
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // The first finished page reveals both views and injects the hideOtherinit call.
        client.onPageFinished(webView, "http://ring.example/index.html");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("javascript:hideOtherinit();", shadowWebView.getLastLoadedUrl());

        webView.loadUrl("http://ring.example/second.html");
        // A second finished page injects nothing, so the last loaded URL stays the page itself.
        client.onPageFinished(webView, "http://ring.example/second.html");
        assertEquals("http://ring.example/second.html", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void filterRefusesAdsAndListedPagesAndLetsWebLinksThrough() throws Exception {
        // Returning true keeps the WebView from loading the URL: ad hosts, the listed paths and
        // intent: links are refused, while plain http and https links and a null URL are let
        // through.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://x.doubleclick.net/ad?id=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://cashier.iqiyi.com/cashier/cashier/cashier.html?p=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://jcyjzx.com/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.yygjuu.club/hmwwxx/a.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://open#Intent;end"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ring.example/a.html"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://ring.example/a.html"));
        assertFalse(client.shouldOverrideUrlLoading(webView, (String) null));

        // The button image request is answered with the bundled replace_button.png.
        WebResourceResponse image = client.shouldInterceptRequest(webView, "http://ring.example/img/Open_App_Button.png");
        assertEquals("image/png", image.getMimeType());
        assertArrayEquals(asset("replace_button.png"), readAll(image.getData()));

        // A blocked host gets an empty response with no type and no data, whereas a null return,
        // as for app.js, leaves the WebView to load the request itself.
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "http://pos.baidu.com/s?x=1");
        assertNull(blocked.getMimeType());
        assertNull(blocked.getData());

        assertNull(client.shouldInterceptRequest(webView, "http://ring.example/app.js"));
    }

    @Test
    public void siteScriptsFollowThePageNotItsSubresources() {
        // The script is chosen from the page URL: on the listed site's main page, progress injects
        // the repeating hideOther call.
        webView.loadUrl("https://m.kugou.com/");
        client.shouldInterceptRequest(webView, "https://cdn.example/app.js");
        chrome.onProgressChanged(webView, 50);
        assertEquals("javascript:setInterval(hideOther,100);", shadowWebView.getLastLoadedUrl());

        webView.loadUrl("https://ring.example/a.html");
        // A listed-site subresource on another page injects nothing, so the page URL stays last.
        client.shouldInterceptRequest(webView, "https://m.kugou.com/static/app.js");
        chrome.onProgressChanged(webView, 50);
        assertEquals("https://ring.example/a.html", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void fullScreenVideoTurnsLandscapeAndBack() {
        // The callbacks count into arrays so the lambdas can change them.
        View video = new View(activity);
        int[] hidden = new int[2];
        // The first custom view turns the screen landscape, shows the video container holding the
        // view, and hides the WebView.
        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertSame(video, videoView.getChildAt(0));
        assertEquals(View.GONE, webView.getVisibility());

        // A second view while one is showing is refused: its own callback runs at once and the
        // container still holds one child.
        chrome.onShowCustomView(new View(activity), () -> hidden[1]++);
        assertEquals(1, hidden[1]);
        assertEquals(1, videoView.getChildCount());

        // Hiding removes the view, returns to portrait, runs the first callback once, and shows
        // the WebView again.
        chrome.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, videoView.getVisibility());
        assertEquals(0, videoView.getChildCount());
        assertEquals(1, hidden[0]);
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The default poster is created once and the same bitmap is returned on later calls.
        Bitmap poster = chrome.getDefaultVideoPoster();
        assertNotNull(poster);
        assertSame(poster, chrome.getDefaultVideoPoster());
    }

    @Test
    public void backKeyLeavesFullScreenThenGoesBackThenAsksToQuit() {
        int[] hidden = new int[1];
        // Back first leaves full screen, running the hide callback once, and consumes the key.
        chrome.onShowCustomView(new View(activity), () -> hidden[0]++);
        assertTrue(pressBack());
        assertEquals(1, hidden[0]);
        assertEquals(0, videoView.getChildCount());

        // With two history entries and going back allowed, back calls goBack.
        shadowWebView.pushEntryToHistory("http://ring.example/index.html");
        shadowWebView.pushEntryToHistory("http://ring.example/list.html");
        shadowWebView.setCanGoBack(true);
        assertTrue(pressBack());
        assertEquals(1, shadowWebView.getGoBackInvocations());

        // a page of the listed kinds goes back to the first page instead
        shadowWebView.pushEntryToHistory("http://tv.cctv.com/v/v3/x.html");
        // goBack is not called again; the first page, index.html, is loaded instead.
        assertTrue(pressBack());
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertEquals("http://ring.example/index.html", shadowWebView.getLastLoadedUrl());

        shadowWebView.setCanGoBack(false);
        // With no way back, back opens the quit dialog; cancelling closes it and leaves the
        // activity running.
        assertTrue(pressBack());
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof HGHUQuitDialog && quit.isShowing());
        quit.findViewById(R.id.textView_canel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageAlertsShowAsToasts() {
        boolean[] confirmed = new boolean[1];
        // The result's receiver flags a confirm; the alert shows its text as a toast, confirms the
        // result, and returns true so the WebView shows no dialog of its own.
        JsResult result = new JsResult(r -> confirmed[0] = true);
        assertTrue(chrome.onJsAlert(webView, "http://ring.example/", "已收藏", result));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed[0]);
    }

    private boolean pressBack() {
        // Calls onKeyDown directly; the return value says whether the screen handled the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private byte[] asset(String name) throws Exception {
        // Reads a bundled asset so the intercepted image can be compared byte for byte.
        return readAll(activity.getAssets().open(name));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
