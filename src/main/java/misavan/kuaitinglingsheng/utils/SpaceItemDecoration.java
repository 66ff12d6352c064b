/*
 * Adds spacing around each list row through item offsets only; it draws nothing.
 */
package misavan.kuaitinglingsheng.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行的间距：左右各leftRight，行下topBottom
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration
{
    private final int mLeftRight;
    private final int mTopBottom;

    public SpaceItemDecoration(int leftRight, int topBottom)
    {
        mLeftRight = leftRight;
        mTopBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.left += mLeftRight;
        outRect.right += mLeftRight;
        // There is no top offset. With topBottom 8, every row gets 8 px below it and nothing
        // above, so the first row sits flush with the list's top.
        outRect.bottom += mTopBottom;
    }
}
