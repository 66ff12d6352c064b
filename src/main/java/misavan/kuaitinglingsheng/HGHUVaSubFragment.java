/*
 * Hosts one WebView that opens a start address from GKeys. While pages of known hosts load, it
 * injects cleanup JavaScript that hides, removes or relabels page elements and re-runs on a timer.
 * MyWebChromeClient shows page alerts as toasts and swaps the WebView for a landscape fullscreen
 * video container. An anonymous subclass of MyWebViewClient filters navigations and sub-resource
 * requests through HGHUVaADFilterTool and decides when the WebView and the activity's tab bar
 * become visible. onKeyDown gives the back key three jobs in order: leave fullscreen, step back
 * through history, or offer a quit dialog. These callbacks share the flags jinru_chushihua and
 * needClearHistory and the pair xCustomView and xCustomViewCallback, and onAttach sets mActivity
 * before onCreateView creates the WebView.
 */
package misavan.kuaitinglingsheng;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import misavan.kuaitinglingsheng.utils.GKeys;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Each instance owns its own WebView and fullscreen state. Only isExit and mHandler are static, so
 * the double-press exit timing is shared by every instance of this fragment.
 */
public class HGHUVaSubFragment extends Fragment {

    /**
     * Host activity, assigned in onAttach by casting getActivity(). The page callbacks read its
     * tabLayout, use it as the Context for toasts, assets and the filter, set its orientation and
     * finish it. Nothing resets it, so after detach it still refers to the old activity.
     */
    private HGHUVaTabActivity mActivity;

    /**
     * The single page view. It starts INVISIBLE and each onPageFinished makes it VISIBLE.
     * onReceivedError sets it GONE, and so does showing fullscreen video. onKeyDown treats GONE as
     * a state in which back is consumed without navigating.
     */
    private WebView videowebview;

    /**
     * Container for the fullscreen view handed over by onShowCustomView. It is VISIBLE only while
     * that view is attached and goes back to GONE in onHideCustomView.
     */
    private FrameLayout videoview;

    /**
     * Kept as a field, not only registered on the WebView, so hideCustomView can call
     * onHideCustomView on the same instance from the back-key path.
     */
    private MyWebChromeClient xwebchromeclient;

    //全屏视图
    private View xCustomView;

    /**
     * Callback received together with xCustomView. onHideCustomView calls it after removing the
     * view, which tells the WebView that fullscreen has ended. It only has meaning while
     * xCustomView is non-null.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;

    //实现视频的返回键
    public boolean inCustomView() {
        // True exactly while a fullscreen view is attached, because onShowCustomView sets
        // xCustomView and onHideCustomView clears it. onKeyDown checks this first, so back leaves
        // fullscreen before it touches history.
        return (xCustomView != null);
    }

    public void hideCustomView() {
        // Delegates to the chrome client. Its onHideCustomView returns at once when xCustomView is
        // null, so calling this outside fullscreen changes nothing.
        xwebchromeclient.onHideCustomView();
    }

    String httpurl = null;
    /**
     * URL of the current main page. It is refreshed on every onProgressChanged and compared by
     * substring to pick the cleanup script to inject, and it is null until the WebView reports a
     * URL.
     */
    String subhttpurl = null;

    ArrayList<String> list = new ArrayList<>();
    /**
     * One-shot flag for the click script in onPageFinished: 1 means the next finished page runs
     * it, after which it becomes 0. Starting at 1 makes the first page run it. onKeyDown sets it
     * back to 1 on each back press that has history, so the page reached by back runs it again.
     */
    int jinru_chushihua = 1;
    /**
     * Set by onKeyDown just before it reloads the first history entry. The next
     * doUpdateVisitedHistory resets it and wipes history, so the reloaded page becomes the only
     * entry.
     */
    boolean needClearHistory = false;

    /**
     * Tab bar switch read in onPageFinished: 0 or 1 shows mActivity.tabLayout and any other value
     * hides it. It starts at 1.
     */
    private int top_showturnoff = 1;
    private int button_showturnoff = 0;

    /**
     * Builds the view, configures the WebView and starts the first load. The clients are installed
     * before loadUrl, so the first page's progress, finish and error events already reach them.
     * The inflated layout must contain both R.id.video_view and R.id.video_webview, because both
     * lookups are used without null checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching here as well would make that later add fail, since the view would
        // already have a parent.
        View view = inflater.inflate(R.layout.msubfragment, container, false);

        // Fullscreen container from the same layout. It stays empty until onShowCustomView adds a
        // video view to it.
        videoview = view.findViewById(R.id.video_view);


        // The page WebView. Every setting below is applied before any URL is loaded, so the first
        // page already uses them.
        videowebview = view.findViewById(R.id.video_webview);
        // Settings object shared by the calls that follow, including the two that fetch it again
        // through videowebview.getSettings().
        WebSettings settings = videowebview.getSettings();
        // Built-in zoom controls are enabled here, but setSupportZoom(false) below turns zoom off.
        // WebView ignores built-in controls while zoom is unsupported, so no zoom controls appear.
        settings.setBuiltInZoomControls(true);
        // Asks the WebView to narrow text columns to the screen width where this layout algorithm
        // is honoured.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With setLoadWithOverviewMode, the page is laid out at the width its viewport meta tag
        // requests and then scaled down to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        // Lets the WebView remember entered form values between visits.
        settings.setSaveFormData(true);
        // Required for everything this fragment injects. The click script in onPageFinished and
        // every hideOther definition and timer are javascript: URLs, and they do nothing while
        // scripting is off.
        settings.setJavaScriptEnabled(true);

        // enable navigator.geolocation
        settings.setGeolocationEnabled(true);
        // Storage location for geolocation permission data, used together with
        // setGeolocationEnabled above. The path string is passed as written.
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // Turns on localStorage and sessionStorage, which many mobile pages need before they
        // render their content.
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);//禁止缩放功能
        // Every request goes to the network instead of the HTTP cache. Going back therefore
        // refetches the page, and no cached copy is shown when the device is offline.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        // Runs right after the block above on the same settings. On API 21 and later the mode left
        // in effect is COMPATIBILITY_MODE, not ALWAYS_ALLOW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // From API 17, lets audio and video start without a tap, so pages that autoplay media can
        // start playback as soon as they load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        // Hidden until the first onPageFinished makes it VISIBLE. Unlike GONE, INVISIBLE keeps its
        // place in the layout, so the page still loads and measures at full size while hidden.
        videowebview.setVisibility(View.INVISIBLE);
        // One instance per created view. inCustomView and hideCustomView reach the fullscreen
        // state through this same object.
        xwebchromeclient = new MyWebChromeClient();
        // Same instance as xwebchromeclient, so fullscreen changes from the WebView and from
        // hideCustomView go through one object.
        videowebview.setWebChromeClient(xwebchromeclient);
        // Anonymous subclass of MyWebViewClient. Navigation and request filtering still come from
        // that class, and the overrides below add error handling, visibility and history clearing.
        videowebview.setWebViewClient(new MyWebViewClient() {
            // Hides the whole WebView when this older callback reports a load error. It stays GONE
            // until a later onPageFinished makes it VISIBLE, and while it is GONE a back press is
            // consumed by onKeyDown without navigating.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                videowebview.setVisibility(View.GONE);
            }

            // Cancels every load that has a certificate error, so such a page is not shown;
            // proceeding is never chosen here.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Runs each time a page finishes: it sets the tab bar, runs the one-shot click script
            // when it is due, then shows the WebView. The WebView becomes visible after every
            // completed load, including one after an error that had set it GONE.
            public void onPageFinished(WebView view, String url) {
                // With top_showturnoff at its initial 1, this takes the VISIBLE branch; any value
                // other than 0 or 1 hides the tab bar.
                if (top_showturnoff == 0 || top_showturnoff == 1) {
                    mActivity.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    mActivity.tabLayout.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);

                // The first loadUrl defines hideOtherinit as a global function in the page, and
                // the second calls it. It clicks the element with id '164' if one exists and does
                // nothing otherwise. Because the flag drops to 0 here, later pages skip the script
                // until onKeyDown sets it back to 1.
                if (jinru_chushihua == 1) {
                    view.loadUrl("javascript:function hideOtherinit() {if(document.getElementById('164'))document.getElementById('164').click();}");
                    view.loadUrl("javascript:hideOtherinit();");
                    jinru_chushihua = 0;
                }


                // Shown at the end of every finish, whether or not the click script ran on this
                // page.
                videowebview.setVisibility(View.VISIBLE);
            }


            // Clearing happens here, after the WebView has recorded the new URL, because
            // clearHistory keeps only the current entry. Clearing before the load would leave the
            // older page in history.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The flag is reset before clearing, so only the one load started by onKeyDown
                // clears history. Example: with history [A, B, C] at C, onKeyDown loads A and sets
                // the flag; when A is recorded the list becomes [A] and canGoBack turns false.
                if (needClearHistory) {
                    needClearHistory = false;
                    videowebview.clearHistory();

                }

            }
        });


        httpurl = GKeys.geteighturl();
        videowebview.loadUrl("http://" + GKeys.geteighturl());

        return view;
    }





    /**
     * Chrome client that shows page alerts as toasts, moves HTML5 fullscreen video into videoview,
     * and injects the per-host cleanup scripts on progress updates. It reads and writes the
     * fragment's fields directly, so it works only as an inner instance of an attached fragment.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Poster bitmap, decoded on first use and reused for every later request.
         */
        private Bitmap xdefaultvideo;
        private View xprogressvideo;



        /**
         * Shows alert() text as a long toast instead of a dialog. result.confirm() must be called,
         * or the page's script stays blocked waiting on the alert. Returning true tells the
         * WebView not to show its own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }




        /**
         * Called when a page element asks for fullscreen. Orientation goes to landscape and the
         * WebView is hidden before the duplicate check. A second request while a view is already
         * up therefore still leaves landscape and a hidden WebView, and the first view stays in
         * place.
         */
        public void onShowCustomView(View view, CustomViewCallback
                callback) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // GONE rather than INVISIBLE, so the page takes no layout space while the container
            // shows the video.
            videowebview.setVisibility(View.GONE);

