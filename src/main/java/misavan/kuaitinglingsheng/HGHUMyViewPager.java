/*
 * A ViewPager whose canScroll override makes it treat every touched child as able to scroll
 * horizontally.
 */
package misavan.kuaitinglingsheng;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HGHUMyViewPager extends ViewPager
{

    public HGHUMyViewPager(Context context)
    {
        super(context);
    }

    public HGHUMyViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 重写canScroll，始终返回true
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
    {
        // Returning true tells the pager's touch interception that the child under the finger can
        // scroll, so the pager leaves horizontal drags to that child.
        return true;
    }

}
