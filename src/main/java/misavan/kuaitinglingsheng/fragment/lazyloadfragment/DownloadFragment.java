/*
 * Lists downloaded tracks copied from DownloadlistActivity's static list. A refresh reloads them
 * after a 500 ms delay, and load-more does nothing. Tapping a row starts a new thread that hands a
 * copy of the rows to MusicUtils and asks the host's play service to play that index. Each row's
 * settings button first asks for the needed system permissions. Once they are granted, it opens a
 * dialog whose choice is passed to setRing. setRing registers the file in MediaStore and makes it
 * the default ringtone or notification sound, keeping the other defaults. setMyAlarm inserts a
 * MediaStore row for a path and makes it the default alarm.
 */
package misavan.kuaitinglingsheng.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import misavan.kuaitinglingsheng.DownloadlistActivity;
import misavan.kuaitinglingsheng.MyDecoration;
import misavan.kuaitinglingsheng.R;
import misavan.kuaitinglingsheng.serializable.tingshulist;
import misavan.kuaitinglingsheng.utils.MusicUtils;
import misavan.kuaitinglingsheng.utils.SpaceItemDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载到本地的歌曲的音乐
 */
public class DownloadFragment extends LazyloadFragment implements XRecyclerView.LoadingListener {

    public DownloadlistActivity mActivity;

    private XRecyclerView recyclerView;

    private List<tingshulist> secdatas = new ArrayList<>();
    private ImageLoader imageLoader;
    private CommonAdapter<tingshulist> adapter;
    private Handler handler = new Handler();

    public DownloadFragment() {
    }


