/*
 * Lists the audio files in the app's own external Downloads folder, newest first, for
 * DownloadFragment to display. On each creation, loadlist rebuilds the shared static list from the
 * folder. Each file becomes a tingshulist whose name, size, date and path fill the fields the
 * fragment reads. The loading view is shown before the scan; showloading is public so other code
 * can hide it again.
 */
package misavan.kuaitinglingsheng;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import misavan.kuaitinglingsheng.fragment.lazyloadfragment.DownloadFragment;
import misavan.kuaitinglingsheng.serializable.tingshulist;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 下载到本地的铃声：应用下载目录里的音频文件，新的在前
 */
public class DownloadlistActivity extends PlayServiceActivity
{
    /**
     * These are compared against the lower-cased end of the file name, so ".MP3" matches too.
     * Anything else in the folder, such as a .txt, is skipped.
     */
    private static final String[] AUDIO_TYPES = {".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac", ".amr"};
    /**
     * Static and shared: every creation clears and refills it, so a newer instance replaces what
     * an older one listed.
     */
    public static List<tingshulist> list = new ArrayList<tingshulist>();
    private View mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupList(R.layout.activity_downloadlist, new DownloadFragment(), savedInstanceState == null);
        mLoading = findViewById(R.id.loading);
        showloading(true);
        loadlist();
    }

    private void loadlist()
    {
        // Cleared first, so a missing folder leaves an empty list rather than the previous scan.
        list.clear();
        File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, and listFiles
        // returns null when the path is not a readable directory. Either case ends with an empty
        // list.
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null)
        {
            return;
        }
        // Sorted by last-modified time, descending: a file stamped 1.8e12 ms comes before one
        // stamped 1.7e12 ms.
        Arrays.sort(files, new Comparator<File>()
        {
            @Override
            public int compare(File a, File b)
            {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (File file : files)
        {
            // Subfolders and non-audio files are dropped after sorting, so the remaining entries
            // stay newest first.
            if (file.isFile() && isAudio(file.getName()))
            {
                tingshulist item = new tingshulist();
                // The fields are reused here: secondfenlei holds the file name, miaoshu the
                // readable size (2048 bytes become the formatFileSize text), and yinpin the
                // absolute path that PlayService gives to the player.
                item.setSecondfenlei(file.getName());
                item.setMiaoshu(Formatter.formatFileSize(this, file.length()));
                item.setShijian(format.format(new Date(file.lastModified())));
                item.setYinpin(file.getAbsolutePath());
                list.add(item);
            }
        }
    }

    private static boolean isAudio(String name)
    {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : AUDIO_TYPES)
        {
            if (lower.endsWith(type))
            {
                return true;
            }
        }
        return false;
    }

    public void showloading(boolean show)
    {
        mLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
