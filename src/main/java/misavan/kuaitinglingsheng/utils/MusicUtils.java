/*
 * Holds a reference to the list PlayService plays from. The list is kept as given, not copied, so
 * later changes to it are seen by play.
 */
package misavan.kuaitinglingsheng.utils;

import misavan.kuaitinglingsheng.serializable.tingshulist;

import java.util.List;

/**
 * 播放列表：PlayService按位置从这里取歌
 */
public class MusicUtils
{
    private static List<tingshulist> sMusicList;

    public static void SetMusicList(List<tingshulist> list)
    {
        sMusicList = list;
    }

    public static List<tingshulist> getMusicList()
    {
        return sMusicList;
    }
}
