/*
 * A styled Dialog, centered in its window, that shows a caller-supplied layout and forwards taps
 * on its two text buttons to a LeaveMyDialogListener. The layout must contain views with ids
 * textView_canel and textview_ok; onCreate looks them up and wires them to this dialog's own
 * onClick, which passes the tapped view on. The caller tells the buttons apart by view id.
 */
package misavan.kuaitinglingsheng;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HGHUQuitDialog extends Dialog implements View.OnClickListener {

    private LeaveMyDialogListener mListener;
    ViewGroup bannerContainer1;                                         // banner广告栏
    String posId;
    private String csjorgdt = "";
    private RelativeLayout PmAdContainer;
    private FrameLayout GmAdContainer;
    String text1;
    String text2;
    String text3;
    private Context mContext;
    /**
     * This constructor sets no listener, so mListener stays null.
     */
    public HGHUQuitDialog(Context context, int width, int height, View layout, int style)
    {
        super(context, style);
        //  设置我们自己定义的布局
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //  设置窗口居中
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        mContext = context;
    }

    public HGHUQuitDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener)
    {
        super(context, style);
        //  设置我们自己定义的布局
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //  设置窗口居中
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        mListener = listener;
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //  得到自定义View控件对象
        TextView bt_cancel = findViewById(R.id.textView_canel);
        TextView bt_ok = findViewById(R.id.textview_ok);

        //新建一个可以添加属性的文本对象
        SpannableStringBuilder builder1 = new SpannableStringBuilder("");
        // This URLSpan subclass is drawn blue without an underline, and its empty onClick replaces
        // the default behaviour of opening the URL, so tapping it does nothing.
        URLSpan urlSpan1 = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置文本的颜色
                ds.setColor(Color.BLUE);
                //超链接形式的下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
            }
        };
        // Each span here is attached over the range 0 to 0 of the empty builder.
        builder1.setSpan(urlSpan1, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan urlSpan2 = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置文本的颜色
                ds.setColor(Color.BLUE);
                //超链接形式的下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
            }
        };
        builder1.setSpan(urlSpan2, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan urlSpan3 = new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                //设置文本的颜色
                ds.setColor(Color.BLUE);
                //超链接形式的下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
            }
        };
        builder1.setSpan(urlSpan3, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Gray foreground spans, attached over the same 0 to 0 range as the link spans.
        ForegroundColorSpan cs1 = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan cs2 = new ForegroundColorSpan(Color.GRAY);
        builder1.setSpan(cs1, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(cs2, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击事件
        bt_cancel.setOnClickListener(this);
        bt_ok.setOnClickListener(this);

    }

    @Override
    public void onClick(View view)
    {
        // Both buttons end up here; with the five-argument constructor mListener was never
        // assigned.
        mListener.onClick(view);
    }
    public interface LeaveMyDialogListener{
        public void onClick(View view);

    }
}
