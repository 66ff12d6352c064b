/*
 * A bound service holding one MediaPlayer, which plays entries of the shared MusicUtils list by
 * index. The player is created in onCreate, reset and reused for every play, and released in
 * onDestroy.
 */
package misavan.kuaitinglingsheng;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import misavan.kuaitinglingsheng.serializable.tingshulist;
import misavan.kuaitinglingsheng.utils.MusicUtils;

import java.util.List;

/**
 * 播放服务：列表页绑定它，按位置播放MusicUtils里的铃声（本地路径或网址）
 */
public class PlayService extends Service
{
    /**
     * Starts at -1, meaning nothing has played yet. play does not write it, so whoever calls play
     * keeps it in step.
     */
    public int mPlayingPosition = -1;
    private final IBinder mBinder = new PlayBinder();
    private MediaPlayer mPlayer;

    public class PlayBinder extends Binder
    {
        public PlayService getService()
        {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        mPlayer = new MediaPlayer();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    // 调用方在子线程里，所以这里同步准备
    public synchronized void play(int position)
    {
        List<tingshulist> list = MusicUtils.getMusicList();
        // A missing list or an out-of-range index is ignored silently: with a 3-item list,
        // position 3 or -1 plays nothing.
        if (list == null || position < 0 || position >= list.size())
        {
            return;
        }
        try
        {
            // reset returns the player to idle, which allows setDataSource to be called again
            // after a previous track.
            mPlayer.reset();
            mPlayer.setDataSource(list.get(position).getYinpin());
            // prepare blocks until the source is ready, which for a web address can mean network
            // waits. synchronized keeps two calls from interleaving on the one player.
            mPlayer.prepare();
            mPlayer.start();
        }
        catch (Exception e)
        {
            // Failures such as a bad path or an unreachable address are only logged. The player
            // stays in whatever state it reached until the next play resets it.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        mPlayer.release();
        super.onDestroy();
    }
}
