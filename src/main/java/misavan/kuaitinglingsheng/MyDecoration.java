/*
 * Draws a one-pixel light gray line under each list row. getItemOffsets reserves that band below
 * every row, and onDraw paints into it.
 */
package misavan.kuaitinglingsheng;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行之间的细分割线
 */
public class MyDecoration extends RecyclerView.ItemDecoration
{
    private static final int DIVIDER_HEIGHT = 1;
    private final Paint mPaint = new Paint();

    public MyDecoration()
    {
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Reserves exactly DIVIDER_HEIGHT pixels below each row, the same band that onDraw fills.
        outRect.bottom += DIVIDER_HEIGHT;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            // The line spans the list's width inside its padding and starts at the child's bottom
            // edge. Only currently attached children get a line.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + DIVIDER_HEIGHT, mPaint);
        }
    }
}
