/*
 * Robolectric tests for the history list screen, BendStoreActivity. Each test seeds the history
 * store with store, builds the screen with open, and reads rows with text, which scrolls a
 * position into view before reading its TextView. Pages hold ten rows, newest first, and the
 * adapter adds one footer row, so a full first page counts 11 items. reachEnd fakes reaching the
 * bottom so the list asks for the next page. A fresh BoundPlayService per test lets the tap test
 * see which position the play service started and what its player was given.
 */
package misavan.kuaitinglingsheng;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import configserver.ConfigPageServer;
import misavan.kuaitinglingsheng.serializable.tingshulist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    /**
     * Rebuilt before every test; the tap test reads its service and player fields after tapping.
     */
    private BoundPlayService playService;
    /**
     * Both this and list are set by open, so open must run before text or reachEnd.
     */
    private BendStoreActivity activity;
    private XRecyclerView list;

    @Before
    public void bindPlayService() {
        playService = new BoundPlayService();
    }

    @Test
    public void opensWithTheNewestTenRows() throws Exception {
        // Serves the app's icon file on a local port, so the rows get a loopback image URL instead
        // of an empty one.
        ConfigPageServer images = new ConfigPageServer(Paths.get("src/main/res/mipmap/icon.png"));
        try {
            // With 12 rows stored, the newest is 铃声11, and 铃声0 and 铃声1 fall outside the first
            // page.
            store(12, "http://127.0.0.1:" + images.port() + "/cover.png");
            open();

            assertEquals(View.VISIBLE, activity.findViewById(R.id.secflayout).getVisibility());
            // Ten rows plus the footer row.
            assertEquals(11, list.getAdapter().getItemCount());
            assertEquals("铃声11", text(0, R.id.content));
            assertEquals("分类11", text(0, R.id.threefenlei));
            NetworkImageView cover = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemImageNetworkGrid);
            // The cover loads on another thread, so this polls up to 100 times, sleeping 50 ms and
            // then running main-looper tasks, which gives the image about five seconds before the
            // assertion fails.
            for (int i = 0; i < 100 && cover.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertNotNull(cover.getDrawable());
            // Row 9 is 铃声 + (12 - 1 - 9), that is 铃声2.
            assertEquals("铃声2", text(9, R.id.content));
            // Position 10 is the footer; a full page of ten came back, so it offers more rather
            // than showing 加载完成.
            assertEquals("上拉加载更多", text(10, R.id.loadtext));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            images.stop();
        }
    }

    @Test
    public void aShortFirstPageEndsTheList() {
        store(3, "");
        open();

        // Three rows plus the footer; a page shorter than ten ends the list at once.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("加载完成", text(3, R.id.loadtext));
    }

    @Test
    public void reachingTheEndLoadsTheNextPagesUntilNoneIsLeft() {
        store(25, "");
        open();

        // With 25 stored, the first page holds 铃声24 to 铃声15 and the second 铃声14 to 铃声5, so 20 rows
        // plus the footer make 21, and row 19 is 铃声5.
        reachEnd();
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("铃声5", text(19, R.id.content));
        // The third page holds only 铃声4 to 铃声0, giving 25 rows plus the footer, and being short it
        // ends the list.
        reachEnd();
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals("铃声0", text(24, R.id.content));
        assertEquals("加载完成", text(25, R.id.loadtext));
        // Once the list has ended, reaching the end again adds nothing.
        reachEnd();
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals("加载完成", text(25, R.id.loadtext));
    }

    @Test
    public void tappingARowPlaysItAndStoresTheRowsOnce() throws Exception {
        store(12, "");
        // Registers a duration for each stored audio path so the shadow player can prepare and
        // start it.
        for (int i = 0; i < 12; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/ring" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        open();

        // Row 2 is 铃声 + (12 - 1 - 2), so its audio is ring9.mp3.
        BoundPlayService.tap(list.findViewHolderForAdapterPosition(2).itemView);

        assertEquals(2, playService.service.mPlayingPosition);
        assertEquals(DataSource.toDataSource("/sdcard/ring9.mp3"), playService.player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, playService.player.getState());
        assertEquals(2, ApplicationController.getPreferences().getInt("playpos", -1));
        // The history still holds 12 rows after the tap, so playing a row does not store the list
        // a second time.
        assertEquals(12, new DetailTingShu(activity).findhistorySelected(0, 100).size());
    }

    @Test
    public void pullingToRefreshShowsEachRowOnce() {
        store(3, "");
        open();

        // A downward drag from y 10 to y 400 pulls the list to refresh.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Still three rows plus the footer, so the refresh replaced the rows instead of appending
        // them.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("铃声2", text(0, R.id.content));
        assertEquals("铃声0", text(2, R.id.content));
    }

    // Stored oldest first, so row n of the screen is "铃声" + (count - 1 - n).
    private static void store(int count, String image) {
        // Each item's audio path is /sdcard/ringN.mp3, matching the paths the tap test registers.
        DetailTingShu dao = new DetailTingShu(RuntimeEnvironment.getApplication());
        for (int i = 0; i < count; i++) {
            tingshulist item = new tingshulist();
            item.setContent("铃声" + i);
            item.setThreefenlei("分类" + i);
            item.setTupian(image);
            item.setYinpin("/sdcard/ring" + i + ".mp3");
            dao.insertHistory(item);
        }
    }

    private void open() {
        // setup runs the activity through create, start and resume; the 500 ms idle lets the first
        // page load before the list is read.
        activity = Robolectric.buildActivity(BendStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list = activity.findViewById(R.id.recyclerview);
    }

    private void reachEnd() {
        // Scrolling to the footer and then reporting the idle scroll state lets the list's own end
        // check run and request the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled to and the looper idled first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return view.getText().toString();
    }
}
