package misavan.kuaitinglingsheng;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * -------------------------------------------------
 * ViewPager适配器
 * -------------------------------------------------
 */
public class HGHUVaFmPagerAdapter extends FragmentStatePagerAdapter
{
    private List<Fragment> GUVfragmentList;
    private FragmentManager GUVfm;

    public HGHUVaFmPagerAdapter(List<Fragment> mFragmentList, FragmentManager fm)
    {
        super(fm);
        GUVfragmentList = mFragmentList;
        GUVfm = fm;
    }
    @Override
    public int getCount()
    {
        return GUVfragmentList != null && !GUVfragmentList.isEmpty() ? GUVfragmentList.size() : 0;
    }
    @Override
    public Fragment getItem(int position)
    {
        return GUVfragmentList.get(position);
    }

}
