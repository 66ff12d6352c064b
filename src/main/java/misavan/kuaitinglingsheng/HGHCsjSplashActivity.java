/*
 * Splash used for the ad path: it initializes the ad holder, opens the web main screen at once,
 * and finishes so that Back never returns here.
 */
package misavan.kuaitinglingsheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 配置要求走广告SDK时的启动页：初始化SDK后进入网页主界面
 */
public class HGHCsjSplashActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        HGHTTAdManagerHolder.init(this);
        startActivity(new Intent(this, HGHUVaTabActivity.class));
        finish();
    }
}
