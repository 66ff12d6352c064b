package misavan.kuaitinglingsheng.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行的间距：左右各leftRight，行下topBottom
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration
{
    private final int GmLeftRight;
    private final int GmTopBottom;

    public SpaceItemDecoration(int leftRight, int topBottom)
    {
        GmLeftRight = leftRight;
        GmTopBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.left += GmLeftRight;
        outRect.right += GmLeftRight;
        outRect.bottom += GmTopBottom;
    }
}
