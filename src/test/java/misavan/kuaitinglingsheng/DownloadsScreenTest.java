/*
 * Drives the downloaded-files screen under Robolectric, using real files in the app's Downloads
 * folder, a real bound PlayService and a SQLite-backed media provider. Each test writes files with
 * fixed sizes and modification times and opens the activity. It then checks the rows, playback,
 * the permission prompts behind the set button, and the default-sound changes the set dialog
 * makes. The helpers at the end wrap the clicks, dialog presses and looper idling each step needs
 * before its result can be read.
 */
package misavan.kuaitinglingsheng;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import misavan.kuaitinglingsheng.fragment.lazyloadfragment.DownloadFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File folder;
    private BoundPlayService playService;
    private DownloadlistActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The same folder DownloadlistActivity scans, so files written here show up as rows.
        folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.addExternalDir("sdcard");
        // Registers MediaRows under the media authority, so every MediaStore URI used by the app
        // or the test lands in its one table.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // Must be prepared before open(), because the activity binds the service in onCreate.
        playService = new BoundPlayService();
    }

    @Test
    public void listsTheAudioFilesOfTheDownloadFolderNewestFirst() throws Exception {
        // Three files stamped 1.7e12, 1.8e12 and 1.9e12 ms. The .txt is newest but is filtered
        // out, which leaves the m4a first and the mp3 second.
        File old = file("老歌.mp3", 2048, 1_700_000_000_000L);
        file("新歌.m4a", 10, 1_800_000_000_000L);
        file("说明.txt", 10, 1_900_000_000_000L);
        open();

        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("新歌.m4a", text(0, R.id.itemtitle));
        assertEquals("老歌.mp3", text(1, R.id.itemtitle));
        // miaoshu carries the size, so the 2048-byte file must show exactly the text that
        // formatFileSize gives.
        assertEquals(Formatter.formatFileSize(app, 2048), text(1, R.id.itemmiaosu));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(old.lastModified())), text(1, R.id.itemriqi));
        assertEquals(old.getAbsolutePath(), DownloadlistActivity.list.get(1).getYinpin());
    }

    @Test
    public void anEmptyFolderGivesAnEmptyList() {
        open();

        // No files means no rows, and the loading view must still end up hidden.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void tappingARowPlaysIt() throws Exception {
        File song = file("铃声.mp3", 100, 1_800_000_000_000L);
        // Robolectric's player only prepares sources it has media info for. This gives the file a
        // 1000 ms duration with no preparation delay, so prepare and start succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        open();

        BoundPlayService.tap(list.findViewHolderForAdapterPosition(0).itemView);

        assertEquals(0, playService.service.mPlayingPosition);
        assertEquals(DataSource.toDataSource(song.getAbsolutePath()), playService.player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, playService.player.getState());
    }

    @Test
    public void theSetButtonAsksForEachMissingPermissionBeforeOfferingTheChoice() throws Exception {
        file("铃声.mp3", 100, 1_800_000_000_000L);
        open();
        String pkg = "package:" + app.getPackageName();

        // Steps through the checks in order. With write-settings denied, the press opens that
        // settings page for this package. Once it is allowed, missing all-files access opens its
        // page. With both allowed, the choice dialog appears and nothing is started.
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS, false);
        pressSet();
        Intent writeSettings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.getAction());
        assertEquals(pkg, writeSettings.getDataString());

        allow(AppOpsManager.OPSTR_WRITE_SETTINGS, true);
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, false);
        pressSet();
        Intent allFiles = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, allFiles.getAction());
        assertEquals(pkg, allFiles.getDataString());

        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, true);
        AlertDialog dialog = pressSet();
        assertTrue(dialog.isShowing());
        // With no earlier choice, the second entry starts checked.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void okSetsTheChosenDefaultAndCancelChangesNothing() throws Exception {
        File song = file("铃声.mp3", 100, 1_800_000_000_000L);
        open();
        // the notification sound already points at this file's media row; the alarm at another one
        Uri media = MediaStore.Audio.Media.getContentUriForPath(song.getAbsolutePath());
        // Two rows in the fake provider: fileRow for the song's path and otherRow for a different
        // path. Notification points at fileRow and alarm at otherRow.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, song.getAbsolutePath());
        Uri fileRow = app.getContentResolver().insert(media, values);
        values.put(MediaStore.MediaColumns.DATA, "/sdcard/other.mp3");
        Uri otherRow = app.getContentResolver().insert(media, values);
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION, fileRow);
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, otherRow);

        AlertDialog dialog = pressSet();
        choose(dialog, 0);
        // Cancel after choosing the first entry: notification stays on fileRow, ringtone stays
        // unset, and no row is added.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(fileRow, defaultSound(RingtoneManager.TYPE_NOTIFICATION));
        assertNull(defaultSound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(2, count(media));

        dialog = pressSet();
        // The choice made before Cancel is still checked the next time the dialog opens.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // the file's own row is reused and marked, not indexed a second time
        assertEquals("设置来电铃声成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(fileRow, defaultSound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(fileRow, defaultSound(RingtoneManager.TYPE_NOTIFICATION));
        // Setting the ringtone leaves the notification and alarm defaults where they were.
        assertEquals(otherRow, defaultSound(RingtoneManager.TYPE_ALARM));
        assertEquals(2, count(media));
        try (Cursor row = app.getContentResolver().query(fileRow, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("铃声.mp3", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
            // The reused row gets its title from the file name and IS_RINGTONE set to 1.
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        }

        dialog = pressSet();
        // Choosing the second entry sets notification; the ringtone keeps fileRow and the table
        // still has 2 rows.
        choose(dialog, 1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("设置通知铃声成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(fileRow, defaultSound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(2, count(media));
    }

    @Test
    public void aNewFileIsIndexedOnceAndEmptySlotsStayEmpty() throws Exception {
        File song = file("铃声.mp3", 100, 1_800_000_000_000L);
        open();

        // OK without a choice uses the pre-checked second entry, so only notification becomes set,
        // on a newly inserted row.
        press(pressSet(), DialogInterface.BUTTON_POSITIVE);
        Uri notification = defaultSound(RingtoneManager.TYPE_NOTIFICATION);
        assertNotNull(notification);
        assertNull(defaultSound(RingtoneManager.TYPE_RINGTONE));
        assertNull(defaultSound(RingtoneManager.TYPE_ALARM));

        AlertDialog dialog = pressSet();
        choose(dialog, 0);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Setting the ringtone afterwards reuses that same row, so the table holds exactly one row
        // for the path.
        assertEquals(notification, defaultSound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(1, count(MediaStore.Audio.Media.getContentUriForPath(song.getAbsolutePath())));
    }

    @Test
    public void setMyAlarmMakesAnAlarmOnlyRowTheDefaultAlarm() throws Exception {
        File song = file("闹钟.mp3", 100, 1_800_000_000_000L);
        open();
        // The list fragment sits in secflayout, and setMyAlarm is called on it directly rather
        // than through the dialog.
        DownloadFragment fragment = (DownloadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.secflayout);

        fragment.setMyAlarm(song.getAbsolutePath());

        assertEquals("设置闹钟铃声成功！", ShadowToast.getTextOfLatestToast());
        assertNull(defaultSound(RingtoneManager.TYPE_RINGTONE));
        // The alarm default must point at a row for this path flagged as alarm and not as
        // ringtone, while the ringtone default stays null.
        try (Cursor row = app.getContentResolver().query(defaultSound(RingtoneManager.TYPE_ALARM), null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(song.getAbsolutePath(), row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)));
            assertEquals(0, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        }
    }

    /**
     * Writes size zero bytes and forces the modification time, asserting it took effect, since the
     * list order depends on it.
     */
    private File file(String name, int size, long modified) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[size]);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private void open() {
        activity = Robolectric.buildActivity(DownloadlistActivity.class).setup().get();
        // Half a second of looper time lets posted work, including hiding the loading view, run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list = activity.findViewById(R.id.recyclerview);
    }

    private String text(int position, int id) {
        // Only rows the RecyclerView has laid out have a view holder; for any other position this
        // lookup gives null.
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return view.getText().toString();
    }

    private void allow(String op, boolean allowed) {
        // MODE_ALLOWED or MODE_ERRORED for this app's own uid and package stands in for a granted
        // or denied permission.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private AlertDialog pressSet() {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settingtubutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the latest dialog is not an AlertDialog, as when the press opened a
        // settings page instead.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static void choose(AlertDialog dialog, int item) {
        ListView items = dialog.getListView();
        // performItemClick needs a row view. Building one from the adapter lets the list's
        // item-click handling run as a tap would.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling afterwards lets the button's handler and any toast it posts run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Uri defaultSound(int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(app, type);
    }

    /**
     * Counts every row of the single table, since MediaRows does not filter non-id URIs.
     */
    private int count(Uri media) {
        try (Cursor rows = app.getContentResolver().query(media, null, null, null, null)) {
            return rows.getCount();
        }
    }

    /**
     * The media provider of a device that lets an app holding all-files access name a file's path; Robolectric's
     * own fake refuses any _data. One table serves every media URI.
     */
    public static class MediaRows extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // An in-memory database, so each provider instance starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, mime_type TEXT,"
                    + " is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A URI ending in digits is treated as a single row: its id replaces any selection, so
            // querying fileRow returns just that row.
            if (uri.getLastPathSegment().matches("\\d+")) {
                selection = "_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
            }
            return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every media URI shares the one table. The returned URI is the given URI with the new
            // row id appended.
            return ContentUris.withAppendedId(uri, db.insert("audio", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // The URI is ignored here: which rows change depends on selection alone, so a null
            // selection touches every row.
            return db.update("audio", values, selection, selectionArgs);
        }
    }
}
