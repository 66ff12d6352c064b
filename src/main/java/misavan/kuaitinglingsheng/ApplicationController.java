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
    private static ApplicationController GsInstance;
    private ImageLoader GmImageLoader;

    @Override
    public void onCreate()
    {
        super.onCreate();
        GsInstance = this;
    }

    public static ApplicationController getInstance()
    {
        return GsInstance;
    }

    // 列表图片共用一个请求队列和一个小的内存缓存
    public ImageLoader getImageLoader()
    {
        if (GmImageLoader == null)
        {
            GmImageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache()
            {
                private final LruCache<String, Bitmap> GmCache = new LruCache<String, Bitmap>(20);

                @Override
                public Bitmap getBitmap(String url)
                {
                    return GmCache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap)
                {
                    GmCache.put(url, bitmap);
                }
            });
        }
        return GmImageLoader;
    }

    public static SharedPreferences getPreferences()
    {
        return PreferenceManager.getDefaultSharedPreferences(GsInstance);
    }
}
