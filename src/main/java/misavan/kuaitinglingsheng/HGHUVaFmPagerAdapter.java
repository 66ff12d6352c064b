/*
 * Feeds a ViewPager the fragments of the list passed to the constructor, in list order, through
 * FragmentStatePagerAdapter. The list is kept by reference, so edits to it show only after
 * notifyDataSetChanged is called on this adapter.
 */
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
    private List<Fragment> mFragmentList;
    private FragmentManager mFragmentManager;

    public HGHUVaFmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm)
    {
        super(fm);
        mFragmentList = fragmentList;
        mFragmentManager = fm;
    }
    @Override
    public int getCount()
    {
        // A null or empty list gives zero pages, so the pager never asks getItem for a position.
        return mFragmentList != null && !mFragmentList.isEmpty() ? mFragmentList.size() : 0;
    }
    @Override
    public Fragment getItem(int position)
    {
        // Positions run from 0 to getCount minus 1.
        return mFragmentList.get(position);
    }

}