            //如果已有全屏视图，立即结束新的视图
            if (xCustomView != null) {
                // Tells the WebView at once that the new view was refused, so it does not wait for
                // a view that was never attached.
                callback.onCustomViewHidden();
                return;
            }
            // The view is added first, then both fields are set and the container is shown. From
            // the assignment of xCustomView on, inCustomView returns true.
            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }

        /**
         * Reverses onShowCustomView: portrait orientation, view removed, container hidden, WebView
         * notified and shown again.
         */
        public void onHideCustomView() {
            if (xCustomView == null)//不是全屏播放状态
                return;
            // Requests fixed portrait, not whatever orientation the activity had before fullscreen
            // began.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            //隐藏全屏的视频
            xCustomView.setVisibility(View.GONE);
            // The view leaves the container and the field is cleared before the callback runs, so
            // inCustomView is already false when the WebView reacts.
            videoview.removeView(xCustomView);
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            // Lets the WebView return the video to the page. It runs once per shown view, because
            // the early return above skips it when no view is attached.
            xCustomViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }

        /**
         * Bitmap shown in place of a video before playback starts. It is decoded once from
         * R.drawable.videoicon. getResources() needs the fragment to be attached and throws
         * IllegalStateException otherwise.
         */
        public Bitmap getDefaultVideoPoster() {
            if (xdefaultvideo == null) {
                xdefaultvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaultvideo;
        }

        /**
         * Returns xprogressvideo as it stands. A null result makes the WebView use its own
         * default, the same as the base class.
         */
        public View getVideoLoadingProgressView() {
            return xprogressvideo;
        }

        /**
         * Runs many times during each load. For each call whose current URL contains one of the
         * host strings below, it injects that host's hideOther and starts one more repeating
         * timer. Example: five progress calls on a matching page give five timers. All of them
         * call the latest definition, because each injection replaces the global function. Timers
         * belong to the page's document, so navigating to a new page drops them.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // 按当前页面的地址挑脚本（这里在主线程，子资源的地址不算）
            subhttpurl = view.getUrl();

            // Each host check is a separate if, not an else-if. A URL containing more than one of
            // the strings injects several definitions, and every timer calls the one injected
            // last. contains() matches anywhere in the URL, query string included.
            if (subhttpurl != null && subhttpurl.contains("m.lizhi.fm")) {
                // Most hides check that the indexed element exists first, so a missing element is
                // skipped. Collections from getElementsByClassName are live, so removing box[0]
                // shrinks box.length while i grows. With 4 matches one run removes 2, the next run
                // 1, and the next the last one. Entries of 'channel_panel isAll' whose first h5
                // starts with the given text are removed; removal shifts the next entry into index
                // i, so that entry waits for a later tick.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('timer_modal_root')[0])document.getElementsByClassName('timer_modal_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('tip_container animated error')[0])document.getElementsByClassName('tip_container animated error')[0].style.display='none';" +
                        "if(document.getElementsByClassName('cmd_hoc')[0])document.getElementsByClassName('cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('about_us_root')[0])document.getElementsByClassName('about_us_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';" +
                        "if(document.getElementsByClassName('banner_com')[0])document.getElementsByClassName('banner_com')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ani_nav')[0])document.getElementsByClassName('ani_nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('opt_component_root')[0])document.getElementsByClassName('opt_component_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_modal_root')[0])document.getElementsByClassName('down_modal_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('watch cmd_hoc')[0])document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('player_root_similar')[0])document.getElementsByClassName('player_root_similar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill')[1])document.getElementsByClassName('down_button_red_fill')[1].style.display='none';"+
                        "if(document.getElementsByClassName('header')[0])document.getElementsByClassName('header')[0].style.display='none';"+
                        "if(document.getElementsByClassName('player_root_comment')[0])document.getElementsByClassName('player_root_comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn')[0])document.getElementsByClassName('btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill')[0])document.getElementsByClassName('down_button_red_fill')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pre lzIcon-action-prev_song')[0])document.getElementsByClassName('pre lzIcon-action-prev_song')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pre lzIcon-action-next_song')[0])document.getElementsByClassName('pre lzIcon-action-next_song')[0].style.display='none'; "+
                        "if(document.getElementsByClassName('app_btn').length>0){var box=document.getElementsByClassName('app_btn');" +
                        "for(var i = 0;i<(box.length);i++){if(box[0])box[0].remove();}" +
                        "}"+
                        "if(document.getElementsByClassName('down').length>0){var box=document.getElementsByClassName('down');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}" +
                        "}"+
                        "if(document.getElementsByClassName('downLoad').length>0){var box=document.getElementsByClassName('downLoad');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}" +
                        "}"+
                        "if(document.getElementsByClassName('channel_panel isAll').length>0){var obox=document.getElementsByClassName('channel_panel isAll');" +
                        "if(obox[0].getElementsByClassName('item').length>0){" +
                        "var lis=obox[0].getElementsByClassName('item');" +
                        "for(var i = 0;i<(lis.length);i++){" +
                        "if(lis[i].getElementsByTagName('h5').length>0){" +
                        "var img=lis[i].getElementsByTagName('h5');" +
                        "if(img[0].innerHTML.indexOf('星座|运程')==0){if(lis[i])lis[i].remove();}}}}" +
                        "}"+
                        "}");
                // Re-runs hideOther every 300 ms, so elements the page adds later are caught too.
                // This host uses a slower period than the 100 ms used below.
                view.loadUrl("javascript:setInterval(hideOther,300);");


            }
              // Largely the same class list as the block above, but this variant hides with
              // display='none' instead of removing nodes. Indexes into the live collections
              // therefore stay stable between runs.
              if (subhttpurl != null && subhttpurl.contains("m.lizhifm.com")) {
                // Hides the 'app_btn' elements only on pages that contain a 'list' element, and
                // hides the first 'down' child of every 'item'. The class string 'player_hot_rank
                // ' ends in a space, which getElementsByClassName ignores because it splits on
                // whitespace. Entries of 'channel_panel isAll' whose first h5 starts with the
                // given text are hidden in place rather than removed.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('timer_modal_root')[0])document.getElementsByClassName('timer_modal_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('tip_container animated error')[0])document.getElementsByClassName('tip_container animated error')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header')[0])document.getElementsByClassName('header')[0].style.display='none';" +

                        "if(document.getElementsByClassName('cmd_hoc')[0])document.getElementsByClassName('cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('about_us_root')[0])document.getElementsByClassName('about_us_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';" +
                        "if(document.getElementsByClassName('banner_com')[0])document.getElementsByClassName('banner_com')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ani_nav')[0])document.getElementsByClassName('ani_nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('opt_component_root')[0])document.getElementsByClassName('opt_component_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_modal_root')[0])document.getElementsByClassName('down_modal_root')[0].style.display='none';" +
                        "if(document.getElementsByClassName('watch cmd_hoc')[0])document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';" +
                        "if(document.getElementsByClassName('player_root_similar')[0])document.getElementsByClassName('player_root_similar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill')[1])document.getElementsByClassName('down_button_red_fill')[1].style.display='none';"+

                        "if(document.getElementsByClassName('player_root_comment')[0])document.getElementsByClassName('player_root_comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn')[0])document.getElementsByClassName('btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('down_button_red_fill')[0])document.getElementsByClassName('down_button_red_fill')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pre lzIcon-action-prev_song')[0])document.getElementsByClassName('pre lzIcon-action-prev_song')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pre lzIcon-action-next_song')[0])document.getElementsByClassName('pre lzIcon-action-next_song')[0].style.display='none'; "+
                        "if(document.getElementsByClassName('list')[0]){var box=document.getElementsByClassName('app_btn');" +
                        "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}" +
                        "}"+
                        "if(document.getElementsByClassName('player_hot_rank ')[0])document.getElementsByClassName('player_hot_rank ')[0].style.display='none';"+
                        "if(document.getElementsByClassName('item').length>0){var box=document.getElementsByClassName('item');" +
                        "for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('down').length>0){var down=box[i].getElementsByClassName('down');" +
                        "if(down[0])down[0].style.display='none';}}" +

                        "}"+
                        "if(document.getElementsByClassName('channel_panel isAll').length>0){var obox=document.getElementsByClassName('channel_panel isAll');" +
                        "if(obox[0].getElementsByClassName('item').length>0){" +
                        "var lis=obox[0].getElementsByClassName('item');" +
                        "for(var i = 0;i<(lis.length);i++){" +
                        "if(lis[i].getElementsByTagName('h5').length>0){" +
                        "var img=lis[i].getElementsByTagName('h5');" +
                        "if(img[0].innerHTML.indexOf('星座|运程')==0){if(lis[i])lis[i].style.display='none';}}}}" +
                        "}"+

                        "}");
                // 100 ms period; each progress callback on a matching page adds another such
                // timer.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }




               // Hides navigation, footer and download elements, and renames the first link of the
               // second 'items ' group. It chooses which 'conBox' to hide by whether a 'detail'
               // element exists: index 2 without one, index 3 with one.
               if (subhttpurl != null && subhttpurl.contains("www.tuxiaobei.com")) {
                // When any 'video' element exists, the fifteenth div in document order (index 14)
                // is hidden. A 'conBox' at index 1 whose HTML contains the given text is removed,
                // and the first 'title' inside the first 'conBox' is hidden. Because box is
                // assigned without var, it becomes a global variable in non-strict page script.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('tuxiaobei-mobile mobile-menu')[0])document.getElementsByClassName('tuxiaobei-mobile mobile-menu')[0].style.display='none';" +
                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-container slideBox').length>0)"  +
                        "{if(document.getElementsByClassName('conBox')[0])document.getElementsByClassName('conBox')[0].style.display='none';}" +
                        "if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show').length>0){" +
                        "var inner=document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show');"  +
                        "if(inner[0].getElementsByTagName('ul').length>0){var topb=inner[0].getElementsByTagName('ul');"  +
                        "if(topb[0].getElementsByTagName('li').length>0){var btn=topb[0].getElementsByTagName('li');"  +
                        "if(btn[5])btn[5].style.display='none';}}}"+
                        "if(document.getElementsByClassName('nav-list nav-box').length>0){" +
                        "var inner=document.getElementsByClassName('nav-list nav-box');"  +
                        "if(inner[0].getElementsByClassName('items ').length>0){var topb=inner[0].getElementsByClassName('items ');"  +
                        "if(topb[1].getElementsByTagName('a').length>0){var btn=topb[1].getElementsByTagName('a');"  +
                        "if(btn[0])btn[0].innerHTML = '每天开心';}}}"+
                        "if(document.getElementsByClassName('app-download')[0])document.getElementsByClassName('app-download')[0].style.display='none';"+
                        "if(document.getElementsByClassName('detail').length<=0){if(document.getElementsByClassName('conBox')[2])document.getElementsByClassName('conBox')[2].style.display='none';}" +
                        "if(document.getElementsByClassName('detail').length>0){if(document.getElementsByClassName('conBox')[3])document.getElementsByClassName('conBox')[3].style.display='none';}" +
                        "if(document.getElementsByClassName('video').length>0){if(document.getElementsByTagName('div')[14])document.getElementsByTagName('div')[14].style.display='none';}"  +
                        "if(document.getElementsByClassName('conBox').length>0){var blocks=document.getElementsByClassName('conBox');"  +
                        "if(blocks[1]){if(blocks[1].innerHTML.indexOf('推荐应用')>=0){blocks[1].remove();}}}"  +
                        "if(document.getElementsByClassName('conBox').length>0){box=document.getElementsByClassName('conBox');" +
                        "if(box[0].getElementsByClassName('title').length>0){var portal=box[0].getElementsByClassName('title');"  +
                        "if(portal[0])portal[0].style.display='none';}"  +
                        "}"  +

                        "}");
                // Same 100 ms repetition as the other hosts, one new timer per matching progress
                // callback.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }


            // The item at index 2 inside the first 'jingang-box' is hidden, and so is every
            // 'more', 'btn' and 'viptips-wrapper'. Every 'vip-icon' text, and the first span of
            // the first 'author', is replaced with a fixed text.
            if (subhttpurl != null && subhttpurl.contains("music.91q.com")) {
                // The 'icon-tool' loop starts at index 4 and stops before the last element. With 7
                // icons it hides indexes 4 and 5 and leaves 0 to 3 and 6 visible; with 5 or fewer
                // it hides none. Only the second 'show-more' is hidden, so the first stays
                // visible.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('jingang-box').length>0){" +
                        "var box=document.getElementsByClassName('jingang-box');" +
                        "if(box[0].getElementsByClassName('item').length>0){" +
                        "var item=box[0].getElementsByClassName('item');" +
                        "for(var i = 0;i<(item.length);i++){" +
                        "if(i==2)item[i].style.display='none';" +
                        "}" +
                        "}" +
                        "}"+

                        "if(document.getElementsByClassName('header-bar-fixed')[0])document.getElementsByClassName('header-bar-fixed')[0].style.display='none'; "+
                        "if(document.getElementsByClassName('downapp')[0])document.getElementsByClassName('downapp')[0].style.display='none';"+
                        "if(document.getElementsByClassName('more').length>0){var box=document.getElementsByClassName('more');" +
                        "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}" +
                        "}"+
                        "if(document.getElementsByClassName('btn').length>0){var box=document.getElementsByClassName('btn');" +
                        "for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}" +
                        "}"  +
                        "if(document.getElementsByClassName('bottom-bar').length>0)" +
                        "{" +
                        "var inner=document.getElementsByClassName('bottom-bar');" +
                        "if(inner[0].getElementsByClassName('safe-area-inset').length>0)" +
                        "{" +
                        "var topb=inner[0].getElementsByClassName('safe-area-inset');" +
                        "if(topb[0].getElementsByClassName('left').length>0)" +
                        "{" +
                        "var btn=topb[0].getElementsByClassName('left');if(btn[0])btn[0].style.display='none';" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('show-more')[1])" +
                        "document.getElementsByClassName('show-more')[1].style.display='none';" +
                        "if(document.getElementsByClassName('icon-tool').length>0)" +
                        "{" +
                        "var box=document.getElementsByClassName('icon-tool');" +
                        "for(var i = 4;i<(box.length-1);i++)" +
                        "{" +
                        "if(box[i])box[i].style.display='none';" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('th-msgbox-wrapper')[0])" +
                        "document.getElementsByClassName('th-msgbox-wrapper')[0].style.display='none';"  +
                        "if(document.getElementsByClassName('num-wrap')[0])" +
                        "document.getElementsByClassName('num-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('viptips-wrapper').length>0)" +
                        "{" +
                        "var box=document.getElementsByClassName('viptips-wrapper');" +
                        "for(var i = 0;i<(box.length);i++)" +
                        "{" +
                        "if(box[i])box[i].style.display='none';" +
                        "}" +
                        "}"  +
                        "if(document.getElementsByClassName('vip-icon').length>0)" +
                        "{" +
                        "var box=document.getElementsByClassName('vip-icon');" +
                        "for(var i = 0;i<(box.length);i++)" +
                        "{" +
                        "if(box[i])box[i].innerHTML = '试听';" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('author').length>0)" +
                        "{" +
                        "box=document.getElementsByClassName('author');" +
                        "if(box[0].getElementsByTagName('span').length>0)" +
                        "{" +
                        "var portal=box[0].getElementsByTagName('span');" +
                        "if(portal[0])portal[0].innerHTML = '试听';" +
                        "}" +
                        "}" +
                        "}");
                // Starts the repeating run for this host at 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            // Longest host script. The runs of spaces inside its strings are only whitespace
            // between statements and change nothing when the page parses the function.
            if (subhttpurl != null && subhttpurl.contains("m.kugou.com")) {
                // Hides headers, floating buttons, and download and follow prompts by class or id,
                // and replaces several texts. In 'panel-songslist' it hides up to the first two
                // images of each entry and the first image inside each entry's play-name div.
                // Singer list entries lose their 'settled' marker. Several ids and classes appear
                // twice, which only repeats the same hide.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('m_head1')[0])" +
                        "                                                               " +
                        " document.getElementsByClassName('m_head1')[0].style.display='none';" +
                        "   if(document.getElementsByClassName('floating-btn')[0])" +
                        "                                                          " +
                        " document.getElementsByClassName('floating-btn')[0].style.display='none';" +
                        "                                        " +
                        " if(document.getElementById('mod_down_2'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_2').style.display='none';" +
                        "                                                     " +
                        " if(document.getElementById('mod_down_1'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_1').style.display='none';" +
                        "                                                     " +

                        " if(document.getElementsByClassName('openAppBtn')[0])" +
                        "                                                           " +
                        " document.getElementsByClassName('openAppBtn')[0].style.display='none';" +
                        "                                         " +
                        " if(document.getElementsByClassName('Bar_menuItem__2_1_i ')[1])" +
                        "                                                 " +
                        " document.getElementsByClassName('Bar_menuItem__2_1_i ')[1].style.display='none';" +
                        "                                " +
                        " if(document.getElementsByClassName('Index_footer__3wjL_')[0])" +
                        "                                                   " +
                        " document.getElementsByClassName('Index_footer__3wjL_')[0].style.display='none';" +
                        "                                " +

                        " if(document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0])" +
                        "                                     " +
                        " document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0].style.display='none';" +
                        "                   " +
                        " if(document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0])" +
                        "                                         " +
                        " document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0].style.display='none';" +
                        "                       " +

                        " if(document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0])" +
                        "                                                   " +
                        " document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0].style.display='none';" +
                        "                                 " +
                        " if(document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0])" +
                        "                                             " +
                        " document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0].style.display='none';" +
                        "                           " +
                        " if(document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0])" +
                        "                                        " +
                        " document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0].style.display='none';" +
                        "                      " +
                        " if(document.getElementById('toastCover'))" +
                        "                                                                       " +
                        " document.getElementById('toastCover').innerHTML = '内容更新中，敬请期待！';" +
                        "                                     " +
                        " if(document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0])" +
                        "                                             " +
                        " document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0].style.display='none';" +
                        "                           " +
                        " if(document.getElementsByClassName('tsh_d1_d2_d1')[0])" +
                        "                                                          " +
                        " document.getElementsByClassName('tsh_d1_d2_d1')[0].style.display='none';" +
                        "                                        " +
                        " if(document.getElementsByClassName('mod_pic g download-app')[0])" +
                        "                                                " +
                        " document.getElementsByClassName('mod_pic g download-app')[0].style.display='none';" +
                        "                              " +
                        " if(document.getElementsByClassName('play_all download-app')[0])" +
                        "                                                 " +
                        " document.getElementsByClassName('play_all download-app')[0].style.display='none';" +
                        "                               " +

                        " if(document.getElementsByClassName('mod_list_loading')[0])" +
                        "                                                      " +
                        " document.getElementsByClassName('mod_list_loading')[0].style.display='none';" +
                        "                                    " +
                        " if(document.getElementsByClassName('tsm_comm_foot_i1')[0])" +
                        "                                                      " +
                        " document.getElementsByClassName('tsm_comm_foot_i1')[0].style.display='none';" +
                        "                                    " +
                        " if(document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0])" +
                        "                                         " +
                        " document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0].style.display='none';" +
                        "                       " +

                        " if(document.getElementsByClassName('morelrc')[0])" +
                        "                                                               " +
                        " document.getElementsByClassName('morelrc')[0].style.display='none';" +
                        "                                             " +
                        " if(document.getElementsByClassName('morelrc test')[0])" +
                        "                                                          " +
                        " document.getElementsByClassName('morelrc test')[0].style.display='none';" +
                        "                                        " +

                        " if(document.getElementById('addlike'))" +
                        "                                                                          " +
                        " document.getElementById('addlike').style.display='none';" +
                        "                                                " +
                        " if(document.getElementById('commentIcon'))" +
                        "                                                                      " +
                        " document.getElementById('commentIcon').style.display='none';" +
                        "                                                " +
                        " if(document.getElementById('mod_down_2'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_2').style.display='none';" +
                        "                                                     " +
                        " if(document.getElementById('mod_down_1'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_1').style.display='none';" +
                        "                                                     " +

                        " if(document.getElementsByClassName('mod_similar')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('mod_similar')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('mod_comment')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('mod_comment')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('mod_singer')[0])" +
                        "                                                             " +
                        " document.getElementsByClassName('mod_singer')[0].style.display='none';" +
                        "                                           " +
                        " if(document.getElementsByClassName('mod_video')[0])" +
                        "                                                              " +
                        " document.getElementsByClassName('mod_video')[0].style.display='none';" +
                        "                                            " +

                        " if(document.getElementsByClassName('openAppBtn1')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('openAppBtn1')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('openAppBtn')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('openAppBtn')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('modeTagWrap')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('modeTagWrap')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('FocusBtn_focus_btn__3QgWr')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('FocusBtn_focus_btn__3QgWr')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('CommonHeaderInfo_banner_wrap__3Irx7')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('CommonHeaderInfo_banner_wrap__3Irx7')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('SingerInfo_honor__1Zbm9')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('SingerInfo_honor__1Zbm9')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('BoxQA_box_qa__268ZQ')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('BoxQA_box_qa__268ZQ')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('AlbumWrap_album__3gNXZ')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('AlbumWrap_album__3gNXZ')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('VideoWrap_video__1DiHG')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('VideoWrap_video__1DiHG')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('CommonHeaderInfo_focus_btn__3Lm2n')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('CommonHeaderInfo_focus_btn__3Lm2n')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('TitleLine_more_btn__9qedt')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('TitleLine_more_btn__9qedt')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('SongWrap_btn_load_more__1C0Km')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('SongWrap_btn_load_more__1C0Km')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('similar_song_list')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('similar_song_list')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('selfpublish')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('selfpublish')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('m_cm_title1_h21')[2])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_cm_title1_h21')[2].innerHTML = '音乐热歌榜';" +
                        "                                          " +

                        " if(document.getElementsByClassName('ploading-done')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('ploading-done')[0].innerHTML = '客官到底了';" +
                        "                                          " +

                        " if(document.getElementsByClassName('dialog-bd')[1])" +
                        "                                                            " +
                        " document.getElementsByClassName('dialog-bd')[1].innerHTML = '飞速更新中...敬请期待！';" +
                        "                                          " +

                        " if(document.getElementsByClassName('btn btn-default js-dialog-hide')[1])" +
                        "                                                            " +
                        " document.getElementsByClassName('btn btn-default js-dialog-hide')[1].innerHTML = '返回';" +
                        "                                          " +

                        " if(document.getElementsByClassName('btn btn-primary')[1])" +
                        "                                                            " +
                        " document.getElementsByClassName('btn btn-primary')[1].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('ft-icon-download js-dialog-show')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('ft-icon-download js-dialog-show')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('logo')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('logo')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('download-app js-downloadApp')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('download-app js-downloadApp')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('download-box js-dialog-show')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('download-box js-dialog-show')[0].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('m_cm_title1')[4])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_cm_title1')[4].style.display='none';" +
                        "                                          " +

                        " if(document.getElementsByClassName('m_cm_item1warp')[2])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_cm_item1warp')[2].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('m_head2_d1_a1')[5])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_head2_d1_a1')[5].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('floating-btn')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('floating-btn')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('btn btn-primary')[2])" +
                        "                                                            " +
                        " document.getElementsByClassName('btn btn-primary')[2].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('dialog-bd')[2])" +
                        "                                                            " +
                        " document.getElementsByClassName('dialog-bd')[2].innerHTML = '内容更新中，敬请期待！';" +
                        "                                          " +
                        " if(document.getElementsByClassName('m_footer1')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_footer1_i1')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('m_warp_a1_i1')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_warp_a1_i1')[0].style.display='none';" +
                        "                                          " +
                        " if(document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0])" +
                        "                                                            " +
                        " document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0].style.display='none';" +
                        "                                          " +

                        "if(document.getElementsByClassName('vip-dialog').length>0)" +
                        "                                                       " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('vip-dialog');" +
                        "                                                           " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "if(box[i])box[i].style.display='none';" +
                        "                                                                           " +
                        "}" +
                        "                                                                                                                " +
                        "} " +

                        " if(document.getElementsByClassName('panel-songs-item-download').length>0)" +
                        "                                        " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('panel-songs-item-download');" +
                        "                                            " +
                        "for(var i = 0;i<(box.length);i++){if(box[i])" +
                        "                                                                     " +
                        "box[i].style.display='none';" +
                        "                                                                                     " +
                        "}" +
                        "                                                                                                                " +
                        "}" +

                        "                             if(document.getElementsByClassName('panel-songslist').length>0)" +
                        "                                                  " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('panel-songslist');" +
                        "                                                      " +
                        "if(box[0].getElementsByTagName('a').length>0)" +
                        "                                                                    " +
                        "{" +
                        "                                                                                                                " +
                        "var sli=box[0].getElementsByTagName('a');" +
                        "                                                                        " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "if(sli[i].getElementsByClassName('panel-songslist-item').length>0)" +
                        "                                               " +
                        "{" +
                        "                                                                                                                " +
                        "var coverbox=sli[i].getElementsByClassName('panel-songslist-item');" +
                        "                                              " +
                        "if(coverbox[0].getElementsByTagName('img').length>0)" +
                        "                                                             " +
                        "{" +
                        "                                                                                                                " +
                        "var cover=coverbox[0].getElementsByTagName('img');" +
                        "                                                               " +
                        "if(cover[0])cover[0].style.display='none';if(cover[1])" +
                        "                                                           " +
                        "cover[1].style.display='none';" +
                        "                                                                                   " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "if(document.getElementsByClassName('panel-songslist').length>0)" +
                        "                                                  " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('panel-songslist');" +
                        "                                                      " +
                        "if(box[0].getElementsByTagName('a').length>0)" +
                        "                                                                    " +
                        "{" +
                        "                                                                                                                " +
                        "var sli=box[0].getElementsByTagName('a');" +
                        "                                                                        " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "if(sli[i].getElementsByTagName('li').length>0)" +
                        "                                                                   " +
                        "{" +
                        "                                                                                                                " +
                        "var coverbox=sli[i].getElementsByTagName('li');" +
                        "                                                                  " +
                        "if(coverbox[0].getElementsByClassName('panel-songs-item-name btn_play').length>0)" +
                        "                                " +
                        "{" +
                        "                                                                                                                " +
                        "var cover=coverbox[0].getElementsByClassName('panel-songs-item-name btn_play');" +
                        "                                  " +
                        "if(cover[0].getElementsByTagName('div').length>0)" +
                        "                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "var locked=cover[0].getElementsByTagName('div');" +
                        "                                                                 " +
                        "if(locked[0].getElementsByTagName('img').length>0)" +
                        "                                                               " +
                        "{" +
                        "                                                                                                                " +
                        "var lockeddd=locked[0].getElementsByTagName('img');" +
                        "                                                              " +
                        "if(lockeddd[0])lockeddd[0].style.display='none';" +
                        "                                                                 " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +

                        "                                    if(document.getElementsByClassName('panel-img-list singer-img-list').length>0)" +
                        "                   " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('panel-img-list singer-img-list');" +
                        "                       " +
                        "if(box[0].getElementsByTagName('li').length>0)" +
                        "                                                                   " +
                        "{" +
                        "                                                                                                                " +
                        "var sli=box[0].getElementsByTagName('li');" +
                        "                                                                       " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "if(sli[i].getElementsByTagName('a').length>0)" +
                        "                                                                    " +
                        "{" +
                        "                                                                                                                " +
                        "var coverbox=sli[i].getElementsByTagName('a');" +
                        "                                                                   " +
                        "if(coverbox[0].getElementsByClassName('panel-img-content').length>0)" +
                        "                                             " +
                        "{" +
                        "                                                                                                                " +
                        "var cover=coverbox[0].getElementsByClassName('panel-img-content');" +
                        "                                               " +
                        "if(cover[0].getElementsByClassName('settled').length>0)" +
                        "                                                          " +
                        "{" +
                        "                                                                                                                " +
                        "var locked=cover[0].getElementsByClassName('settled');" +
                        "                                                           " +
                        "if(locked[0])locked[0].style.display='none';" +
                        "                                                                     " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +
                        "                                                                                                                " +
                        "}" +

                        "                                                  " +
                        "                                       " +
                        "}");
                // 100 ms repetition for this host; each matching progress callback stacks one more
                // timer.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            // Song lists for this host are filtered, not just styled: an entry whose 'vip' marker
            // has an inline display other than 'none' is removed outright.
            if (subhttpurl != null && subhttpurl.contains("m.kuwo.cn")) {
                // style.display reads only the inline style, so a marker hidden by a stylesheet
                // still counts as shown and its entry is removed. Removing sli[i] from the live
                // collection moves the next entry into index i, which the loop passes over until
                // the next tick. Every 'download_icon', 'popup', 'Butt_some', 'butt' and
                // 'model-out' is hidden, and each 'numberTop wordType' shows '>' instead of its
                // content.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('top')[0])" +
                        "                                        " +
                        " document.getElementsByClassName('top')[0].style.display='none';" +
                        "                      " +
                        " if(document.getElementsByClassName('flexbody')[0])" +
                        "                                   " +
                        " document.getElementsByClassName('flexbody')[0].style.display='none';" +
                        "                 " +
                        " if(document.getElementsByClassName('bottom footer')[0])" +
                        "                              " +
                        " document.getElementsByClassName('bottom footer')[0].style.display='none';" +
                        "            " +
                        " if(document.getElementsByClassName('more')[0])" +
                        "                                       " +
                        " document.getElementsByClassName('more')[0].style.display='none';" +
                        "                     " +
                        " if(document.getElementsByClassName('button')[0])" +
                        "                                     " +
                        " document.getElementsByClassName('button')[0].style.display='none';" +
                        "                   " +

                        " if(document.getElementsByClassName('search').length>0)" +
                        "                               " +
                        " {" +
                        "box=document.getElementsByClassName('search');" +
                        "                                      " +
                        "if(box[0].getElementsByClassName('span').length>0)" +
                        "                                   " +
                        "{" +
                        "                                                                                    " +
                        "var portal=box[0].getElementsByClassName('span');" +
                        "                                    " +
                        "if(portal[0])portal[0].innerHTML = '搜索想听的歌曲';" +
                        "                                 " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +

                        " if(document.getElementsByClassName('rankheadleft')[0])" +
                        "                               " +
                        " document.getElementsByClassName('rankheadleft')[0].innerHTML = '音乐排行榜';" +
                        "         " +


                        " if(document.getElementsByClassName('detailhead').length>0)" +
                        "                           " +
                        " {" +
                        "                                                                                    " +
                        " if(document.getElementsByClassName('listheadright')[0])" +
                        "                              " +
                        " document.getElementsByClassName('listheadright')[0].style.display='none';" +
                        "            " +
                        " if(document.getElementsByClassName('listheadleft')[0])" +
                        "                               " +
                        " document.getElementsByClassName('listheadleft')[0].innerHTML = '金曲列表';" +
                        "           " +
                        "}" +
                        "                                                                                    " +



                        " if(document.getElementsByClassName('download_icon').length>0)" +
                        "                        " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('download_icon');" +
                        "                            " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])box[i].style.display='none';" +
                        "                                               " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        " if(document.getElementsByClassName('numberTop wordType').length>0)" +
                        "                   " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('numberTop wordType');" +
                        "                       " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])box[i].innerHTML = '>';" +
                        "                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +



                        " if(document.getElementsByClassName('detaillistiteminclude').length>0)" +
                        "                " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('detaillistiteminclude');" +
                        "                    " +
                        "if(box[0].getElementsByClassName('singersMusicList').length>0)" +
                        "                       " +
                        "{" +
                        "                                                                                    " +
                        "var sli=box[0].getElementsByClassName('singersMusicList');" +
                        "                           " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(sli[i].getElementsByClassName('wordBody').length>0)" +
                        "                               " +
                        "{" +
                        "                                                                                    " +
                        "var coverbox=sli[i].getElementsByClassName('wordBody');" +
                        "                              " +
                        "if(coverbox[0].getElementsByClassName('wordBody_body').length>0)" +
                        "                     " +
                        "{" +
                        "                                                                                    " +
                        "var cover=coverbox[0].getElementsByClassName('wordBody_body');" +
                        "                       " +
                        "if(cover[0].getElementsByClassName('vip').length>0)" +
                        "                                  " +
                        "{" +
                        "                                                                                    " +
                        "var locked=cover[0].getElementsByClassName('vip');" +
                        "                                   " +
                        "if(locked[0])" +
                        "                                                                        " +
                        "if(locked[0].style.display!='none')" +
                        "                                                  " +
                        "if(sli[i]){sli[i].remove();" +
                        "                                                          " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +




                        " if(document.getElementsByClassName('popup').length>0)" +
                        "                                " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('popup');for(var i = 0;i<(box.length);i++)   " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])box[i].style.display='none';" +
                        "                                               " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        " if(document.getElementsByClassName('downloadMusic')[0])" +
                        "                              " +
                        " document.getElementsByClassName('downloadMusic')[0].style.display='none';" +
                        "            " +

                        " if(document.getElementsByClassName('nav_title2')[0])" +
                        "                                 " +
                        " document.getElementsByClassName('nav_title2')[0].style.display='none';" +
                        "               " +

                        " if(document.getElementsByClassName('nav_List')[0])" +
                        "                                   " +
                        " document.getElementsByClassName('nav_List')[0].style.display='none';" +
                        "                 " +

                        " if(document.getElementsByClassName('Bottom_butt')[0])" +
                        "                                " +
                        " document.getElementsByClassName('Bottom_butt')[0].style.display='none';" +
                        "              " +

                        " if(document.getElementsByClassName('Butt')[0])" +
                        "                                       " +
                        " document.getElementsByClassName('Butt')[0].style.display='none';" +
                        "                     " +

                        " if(document.getElementsByClassName('detaillistheadright')[0])" +
                        "                        " +
                        " document.getElementsByClassName('detaillistheadright')[0].style.display='none';" +
                        "      " +


                        " if(document.getElementsByClassName('singers_body').length>0)" +
                        "                         " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('singers_body');" +
                        "                             " +
                        "if(box[0].getElementsByClassName('singersMusicList').length>0)" +
                        "                       " +
                        "{" +
                        "                                                                                    " +
                        "var sli=box[0].getElementsByClassName('singersMusicList');" +
                        "                           " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(sli[i].getElementsByClassName('wordBody').length>0)" +
                        "                               " +
                        "{" +
                        "                                                                                    " +
                        "var coverbox=sli[i].getElementsByClassName('wordBody');" +
                        "                              " +
                        "if(coverbox[0].getElementsByClassName('wordBody_body').length>0)" +
                        "                     " +
                        "{" +
                        "                                                                                    " +
                        "var cover=coverbox[0].getElementsByClassName('wordBody_body');" +
                        "                       " +

                        "if(cover[0].getElementsByClassName('vip').length>0)" +
                        "                                  " +
                        "{" +
                        "                                                                                    " +
                        "var locked=cover[0].getElementsByClassName('vip');" +
                        "                                   " +
                        "if(locked[0])" +
                        "                                                                        " +
                        "if(locked[0].style.display!='none')" +
                        "                                                  " +
                        "if(sli[i]){sli[i].remove();" +
                        "                                                          " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    "+
                        "}" +

                        " if(document.getElementsByClassName('Butt_some').length>0)" +
                        "                            " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('Butt_some');" +
                        "                                " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])" +
                        "                                                                          " +
                        " box[i].style.display='none';" +
                        "                                                        " +
                        "}" +
                        "                                                                                    " +
                        "}" +


                        " if(document.getElementsByClassName('butt').length>0)" +
                        "                                 " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('butt');" +
                        "                                     " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])" +
                        "                                                                          " +
                        " box[i].style.display='none';" +
                        "                                                        " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        " if(document.getElementsByClassName('Mvplay_nav')[0])" +
                        "                               " +
                        " document.getElementsByClassName('Mvplay_nav')[0].style.display='none';" +
                        "             " +

                        " if(document.getElementsByClassName('Mvplay_getbutt')[0])" +
                        "                           " +
                        " document.getElementsByClassName('Mvplay_getbutt')[0].style.display='none';" +
                        "         " +

                        " if(document.getElementsByClassName('tokuwo')[0])" +
                        "                                   " +
                        " document.getElementsByClassName('tokuwo')[0].style.display='none';" +
                        "                 " +

                        " if(document.getElementsByClassName('Small')[0])" +
                        "                                    " +
                        " document.getElementsByClassName('Small')[0].style.display='none';" +
                        "                  " +

                        " if(document.getElementsByClassName('longaudiotopitemlast')[0])" +
                        "                      " +
                        " document.getElementsByClassName('longaudiotopitemlast')[0].style.display='none';" +
                        "    " +

                        " if(document.getElementsByClassName('model-out').length>0)" +
                        "                           " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('model-out');" +
                        "                               " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(box[i])box[i].style.display='none';" +
                        "                                              " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        " if(document.getElementsByClassName('nuxt-error').length>0)" +
                        "                          " +
                        " {" +
                        "                                                                                    " +
                        "var inner=document.getElementsByClassName('nuxt-error');" +
                        "                            " +
                        "if(inner[0].getElementsByClassName('warp').length>0)" +
                        "                                " +
                        "{" +
                        "                                                                                    " +
                        "var topb=inner[0].getElementsByClassName('warp');" +
                        "                                   " +
                        "if(topb[0].getElementsByClassName('logo').length>0)" +
                        "                                 " +
                        "{" +
                        "                                                                                    " +
                        "var btn=topb[0].getElementsByClassName('logo');" +
                        "                                     " +
                        "if(btn[0])btn[0].style.display='none';" +
                        "                                              " +
                        "}" +
                        "                                                                                    " +
                        "if(topb[0].getElementsByTagName('p').length>0)" +
                        "                                      " +
                        "{" +
                        "                                                                                    " +
                        "var btn1=topb[0].getElementsByTagName('p');" +
                        "                                         " +
                        "if(btn1[0])btn1[0].innerHTML = '内容更新中，请返回界面';" +
                        "                            " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +

                        " if(document.getElementsByClassName('search_Result').length>0)" +
                        "                       " +
                        " {" +
                        "                                                                                    " +
                        "var box=document.getElementsByClassName('search_Result');" +
                        "                           " +
                        "if(box[0].getElementsByClassName('searchListView').length>0)" +
                        "                        " +
                        "{var sli=box[0].getElementsByClassName('searchListView');" +
                        "                           " +
                        "for(var i = 0;i<(sli.length);i++)" +
                        "                                                    " +
                        "{" +
                        "                                                                                    " +
                        "if(sli[i].getElementsByClassName('view_text').length>0)" +
                        "                             " +
                        "{" +
                        "                                                                                    " +
                        "var coverbox=sli[i].getElementsByClassName('view_text');" +
                        "                            " +
                        "if(coverbox[0].getElementsByClassName('small').length>0)" +
                        "                            " +
                        "var cover=coverbox[0].getElementsByClassName('small');" +
                        "                              " +
                        "if(cover[0].getElementsByClassName('vip').length>0)" +
                        "                                 " +
                        "{" +
                        "                                                                                    " +
                        "var locked=cover[0].getElementsByClassName('vip');" +
                        "                                  " +
                        "if(locked[0])" +
                        "                                                                       " +
                        "if(locked[0].style.display!='none')" +
                        "                                                 " +
                        "if(sli[i]){sli[i].remove();" +
                        "                                                         " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +
                        "                                                                                    " +
                        "}" +


                        "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }


            // Besides fixed page parts, this script walks every sliding list and hides the vip and
            // superscript badges on each item. It also hides list divs that contain a vip icon,
            // and hides sort entries whose HTML contains the given text.
            if (subhttpurl != null && subhttpurl.contains("m.iqiyi.com")) {
                // The outer j loop covers every matching list and the inner i loop every item in
                // it, so badges in all lists are handled in one run. In the first
                // 'swiper-video-list video-select-num', each li that contains a 'tips' element is
                // hidden.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0)" +
                        "                {var adtimearea2=document.getElementsByClassName('ad-time-area2');" +
                        "                if(adtimearea2[0].getElementsByClassName('mg-stat').length>0)" +
                        "                    {var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');" +
                        "                    if(mgstat[0]!=null)" +
                        "mgstat[0].style.display='none';}}"+

                        " if(document.getElementsByClassName('page-c-items')[0])" +
                        "document.getElementsByClassName('page-c-items')[0].style.display='none';"+


                        "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';" +

                        "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0].style.display='none';" +
                        "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';" +

                        "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){" +
                        "var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');" +
                        "for(var j = 0;j<(blocks.length);j++){" +
                        "if(blocks[j].getElementsByTagName('li').length>0){" +
                        "var tabsitem=blocks[j].getElementsByTagName('li');" +
                        "for(var i = 0;i<(tabsitem.length);i++){" +
                        "if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){" +
                        "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');" +
                        "if(vipType[0]){vipType[0].style.display='none';}}" +

                        "if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){" +
                        "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');" +
                        "if(vipType[0]){vipType[0].style.display='none';}}" +

                        "if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){" +
                        "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');" +
                        "if(vipType[0]){vipType[0].style.display='none';}}" +


                        "}}}}"+

                        "if(document.getElementsByClassName('m-album-num clearfix').length>0){" +
                        "var blocks=document.getElementsByClassName('m-album-num clearfix');" +
                        "for(var j = 0;j<(blocks.length);j++){" +
                        "if(blocks[j].getElementsByTagName('div').length>0){" +
                        "var tabsitem=blocks[j].getElementsByTagName('div');" +
                        "for(var i = 0;i<(tabsitem.length);i++){" +
                        "if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){" +
                        "var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');" +
                        "if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+


                        "if(document.getElementsByClassName('m-sliding-list').length>0){" +
                        "var blocks=document.getElementsByClassName('m-sliding-list');" +
                        "for(var j = 0;j<(blocks.length);j++){" +
                        "if(blocks[j].getElementsByTagName('div').length>0){" +
                        "var tabsitem=blocks[j].getElementsByTagName('div');" +
                        "for(var i = 0;i<(tabsitem.length);i++){" +
                        "if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){" +
                        "var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');" +
                        "if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';" +
                        "}}}}}}"+


                        "if(document.getElementsByClassName('c-sortlist-item').length>0){" +
                        "var list=document.getElementsByClassName('c-sortlist-item');" +
                        "for(var i = 0;i<(list.length);i++){" +
                        "if(list[i].innerHTML.indexOf('付费')>=0)list[i].style.display='none';" +
                        "}}"+

                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])" +
                        "document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +


                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){" +
                        "var list=document.getElementsByClassName('swiper-video-list video-select-num');" +
                        "if(list[0].getElementsByTagName('li').length>0){" +
                        "var liitem=list[0].getElementsByTagName('li');" +
                        "for(var i = 0;i<(liitem.length);i++){" +
                        "if(liitem[i].getElementsByClassName('tips').length>0)" +
                        "liitem[i].style.display='none';}}}" +

                        "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

              // Hides navigation, login, follow and download prompts, and removes lock masks and
              // icons. Catalog and popup entries are removed when their lock icon's inline display
              // is 'block'; episode entries are removed when it is anything other than 'none'.
              if (subhttpurl != null && subhttpurl.contains("manhua.iqiyi.com")) {
                // If no element with class 'link-app-img' exists, it builds a link around an image
                // with that class and appends it to the first 'category-nav'. On later ticks the
                // class check finds that image and nothing is added again. Removal loops take
                // box[0] from live collections, so one tick removes ceil(n/2) of n matches, for
                // example 2 of 3.
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0)" +
                        "                {var adtimearea2=document.getElementsByClassName('ad-time-area2');" +
                        "                if(adtimearea2[0].getElementsByClassName('mg-stat').length>0)" +
                        "                    {var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');" +
                        "                    if(mgstat[0]!=null)" +
                        "mgstat[0].style.display='none';}}"+

                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +

                        "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-story')[0])document.getElementsByClassName('iconfont-v3 v3-story')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header-logo')[0])document.getElementsByClassName('header-logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[0])document.getElementsByClassName('guide-place')[0].style.display='none';" +
                        "if(document.getElementsByClassName('weui-tabbar__item')[2])document.getElementsByClassName('weui-tabbar__item')[2].style.display='none';" +

                        "if(document.getElementsByClassName('mine-login')[0])document.getElementsByClassName('mine-login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mine-fun')[0])document.getElementsByClassName('mine-fun')[0].style.display='none';" +
                        "if(document.getElementsByClassName('reader-follow')[0])document.getElementsByClassName('reader-follow')[0].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[1])document.getElementsByClassName('guide-place')[1].style.display='none';" +
                        "if(document.getElementsByClassName('detail-fun')[0])document.getElementsByClassName('detail-fun')[0].style.display='none';" +
                        "if(document.getElementsByClassName('suction-left')[0])document.getElementsByClassName('suction-left')[0].style.display='none';" +

                        "if(document.getElementsByClassName('fun-pop-btn')[0])document.getElementsByClassName('fun-pop-btn')[0].style.display='none';" +

                        "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0].innerHTML = '更多章节更新中...敬请期待！';" +
                        "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0].style.display='none';" +
                        "if(document.getElementsByClassName('item-mask').length>0){var box=document.getElementsByClassName('item-mask');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}}"+
                        "if(document.getElementsByClassName('taro-img item-lock').length>0){var box=document.getElementsByClassName('taro-img item-lock');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}}"+


                        "if(document.getElementsByClassName('reader-follow')[1])document.getElementsByClassName('reader-follow')[1].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[2])document.getElementsByClassName('guide-place')[2].style.display='none';" +
                        "if(document.getElementsByClassName('label-box')[18])document.getElementsByClassName('label-box')[18].style.display='none';" +
                        "if(document.getElementsByClassName('info-follow')[0])document.getElementsByClassName('info-follow')[0].style.display='none';" +

                        "if(document.getElementsByClassName('reader-download-pop-mask')[0])document.getElementsByClassName('reader-download-pop-mask')[0].style.display='none';" +

                        "if(document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0])document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0].style.display='none';" +

                        "if(document.getElementsByClassName('taro-img cardthree-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardthree-image-tag');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}}"+

                        "if(document.getElementsByClassName('guide-place').length>0){var box=document.getElementsByClassName('guide-place');" +
                        "for(var i = 0;i<(box.length);i++)" +
                        "if(box[0]){box[0].remove();}"  +
                        "}"+

                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body').length>0){" +
                        "var box=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body');" +
                        "if(box[0].getElementsByClassName('episodelist-container').length>0){" +
                        "var sli=box[0].getElementsByClassName('episodelist-container');" +
                        "for(var i = 0;i<(sli.length);i++){" +
                        "if(sli[i].getElementsByClassName('episodelist-image').length>0){" +
                        "var coverbox=sli[i].getElementsByClassName('episodelist-image');" +
                        "if(coverbox[0].getElementsByClassName('episodelist-lock-mask').length>0)" +
                        "var cover=coverbox[0].getElementsByClassName('episodelist-lock-mask');" +
                        "if(cover[0].getElementsByClassName('taro-img episodelist-lock-icon').length>0)" +
                        "var locked=cover[0].getElementsByClassName('taro-img episodelist-lock-icon');" +
                        "if(locked[0].style.display!='none'){sli[i].remove();}"+
                        "}}}"+
                        "}"+

                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body').length>0){var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body');" +
                        "if(obox[0].getElementsByClassName('catalog-list').length>0){var lis=obox[0].getElementsByClassName('catalog-list');" +
                        "for(var i = 0;i<(lis.length);i++){" +
                        "if(lis[i].getElementsByClassName('taro-img catalog-lock-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img catalog-lock-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();}}}}}"+

                        "if(document.getElementsByClassName('popupepisode-body').length>0){var obox=document.getElementsByClassName('popupepisode-body');" +
                        "if(obox[0].getElementsByClassName('item-box').length>0){var lis=obox[0].getElementsByClassName('item-box');" +
                        "for(var i = 0;i<(lis.length);i++){" +
                        "if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();}}}}}"+

                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll').length>0){var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll');" +
                        "if(obox[0].getElementsByClassName('scroll-item-box').length>0){var lis=obox[0].getElementsByClassName('scroll-item-box');" +
                        "for(var i = 0;i<(lis.length);i++){" +
                        "if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();}}}}}"+

                        "if(document.getElementsByClassName('taro-img cardone-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardone-image-tag');" +
                        "for(var i = 0;i<(box.length);i++){box[0].remove();}"+
                        "}"+


                        "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                        "if(document.getElementById('mg-header-bar')){var mgheaderbar=document.getElementById('mg-header-bar');" +
                        "if(mgheaderbar.getElementsByClassName('logo').length>0){var logo=mgheaderbar.getElementsByClassName('logo');" +
                        "if(logo[0])logo[0].style.display='none';}}"+

                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])" +
                        "document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(!document.getElementsByClassName('link-app-img')[0]){" +
                        "var oLi=document.createElement('a');" +
                        "var oA=document.createElement('img');" +
                        "oLi.setAttribute('href','https://msou.pptv.com/s_video/pg_land?location=m_search');" +
                        "oA.setAttribute('class','link-app-img');" +
                        "oA.setAttribute('src','http://images.example/sousuo1.png');" +
                        "oLi.appendChild(oA);" +

                        "if(document.getElementsByClassName('category-nav')[0]){" +
                        "var obox=document.getElementsByClassName('category-nav')[0];" +
                        "obox.appendChild(oLi);" +
                        "}"+"}"+

                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){" +
                        "var list=document.getElementsByClassName('swiper-video-list video-select-num');" +
                        "if(list[0].getElementsByTagName('li').length>0){" +
                        "var liitem=list[0].getElementsByTagName('li');" +
                        "for(var i = 0;i<(liitem.length);i++){" +
                        "if(liitem[i].getElementsByClassName('tips').length>0)" +
                        "liitem[i].style.display='none';}}}" +

                        "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            // Matched by a short domain string, so any URL containing it anywhere gets this
            // cleanup. It combines the badge and list selectors of the video script above with its
            // own ids for ad iframes, plus footers, promotion and comment blocks.
            if (subhttpurl != null && subhttpurl.contains("2345.com")) {
              // Entries of the first 'clearfix mgui-long3-list' that contain a 'tips' element are
              // removed; after each removal the next entry shifts into index i and waits for a
              // later tick. The first li of the first 'head-nav clearfix' is hidden, and a search
              // link image is appended to that nav once, guarded by the 'mwc_icon_search1' class
              // check.
              view.loadUrl("javascript:function hideOther() {" +

                      "if(document.getElementsByClassName('ad-time-area2').length>0)" +
                      "                {var adtimearea2=document.getElementsByClassName('ad-time-area2');" +
                      "                if(adtimearea2[0].getElementsByClassName('mg-stat').length>0)" +
                      "                    {var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');" +
                      "                    if(mgstat[0]!=null)" +
                      "mgstat[0].style.display='none';}}"+


                      " if(document.getElementsByClassName('btn_user_text U_color_b')[0])" +
                      "document.getElementsByClassName('btn_user_text U_color_b')[0].style.display='none';"  +



                      "if(document.getElementsByClassName('mod_box mod_game_rec')[0])" +
                      "document.getElementsByClassName('mod_box mod_game_rec')[0].style.display='none';" +


                      "if(document.getElementsByClassName('source_container swiper-wrapper')[0])" +
                      "document.getElementsByClassName('source_container swiper-wrapper')[0].style.display='none';" +


                      "if(document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0])" +
                      "document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0].style.display='none';" +


                      "if(document.getElementsByClassName('mod_box mod_comment')[0])" +
                      "document.getElementsByClassName('mod_box mod_comment')[0].style.display='none';"+ "if(document.getElementsByClassName('btn_user_hd js_open_app')[0])" +
                      "document.getElementsByClassName('btn_user_hd js_open_app')[0].style.display='none';"  +



                      " if(document.getElementsByClassName('page-c-items')[0])" +
                      "document.getElementsByClassName('page-c-items')[0].style.display='none';"+


                      "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                      "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                      "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';" +
                      "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';" +

                      "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-spacing m-videoUserSpace-two')[0].style.display='none';" +
                      "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';" +
                      " if(document.getElementsByClassName('button clearfix')[0])" +
                      "document.getElementsByClassName('button clearfix')[0].style.display='none';"+
                      "if(document.getElementsByClassName('source-hd clearfix')[0])" +
                      "document.getElementsByClassName('source-hd clearfix')[0].style.display='none';" +


                      "if(document.getElementsByClassName('footer_intro')[0])" +
                      "document.getElementsByClassName('footer_intro')[0].style.display='none';"+


                      "if(document.getElementsByClassName('button clearfix')[0])" +
                      "document.getElementsByClassName('button clearfix')[0].style.display='none';"+


                      " if(document.getElementById('iframeu3512136_0'))" +
                      "document.getElementById('iframeu3512136_0').style.display='none';"+
                      " if(document.getElementById('iframeu3512136_1'))" +
                      "document.getElementById('iframeu3512136_1').style.display='none';"+
                      " if(document.getElementById('iframeu3512136_2'))" +
                      "document.getElementById('iframeu3512136_2').style.display='none';"+
                      " if(document.getElementById('iframeu3469345_0'))" +
                      "document.getElementById('iframeu3469345_0').style.display='none';"+
                      " if(document.getElementById('iframeu3469345_1'))" +
                      "document.getElementById('iframeu3469345_1').style.display='none';" +
                      " if(document.getElementById('ppmob-user'))" +
                      "document.getElementById('ppmob-user').style.display='none';"  +
                      "if(document.getElementsByClassName('h_logo')[0])" +
                       "document.getElementsByClassName('h_logo')[0].style.display='none';"+
                      "if(document.getElementsByClassName('video_func')[0])document.getElementsByClassName('video_func')[0].style.display='none';" +
                      "if(document.getElementsByClassName('foot_a_app tap_link')[0])" +
                      "document.getElementsByClassName('foot_a_app tap_link')[0].style.display='none';" +

                      "if(document.getElementsByClassName('foot_banner')[0])" +
                      "document.getElementsByClassName('foot_banner')[0].style.display='none';" +

                      "if(document.getElementsByClassName('m_copyright')[0])" +
                      "document.getElementsByClassName('m_copyright')[0].style.display='none';" +

                      " if(document.getElementsByClassName('channel icon-channel')[0])" +
                      "document.getElementsByClassName('channel icon-channel')[0].style.display='none';"+

                      " if(document.getElementsByClassName('btn_promotion js_buildUrl')[0])" +
                      "document.getElementsByClassName('btn_promotion js_buildUrl')[0].style.display='none';" +
                      "if(document.getElementsByClassName('video_function video_function_new')[0])" +
                      "document.getElementsByClassName('video_function video_function_new')[0].style.display='none';" +





                      " if(document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0])" +
                      "document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0].style.display='none';" +

                      " if(document.getElementsByClassName('player_viptips')[0])" +
                      "document.getElementsByClassName('player_viptips')[0].style.display='none';"+

                      " if(document.getElementsByClassName('iconfont-v3 v3-arr-down')[0])" +
                      "document.getElementsByClassName('iconfont-v3 v3-arr-down')[0].style.display='none';"+
                      " if(document.getElementsByClassName('iconfont-v3 v3-player')[0])" +
                      "document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';"+
                      " if(document.getElementsByClassName('go2back')[0])" +
                      "document.getElementsByClassName('go2back')[0].style.display='none';"+
                      " if(document.getElementsByClassName('history')[0])" +
                      "document.getElementsByClassName('history')[0].style.display='none';"+

                      " if(document.getElementsByClassName('logo')[0])" +
                      "document.getElementsByClassName('logo')[0].style.display='none';"+
                      " if(document.getElementsByClassName('m_listarea')[4])" +
                      "document.getElementsByClassName('m_listarea')[4].style.display='none';"+
                      " if(document.getElementsByClassName('m_listarea')[5])" +
                      "document.getElementsByClassName('m_listarea')[5].style.display='none';"+
                      " if(document.getElementsByClassName('b-link')[0])" +
                      "document.getElementsByClassName('b-link')[0].style.display='none';"+
                      " if(document.getElementsByClassName('b-link')[1])" +
                      "document.getElementsByClassName('b-link')[1].style.display='none';"+
                      " if(document.getElementsByClassName('m-link_area')[0])" +
                      "document.getElementsByClassName('m-link_area')[0].style.display='none';"+
                      " if(document.getElementsByClassName('clearfix b-btn_top')[0])" +
                      "document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';"+
                      " if(document.getElementsByClassName('copyright')[0])" +
                      "document.getElementsByClassName('copyright')[0].style.display='none';"+

                      "if(document.getElementsByClassName('mg-footer-copyright')[0])" +
                      "document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                      "if(document.getElementsByClassName('nav-wrap')[0])" +
                      "document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                      "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])" +
                      "document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                      "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])" +
                      "document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                      "if(document.getElementsByClassName('video-about mg-stat')[0])" +
                      "document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                      "if(document.getElementsByClassName('video-comment')[0])" +
                      "document.getElementsByClassName('video-comment')[0].style.display='none';" +
                      "if(document.getElementsByClassName('m-vip-list')[0])" +
                      "document.getElementsByClassName('m-vip-list')[0].style.display='none';" +

                      "if(document.getElementsByClassName('ad-banner')[0])" +
                      "document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                      "if(document.getElementsByClassName('ad-fixed-bar')[0])" +
                      "document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +

                      "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])" +
                      "document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                      "if(document.getElementsByClassName('privilege-btn')[0])" +
                      "document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                      "if(document.getElementsByClassName('vip-no-try')[0])" +
                      "document.getElementsByClassName('vip-no-try')[0].style.display='none';" +

                      "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){" +
                      "var list=document.getElementsByClassName('clearfix mgui-long3-list');" +
                      "if(list[0].getElementsByTagName('li').length>0){" +
                      "var obox=list[0].getElementsByTagName('li');" +
                      "for(var i = 0;i<(obox.length);i++){" +
                      "if(obox[i].getElementsByClassName('tips').length>0){" +
                      "var tips=obox[i].getElementsByClassName('tips');" +
                      "if(tips[0]!=null){" +
                      "if(obox[i]!=null)obox[i].remove();}}}}}" +

                      "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){" +
                      "var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');" +
                      "for(var j = 0;j<(blocks.length);j++){" +
                      "if(blocks[j].getElementsByTagName('li').length>0){" +
                      "var tabsitem=blocks[j].getElementsByTagName('li');" +
                      "for(var i = 0;i<(tabsitem.length);i++){" +
                      "if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){" +
                      "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');" +
                      "if(vipType[0]){vipType[0].style.display='none';}}" +

                      "if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){" +
                      "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');" +
                      "if(vipType[0]){vipType[0].style.display='none';}}" +

                      "if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){" +
                      "var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');" +
                      "if(vipType[0]){vipType[0].style.display='none';}}" +

                      "}}}}"+

                      "if(document.getElementsByClassName('m-album-num clearfix').length>0){" +
                      "var blocks=document.getElementsByClassName('m-album-num clearfix');" +
                      "for(var j = 0;j<(blocks.length);j++){" +
                      "if(blocks[j].getElementsByTagName('div').length>0){" +
                      "var tabsitem=blocks[j].getElementsByTagName('div');" +
                      "for(var i = 0;i<(tabsitem.length);i++){" +
                      "if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){" +
                      "var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');" +
                      "if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}"+

                      "if(document.getElementsByClassName('m-sliding-list').length>0){" +
                      "var blocks=document.getElementsByClassName('m-sliding-list');" +
                      "for(var j = 0;j<(blocks.length);j++){" +
                      "if(blocks[j].getElementsByTagName('div').length>0){" +
                      "var tabsitem=blocks[j].getElementsByTagName('div');" +
                      "for(var i = 0;i<(tabsitem.length);i++){" +
                      "if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){" +
                      "var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');" +
                      "if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';" +
                      "}}}}}}"+

                      "if(document.getElementsByClassName('c-sortlist-item').length>0){" +
                      "var list=document.getElementsByClassName('c-sortlist-item');" +
                      "for(var i = 0;i<(list.length);i++){" +
                      "if(list[i].innerHTML.indexOf('付费')>=0)list[i].style.display='none';" +
                      "}}"+

                      "if(document.getElementsByClassName('head-nav clearfix').length>0){" +
                      "var list=document.getElementsByClassName('head-nav clearfix');" +
                      "if(list[0].getElementsByTagName('li').length>0){" +
                      "var liitem=list[0].getElementsByTagName('li');" +
                      "if(liitem[0])liitem[0].style.display='none';}}"+

                      "if(document.getElementsByClassName('layout layout-discuss').length>0){" +
                      "var list=document.getElementsByClassName('layout layout-discuss');" +
                      "for(var i = 0;i<(list.length);i++){" +
                      "if(list[i])list[i].style.display='none';" +
                      "}}"+

                      "if(document.getElementsByClassName('layout layout_ads').length>0){" +
                      "var list=document.getElementsByClassName('layout layout_ads');" +
                      "for(var i = 0;i<(list.length);i++){" +
                      "if(list[i])list[i].style.display='none';" +
                      "}}" +

                      "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){" +
                      "var list=document.getElementsByClassName('swiper-video-list video-select-num');" +
                      "if(list[0].getElementsByTagName('li').length>0){" +
                      "var liitem=list[0].getElementsByTagName('li');" +
                      "for(var i = 0;i<(liitem.length);i++){" +
                      "if(liitem[i].getElementsByClassName('tips').length>0)" +
                      "liitem[i].style.display='none';}}}" +

                      "if(document.getElementsByClassName('mod_list_slider mod_list_episodes').length>0){" +
                      "var list=document.getElementsByClassName('mod_list_slider mod_list_episodes');" +
                      "if(list[0].getElementsByTagName('li').length>0){" +
                      "var liitem=list[0].getElementsByTagName('li');" +
                      "for(var i = 0;i<(liitem.length);i++){" +
                      "if(liitem[i].getElementsByClassName('item_imgtag').length>0)" +
                      "liitem[i].style.display='none';}}}" +


                      "if(document.getElementsByClassName('footer clearfix')[0])" +
                                "document.getElementsByClassName('footer clearfix')[0].style.display='none';" +




                      "if(!document.getElementsByClassName('mwc_icon_search1')[0]){" +
                      "var oLi=document.createElement('a');" +
                      "var oA=document.createElement('img');" +
                      "oLi.setAttribute('href','http://m.mgtv.com/search/?dq=');" +
                      "oA.setAttribute('class','mwc_icon_search1');" +
                      "oA.setAttribute('src','http://images.example/sousuo.png');" +
                      "oLi.appendChild(oA);" +


                      "if(document.getElementsByClassName('head-nav clearfix')[0]){" +
                      "var obox=document.getElementsByClassName('head-nav clearfix')[0];" +
                      "obox.appendChild(oLi);" +
                      "}"+"}"  +



                      "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");


            }
        // Hides fixed page parts, removes grid items that contain an 'ico-vip', then hides every
        // 'ico-vip' still present.
        if (subhttpurl != null && subhttpurl.contains("m.fun.tv")) {
                // The final loop also reaches icons in grid items the removal pass skipped on this
                // tick. Those items still contain the hidden icon, so a later tick removes them.
                view.loadUrl("javascript:function hideOther() {" +

                        "if(document.getElementsByClassName('g-nav')[0])document.getElementsByClassName('g-nav')[0].style.display='none';"+
                        "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';"+
                        "if(document.getElementsByClassName('m-gotop z-10')[0])document.getElementsByClassName('m-gotop z-10')[0].style.display='none';"+
                        "if(document.getElementsByClassName('btn mall')[0])document.getElementsByClassName('btn mall')[0].style.display='none';"+
                        "if(document.getElementsByClassName('btn gotop')[0])document.getElementsByClassName('btn gotop')[0].style.display='none';"+
                        "if(document.getElementsByClassName('btn refresh')[0])document.getElementsByClassName('btn refresh')[0].style.display='none';"+
                        "if(document.getElementsByClassName('g-ft m-footer')[0])document.getElementsByClassName('g-ft m-footer')[0].style.display='none';"+
                        "if(document.getElementsByClassName('f-fl f-pdlr-10')[0])document.getElementsByClassName('f-fl f-pdlr-10')[0].style.display='none';"+
                        "if(document.getElementsByClassName('icons-app')[0])document.getElementsByClassName('icons-app')[0].style.display='none';"+
                        "if(document.getElementsByClassName('i-uniE904 f-pdlr-10')[0])document.getElementsByClassName('i-uniE904 f-pdlr-10')[0].style.display='none';"+
                        "if(document.getElementsByClassName('i-4 f-pdlr-8')[0])document.getElementsByClassName('i-4 f-pdlr-8')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-tip')[0])document.getElementsByClassName('vip-tip')[0].style.display='none';" +

                        "if(document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid').length>0){" +
                        "var list=document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid');" +
                        "if(list[0].getElementsByClassName('j-item torr-item').length>0){" +
                        "var obox=list[0].getElementsByClassName('j-item torr-item');" +
                        "for(var i = 0;i<(obox.length);i++){" +
                        "if(obox[i].getElementsByClassName('ico-vip').length>0){" +
                        "var tips=obox[i].getElementsByClassName('ico-vip');" +
                        "if(tips[0]!=null){" +
                        "if(obox[i]!=null)obox[i].remove();}}}}}" +

                        "if(document.getElementsByClassName('ico-vip').length>0){" +
                        "var list=document.getElementsByClassName('ico-vip');" +
                        "for(var i = 0;i<(list.length);i++){if(list[i]!=null)list[i].style.display='none';}}"+
                        "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }




            // Hides a navigation icon, a floating button, two download blocks by id, and every
            // 'login-btn flex-not-shrink' element.
            if (subhttpurl != null && subhttpurl.contains("m.diyring.cc")) {
                view.loadUrl("javascript:function hideOther() {" +
                        "if(document.getElementsByClassName('nav-right-icon')[0])" +
                        "                                                        " +
                        "        document.getElementsByClassName('nav-right-icon')[0].style.display='none';" +
                        "           " +
                        "   if(document.getElementsByClassName('floating-btn')[0])" +
                        "                                                          " +
                        " document.getElementsByClassName('floating-btn')[0].style.display='none';" +
                        "                                        " +
                        " if(document.getElementById('mod_down_2'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_2').style.display='none';" +
                        "                                                     " +
                        " if(document.getElementById('mod_down_1'))" +
                        "                                                                       " +
                        " document.getElementById('mod_down_1').style.display='none';" +
                        "                                                     " +
                        "if(document.getElementsByClassName('login-btn flex-not-shrink').length>0)" +
                        "                                                       " +
                        " {" +
                        "                                                                                                                " +
                        "var box=document.getElementsByClassName('login-btn flex-not-shrink');" +
                        "                                                           " +
                        "for(var i = 0;i<(box.length);i++)" +
                        "                                                                                " +
                        "{" +
                        "                                                                                                                " +
                        "if(box[i])box[i].style.display='none';" +
                        "                                                                           " +
                        "}" +
                        "                                                                                                                " +
                        "} " +


                        "}");
                // Repeats this host's cleanup every 100 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

        }

    }

    /**
     * Both the navigation rules and the request filter defer to HGHUVaADFilterTool with mActivity
     * as context, so the fragment must be attached before the first request.
     */
    public class MyWebViewClient extends WebViewClient {

        /**
         * Last substitute response built by shouldInterceptRequest, shared across requests. When
         * opening the asset throws, the value from an earlier request is returned, or null if none
         * has succeeded yet.
         */
        WebResourceResponse response;

        /**
         * Returning true keeps the WebView on the current page; false lets it load the URL itself.
         * The checks run in order: null passes through, filter hits and the three listed addresses
         * are stopped, and anything left loads only if it is http or https.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL is left to the WebView instead of being tested against the filter.
            if (url == null) return false;
            // Navigation to any URL the filter reports is cancelled, so the current page stays.
            if (HGHUVaADFilterTool.hasAd(mActivity, url))
                return true;


            // Fixed addresses that are never opened: the first matched anywhere in the URL, the
            // other two by prefix.
            if (url.contains("cashier.iqiyi.com/cashier/cashier/cashier.html")) {
                return true;
            } else if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) {
                return true;
            } else if (url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
                return true;
            }

            try {
                // Only web schemes load inside the WebView.
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    return false;
                } else {
                    // Any other scheme, such as tel:, mailto: or intent:, is consumed here. It
                    // neither loads nor starts another app.
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
        }

        /**
         * Called for every resource the page requests, on a background thread, before anything
         * goes to the network. There are three outcomes: a local image for URLs to replace, an
         * empty response for blocked URLs, or the default null so the WebView loads normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Lowercased only for matching, so the filter compares without regard to case. super
            // receives the lowercase string, but the base method returns null, and the WebView
            // then loads the original request.
            String hInterceptUrl = url.toLowerCase();

            // Replacement is checked before blocking, so a URL in both lists gets the image rather
            // than an empty body.
            if (HGHUVaADFilterTool.hasAdToReplace(mActivity, hInterceptUrl)) {
                try {
                    // A new stream is opened for every replaced request, since the WebView reads
                    // the stream it is given. The bytes are declared image/png whatever the asset
                    // file holds.
                    InputStream localInputStream = mActivity.getAssets().open(HGHUVaADFilterTool.murl);
                    response = new WebResourceResponse("image/png", "UTF-8", localInputStream);
                } catch (IOException e) {
                    // The failure is only logged, and execution falls through to return the
                    // response field.
                    e.printStackTrace();
                }

                return response;
            }

            // Not a filter hit: the base class returns null, so the request goes to the network as
            // usual.
            if (!HGHUVaADFilterTool.hasAd(mActivity, hInterceptUrl)) {

                return super.shouldInterceptRequest(view, hInterceptUrl);
            } else {
                // Blocked: a response with no MIME type, encoding or data gives the page an empty
                // result instead of the fetched resource.
                return new WebResourceResponse(null, null, null);
            }
        }


    }


    //退出应用程序
    HGHUQuitDialog mQuitDialog;

    /**
     * Shows the confirm-to-quit dialog built from the app's own layout. setCancelable(false) below
     * means the back key and outside taps do not close it, so only the two buttons do.
     */
    private void showQuitDialog() {


        LayoutInflater inflater = getLayoutInflater();
        // With a null root, the layout_ attributes on the layout's top view are not applied by a
        // parent.
        View layout = inflater.inflate(R.layout.quitdialog_layout, null);
        // A new dialog is built on every call. The listener reads mQuitDialog when a button is
        // clicked, so it acts on the dialog shown most recently.
        mQuitDialog = new HGHUQuitDialog(getActivity(), 0, 0, layout, R.style.MyUsualDialog, new HGHUQuitDialog.LeaveMyDialogListener() {

            @Override
            public void onClick(View view) {
                // Dispatches on the id of the clicked view; any id other than the two buttons is
                // ignored.
                switch (view.getId()) {
                    //确定按钮
                    case R.id.textview_ok:
                        // Ends the whole process at once. Activities are not finished through
                        // their lifecycle, so onPause, onStop and onDestroy are not delivered.
                        System.exit(0);
                        break;
                    //取消按钮
                    case R.id.textView_canel:
                        // Closes only the dialog and leaves the page as it was.
                        mQuitDialog.cancel();
                        break;
                    default:
                        break;
                }

            }

        });


        mQuitDialog.setCancelable(false);
        mQuitDialog.show();
    }

    /**
     * 模拟退出 实现点击退出
     */
    private static boolean isExit;
    /**
     * Static, so one handler serves every instance and holds no fragment reference. Its job is to
     * reset isExit when the delayed message arrives. The no-argument constructor binds it to the
     * looper of the thread that first initialises this class.
     */
    private static Handler mHandler = new Handler() {
        // Any message, whatever its what value, ends the two-second window.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Double-press exit. The first call shows a toast and opens a two-second window, and a second
     * call inside that window finishes the host activity. Example: calls at 0 s and 1.5 s finish.
     * Calls at 0 s and 2.5 s show the toast twice, because the reset arrives at 2 s.
     */
    private void exit() {
        // isExit is static, so a press in one instance counts toward the window of another.
        if (!isExit) {
            isExit = true;
            Toast.makeText(mActivity, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);

        } else {

            // finish() closes only the host activity, unlike System.exit in the quit dialog, so
            // the normal lifecycle callbacks run.
            mActivity.finish();

        }
    }

    Handler handlerone;

    /**
     * Returns true for every back press and false for other keys, so true means the press was
     * consumed. Priority: close fullscreen video, then navigate history when possible, and only
     * then offer the quit dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();

                // Consumed: this press only closed fullscreen and did not also navigate back.
                return true;
            } else if (videowebview.canGoBack()) {

                // Re-arms the one-shot click script before any navigation, so the page reached by
                // back runs it in its onPageFinished. This happens even when the visibility check
                // below skips navigating.
                jinru_chushihua = 1;
                // When an error has set the WebView GONE, the press is consumed without
                // navigating; the next onPageFinished makes the WebView visible again.
                if (videowebview.getVisibility() != View.GONE) {


                    // A snapshot of history; its current entry, not videowebview.getUrl(), decides
                    // the branch below.
                    WebBackForwardList webBackForwardList1 = videowebview.copyBackForwardList();
                    // canGoBack above guarantees at least two entries, so the current index is at
                    // least 1 and entry 0 is a different page from the current one.
                    int currentIndex1 = webBackForwardList1.getCurrentIndex();
                    String currentUrl1 = webBackForwardList1.getItemAtIndex(currentIndex1).getUrl();
                    // When the current URL contains one of these three fragments, back goes to the
                    // first history entry instead of the previous one, and needClearHistory makes
                    // that entry the only one. Example: with history [A, B, C] and C matching, A
                    // is loaded, history becomes [A], canGoBack turns false, and the next back
                    // shows the quit dialog.
                    if (currentUrl1.contains("tv.cctv.com/v/v3") || currentUrl1.contains("tv.cctv.com/v/vs5") || currentUrl1.contains("m.qingting.fm/vchannels")) {
                        needClearHistory = true;
                        // Loads entry 0's URL as a new navigation rather than going back to it. A
                        // is briefly appended after C until doUpdateVisitedHistory clears the
                        // list.
                        videowebview.loadUrl(webBackForwardList1.getItemAtIndex(0).getUrl());

                    } else videowebview.goBack();
                }

                return true;
            } else {
                // No history left: the quit dialog is shown instead of finishing, so leaving
                // through back needs a confirmation.
                showQuitDialog();

                return true;
            }
        }
        // Non-back keys are reported as not handled.
        return false;
    }








    /**
     * Uses the older Activity overload. getActivity() is cast to HGHUVaTabActivity, so hosting
     * this fragment in any other activity throws ClassCastException here. It runs before
     * onCreateView, so mActivity is set before the WebView is created and before any callback that
     * reads it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (HGHUVaTabActivity) getActivity();
    }


}