    private static final int FOOT_VIEW = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties the fragment to DownloadlistActivity, whose mPlayService, showsecflayout
        // and showloading are used later. Any other host throws ClassCastException here.
        mActivity = (DownloadlistActivity) getActivity();
    }

    @Override
    public void init() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.addItemDecoration(new MyDecoration());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Three decorations stack on the same list: spacing, MyDecoration and a vertical divider
        // between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));


        adapter = new CommonAdapter<tingshulist>(getActivity(), R.layout.downloaditem, secdatas) {

            @Override
            public void onBindViewHolder(ViewHolder viewholder, int position) {

                // The guard keeps binding to data rows. Each row sets its title, description,
                // count and time text from the matching tingshulist.
                if (position < secdatas.size()) {
                    viewholder.setText(R.id.itemtitle, secdatas.get(position).getSecondfenlei());//TextView

                    viewholder.setText(R.id.itemmiaosu, secdatas.get(position).getMiaoshu());//TextView

                    viewholder.setText(R.id.itemrenshu, secdatas.get(position).getRenshu());//TextView

                    viewholder.setText(R.id.itemriqi, secdatas.get(position).getShijian());//TextView

                    // The listener captures this row's position. The dialog and setRing later read
                    // the title and audio path from secdatas at that index.
                    viewholder.itemView.findViewById(R.id.settingtubutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The whole chain applies from Android M on.
                            // setActualDefaultRingtoneUri writes system settings, so
                            // write-settings permission is checked first.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!Settings.System.canWrite(getActivity())) {
                                    // Opens the system screen for granting write-settings access.
                                    // Nothing resumes afterwards, so the user has to tap the
                                    // button again.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // From Android R on, all-files access is also required
                                        // before the dialog appears. It is requested the same way,
                                        // through its own system settings screen.
                                        if (!Environment.isExternalStorageManager()) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                            startActivity(intent);

                                        } else {
                                            String[] items = {"设置为【来电铃声】", "设置为【通知铃声】"};
                                            // The dialog title is the track's title. The
                                            // single-choice list preselects whatever index
                                            // yourChoice holds at the time it is built.
                                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                                    .setIcon(R.mipmap.icon)
                                                    .setTitle(secdatas.get(position).getSecondfenlei())
                                                    .setSingleChoiceItems(items, yourChoice, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stores the pick in the adapter-wide yourChoice
                                                            // field. It therefore carries over to the next row's
                                                            // dialog as the preselected item.
                                                            yourChoice = which;
                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The dialog is dismissed before the ringtone is
                                                            // set, so the toast from setRing appears after the
                                                            // dialog has closed.
                                                            dialog.dismiss();
                                                            // Index 0 becomes TYPE_RINGTONE and index 1 becomes
                                                            // TYPE_NOTIFICATION, matching the order of the two
                                                            // dialog items.
                                                            if (yourChoice != -1) {
                                                                switch (yourChoice) {
                                                                    case 0:
                                                                        setRing(getActivity(), RingtoneManager.TYPE_RINGTONE, secdatas.get(position).getYinpin(), secdatas.get(position).getSecondfenlei());
                                                                        break;
                                                                    case 1:
                                                                        setRing(getActivity(), RingtoneManager.TYPE_NOTIFICATION, secdatas.get(position).getYinpin(), secdatas.get(position).getSecondfenlei());
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                    })
                                                    .create();
                                            alertDialog.show();

                                        }
                                    }
                                }
                            }
                        }
                    });

                    viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // This runs on a new thread. The play list is handed over before the
                            // service is told which index to play. The list handed over is a copy made
                            // here, so a refresh on the main thread can't change it under the thread.
                            final List<tingshulist> rows = new ArrayList<>(secdatas);
                            new Thread() {
                                @Override
                                public void run() {

                                    // The play list is handed over even when the service is not
                                    // bound. Playback and the playing index are set only when it
                                    // is.
                                    MusicUtils.SetMusicList(rows);
                                    if (mActivity.mPlayService != null) {
                                        mActivity.mPlayService.play(position);
                                        mActivity.mPlayService.mPlayingPosition = position;
                                    }


                                }
                            }.start();

                        }
                    });


                }


            }

            @Override
            protected void convert(ViewHolder holder, tingshulist tingshulist, int position) {

            }

            // Starts at 1, so the first dialog preselects the second item, the notification
            // option.
            int yourChoice = 1;


            @Override
            public int getItemViewType(int position) {
                // Only the position equal to secdatas.size() gets the footer type. Every other
                // position uses the adapter's own type.
                if (position == secdatas.size()) {
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW) {
                    View footView = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new FootViewHolder(getActivity(), footView);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                // Counts data rows only, so every bound position passes the guard in
                // onBindViewHolder.
                return secdatas.size();
            }


        };

        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);

    }

    @Override
    public void lazyLoad() {
        // Starts the list's own refresh, so onRefresh runs as it does for a pull.
        recyclerView.refresh();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }


    @Override
    public void onRefresh() {

        // initData runs 500 ms later on the handler's looper. The host's second layout is hidden
        // until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.showsecflayout(false);
                initData();
            }
        }, 500);
    }

    private void initData() {
        // Entries are copied into secdatas rather than replacing the list object, so the adapter's
        // reference to secdatas stays valid. A refresh starts from an empty list.
        secdatas.clear();
        secdatas.addAll(DownloadlistActivity.list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        mActivity.showsecflayout(true);
        // Once the list is filled, the host's loading indicator is hidden as well.
        mActivity.showloading(false);
    }

    @Override
    public void onLoadMore() {


    }


    public class FootViewHolder extends ViewHolder {

        public FootViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Fills the fragment's title field. It stays null until a footer holder is created.
            title = itemView.findViewById(R.id.loadtext);
        }
    }


    private TextView title = null;


    /**
     * 设置手机默认的声音文件路径
     *
     * @param filePath   地址
     */
    public void setMyAlarm(String filePath) {
        // Unlike setRing, there is no lookup of an existing row: each call inserts a new
        // MediaStore row for the path.
        File sdfile = new File(filePath);
        ContentValues values = new ContentValues();
        // The row is flagged as alarm only and uses the file name as its title.
        values.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sdfile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // getContentUriForPath picks the audio table for the storage volume that holds the path.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
        Uri newUri = getActivity().getContentResolver().insert(uri, values);
        // The URI returned by insert becomes the default alarm sound. Writing it needs the
        // write-settings permission.
        RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, newUri);

        //设置成功后会强制弹出〖设置成功的提示〗
        Toast.makeText(getActivity(), "设置闹钟铃声成功！", Toast.LENGTH_SHORT).show();

        System.out.println("setMyNOTIFICATION------闹铃音");
    }


    /**
     * These constants are 0 and 1, like the dialog's item indices. setRing itself compares code
     * against RingtoneManager's TYPE_ constants instead.
     */
    public static final int CODE_RINGSTONE = 0;
    public static final int CODE_NOTIFICATION = 1;


    /**
     * 设置音频文件为默认铃声
     *
     * @param ringtonePath 音频文件路径
     * @param ringTitle    铃声标题
     */
    public static void setRing(Context context, int code, String ringtonePath, String ringTitle) {
        // All three flags are true, so the MediaStore row is marked usable as ringtone,
        // notification and alarm whatever code asks for.
        Boolean isSettedRingtone = true;
        Boolean isSettedNotification = true;
        Boolean isSettedAlarm = true;

        // The current defaults are read before anything changes. Types that are not being set can
        // then be written back unchanged.
        Uri mRingtondeUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Uri mNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri mAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);


        File sdfile = new File(ringtonePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ringTitle);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isSettedRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isSettedNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, isSettedAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // Chooses the internal or external audio table from the path. Both the query and the
        // insert or update use it.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
        Uri newUri = null;
        //根据path获取Uri
        String filePath = null;
        try {
            // Looks for a row already indexed under exactly this path. Its _id, as a string, goes
            // into filePath.
            Cursor ringMark = context.getContentResolver().query(uri, null
                    , MediaStore.MediaColumns.DATA + "=?", new String[]{ringtonePath}, null);
            if (ringMark.moveToFirst()) {
                filePath = ringMark.getString(ringMark.getColumnIndex("_id"));
            }
            ringMark.close();
            // A row already indexed for this path is updated and reused; only a new path is inserted.
            // A failure in the query, update or insert is caught and leaves newUri null. In that case
            // no default changes and no toast is shown.
            if (filePath == null) {
                newUri = context.getContentResolver().insert(uri, values);
            } else {
                context.getContentResolver().update(uri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{ringtonePath});
                // Rebuilds the row URI from the table URI and the _id that was found.
                newUri = Uri.withAppendedPath(uri, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (newUri != null) {
            // A missing default becomes an empty string, so the equals calls below return false
            // instead of throwing.
            String mRingtoneId = mRingtondeUri != null ? mRingtondeUri.getLastPathSegment() : "";
            String mNotificationId = mNotificationUri != null ? mNotificationUri.getLastPathSegment() : "";
            String mAlarmId = mAlarmUri != null ? mAlarmUri.getLastPathSegment() : "";

            // A type changes when it is the one requested, or when its current default already
            // points at the same row. For example, with code TYPE_NOTIFICATION and the existing
            // row _id "42", a ringtone default ending in "42" is re-pointed to newUri too. For a
            // freshly inserted row, filePath is null, so only the requested type changes.
            Uri mNewRingtondeUri = (code == RingtoneManager.TYPE_RINGTONE || mRingtoneId.equals(filePath)) ? newUri : mRingtondeUri;
            Uri mNewNotificationUri = (code == RingtoneManager.TYPE_NOTIFICATION || mNotificationId.equals(filePath)) ? newUri : mNotificationUri;
            Uri mNewAlarmUri = (code == RingtoneManager.TYPE_ALARM || mAlarmId.equals(filePath)) ? newUri : mAlarmUri;

            // All three defaults are written every time. Types that did not change get back the
            // URI read at the start.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, mNewRingtondeUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, mNewNotificationUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, mNewAlarmUri);

            // The toast names the requested type. The alarm case is reached only when a caller
            // passes TYPE_ALARM.
            switch (code) {
                case RingtoneManager.TYPE_RINGTONE:
                    Toast.makeText(context.getApplicationContext(), "设置来电铃声成功！", Toast.LENGTH_SHORT).show();
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    Toast.makeText(context.getApplicationContext(), "设置通知铃声成功！", Toast.LENGTH_SHORT).show();
                    break;
                case RingtoneManager.TYPE_ALARM:
                    Toast.makeText(context.getApplicationContext(), "设置闹钟铃声成功！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


}
