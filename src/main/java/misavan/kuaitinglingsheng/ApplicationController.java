/*
 * Keeps the running Application in a static field from onCreate onward, so static code can reach a
 * Context without one being passed in. getPreferences and getInstance both read that field, so
 * they depend on onCreate having run first. getImageLoader builds a single Volley ImageLoader on
 * first use and hands the same one to every later caller.
 */
package misavan.kuaitinglingsheng;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class ApplicationController extends Application
{
    // 市场编号（1~6），决定启动页读取配置页中的哪一段
    public static int shichang_value = 1;
    /**
     * Set in onCreate and never cleared; the Application object lives as long as the process does.
     */
    private static ApplicationController sInstance;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate()
    {
        super.onCreate();
        sInstance = this;
    }

    public static ApplicationController getInstance()
    {
        return sInstance;
    }

    // 列表图片共用一个请求队列和一个小的内存缓存
    public ImageLoader getImageLoader()
    {
        if (mImageLoader == null)
        {
            // Built only on the first call; later calls reuse the same request queue and the same
            // cache.
            mImageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache()
            {
                // sizeOf is not overridden, so the limit counts entries, not bytes: at most 20
                // bitmaps are held, and the least recently used one is dropped first.
                private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(20);

                @Override
                public Bitmap getBitmap(String url)
                {
                    return mCache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap)
                {
                    mCache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public static SharedPreferences getPreferences()
    {
        return PreferenceManager.getDefaultSharedPreferences(sInstance);
    }
}
