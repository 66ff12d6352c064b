/*
 * Hosts the web main screen: a top bar exposed as a public field, and a custom ViewPager holding
 * exactly one HGHUVaSubFragment. Key presses are offered to that fragment before the activity
 * handles them.
 */
package misavan.kuaitinglingsheng;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页主界面：顶部栏 + 只有一页HGHUVaSubFragment的ViewPager
 */
public class HGHUVaTabActivity extends FragmentActivity
{
    public View tabLayout;
    /**
     * Kept so that onKeyDown can reach the fragment directly rather than through the pager
     * adapter.
     */
    private HGHUVaSubFragment mSubFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        tabLayout = findViewById(R.id.tablayout);
        mSubFragment = new HGHUVaSubFragment();
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(mSubFragment);
        HGHUMyViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new HGHUVaFmPagerAdapter(fragments, getSupportFragmentManager()));
    }

    // 返回键交给网页处理：退出全屏、网页后退或弹出退出框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The activity's default key handling runs only when the fragment returns false.
        if (mSubFragment.onKeyDown(keyCode, event))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
