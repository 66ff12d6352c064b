/*
 * A plain splash screen that waits briefly and then opens the native home screen.
 */
package misavan.kuaitinglingsheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * 普通启动页：显示片刻后进入原生首页
 */
public class ShenHeRSplashActivity extends Activity
{
    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The Handler posts to the main looper. After 1500 ms it opens the home screen and
        // finishes, so Back from home leaves the app instead of returning here.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                startActivity(new Intent(ShenHeRSplashActivity.this, FirstImplementionsActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
