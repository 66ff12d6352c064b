/*
 * The privacy dialog passes every constructor argument straight through to HGHUQuitDialog; it
 * differs only in the layout the caller supplies.
 */
package misavan.kuaitinglingsheng;

import android.content.Context;
import android.view.View;

/**
 * 首次启动的隐私弹窗：与退出弹窗是同一个对话框，只是布局不同
 */
public class HGHUXYinsiDialog extends HGHUQuitDialog
{
    public HGHUXYinsiDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener)
    {
        super(context, width, height, layout, style, listener);
    }
}
