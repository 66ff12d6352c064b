/*
 * Startup gate that decides, from a saved flag and a downloaded config, which activity opens next.
 * On the first launch a non-cancellable dialog is shown over a dimmed window; confirming saves a
 * flag so later launches skip it. Both paths then create a main-thread handler and start a worker
 * thread that downloads the config and splits it into the list field. The thread reports back with
 * one message: what is 0 when the fields pass validation and -1 otherwise. The handler then copies
 * the fields into GKeys, opens the next activity and finishes this one, so handlerone must exist
 * before the thread starts.
 */
package misavan.kuaitinglingsheng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import misavan.kuaitinglingsheng.utils.GKeys;
import misavan.kuaitinglingsheng.utils.NetworkUtils;

import java.util.ArrayList;

public class HGHFirsthActivity extends Activity {
    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    private static final int AD_TIME_OUT = 3000;
    private boolean mForceGoMain;
    private boolean change = true;
    private boolean mIsExpress = false;
    /**
     * Stays null unless the fetched list passes the size and number checks; the thread's null test
     * on it picks the message code.
     */
    String httpurl = null;
    /**
     * 1 means the dialog still has to be shown; onCreate loads it from the "name" preference.
     */
    private int dialog_on = 1;
    HGHUXYinsiDialog mMyDialog;// 自定义Dialog
    private String status;
    private String[] parameter;
    private String configStr;
    Handler handlerone;
    /**
     * Receives each comma-separated config field in order; the handler reads indexes 0 to 9, so it
     * needs at least ten entries.
     */
    ArrayList<String> list = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if(!NetworkUtils.isNetworkAvailable(this))
        {
            Toast.makeText(getApplicationContext(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
        }
        // 没网也往下走：读不到配置时进普通启动页，不会停在这里
        SharedPreferences sp_value_one = getSharedPreferences("SamSarah", MODE_PRIVATE);
        // A missing key defaults to "1", so a fresh install shows the dialog; cunchu_shuju writes
        // "0". A non-numeric stored value would make parseInt throw here.
        dialog_on = Integer.parseInt(sp_value_one.getString("name", "1"));
        // 第一次启动有安全弹窗
        if (dialog_on == 1)
        {
            initPopuptWindow();
            getdialog();
        }
        else
        {
            // The handler comes first because the thread started next sends its result to
            // handlerone.
            handlerone = createHandler();
            startConfigThread();
        }
    }
    // 弹窗
    private void getdialog()
    {
        // 自定义弹出框类
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_layout, null);

        // 自定义弹出框类
        mMyDialog = new HGHUXYinsiDialog(HGHFirsthActivity.this,0,0, layout, R.style.MyUsualDialog, new HGHUXYinsiDialog.LeaveMyDialogListener()
        {
            @Override
            public void onClick(View view)
            {
                // Buttons are matched by view id, so the dialog layout must use textview_ok and
                // textView_canel.
                switch (view.getId())
                {
                    case R.id.textview_ok:
                        mMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        handlerone = createHandler();
                        startConfigThread();
                    break;
                    case R.id.textView_canel:
                        mMyDialog.cancel();
                        // Declining closes the activity without saving the flag, so the dialog
                        // appears again on the next launch.
                        finish();
                        break;
                }
            }
        });
        // The Back key cannot dismiss it, so one of the two buttons must be tapped.
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }
    public void cunchu_shuju()
    {
        // The commit writes synchronously, before the config thread is started by the caller.
        SharedPreferences sp_value_two = getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp_value_two.edit();
        // 记录弹窗已确认，下次启动不再弹出
        editor.putString("name", "0");
        //最后千万别忘了commit
        editor.commit();
    }
    protected void initPopuptWindow()
    {
        //获取当前窗口数值
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.6 makes the activity window translucent behind the dialog; closePopupWindow sets it
        // back to 1.
        lp.alpha= 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    private void closePopupWindow()
    {
        //恢复透明度
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha= 1f;
        getWindow().setAttributes(lp);
    }
    private void startConfigThread()
    {
        // Network access runs on this worker thread; its outcome reaches the UI only through
        // msgone on handlerone.
        Thread threadone = new Thread()
        {
            public void run()
            {
                Message msgone = new Message();
                try
                {
                    // Each value from 1 to 6 picks its own start and end marker pair on the same
                    // page; any other value falls back to the pair used for 1. The rule is a regex
                    // whose lazy (.*?) group lies between the two markers.
                    if(ApplicationController.shichang_value == 1)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声1软件开始(.*?)铃声1软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else if(ApplicationController.shichang_value == 2)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声2软件开始(.*?)铃声2软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else if(ApplicationController.shichang_value == 3)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声3软件开始(.*?)铃声3软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else if(ApplicationController.shichang_value == 4)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声4软件开始(.*?)铃声4软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else if(ApplicationController.shichang_value == 5)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声5软件开始(.*?)铃声5软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else if(ApplicationController.shichang_value == 6)
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声6软件开始(.*?)铃声6软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }
                    else
                    {
                        String threeurl="http://config.example/csdnurl.html";

                        String rule="铃声1软件开始(.*?)铃声1软件结束";
                        configStr = DMethod.getBlogNetData(threeurl, rule);
                    }

                    // split throws on a null configStr, and the catch then reports -1. Fields are
                    // appended to list rather than replacing earlier ones.
                    stringSplit(configStr, parameter, ",");
                    // More than nine entries guarantees that index 9 exists for the handler. The
                    // parseInt calls only validate indexes 2 and 3: a non-number throws and
                    // becomes -1. Example: "a,5,1,1,x,x,x,u,v,w" passes and sets httpurl to "u".
                    if(list.size() > 9 && list.get(7)!=null)
                    {
                        Integer.parseInt(list.get(2));
                        Integer.parseInt(list.get(3));
                        httpurl = list.get(7);
                    }
                    if(httpurl == null)
                    {
                        msgone.what = -1;
                    }
                    else
                    {
                        msgone.what = 0;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    msgone.what = -1;
                }
                // Sent on every path, whether the fetch succeeded or threw.
                handlerone.sendMessage(msgone);
            }
        };
        threadone.start();
    }
    // 将数据以key分割，逐项加入list
    public void stringSplit(String resourceStr, String[] parameter,
                            String key) {
        String[] part = resourceStr.split(key);
        for (int i = 0; i < part.length; i++) {
            String strp = part[i];
            list.add(strp);
            System.out.println(strp);
        }
    }
    /**
     * Built on the main thread (in onCreate or the dialog click), so handleMessage runs on the UI
     * thread and can start activities.
     */
    private Handler createHandler()
    {
        return new Handler()
        {
            public void handleMessage(Message msgone)
            {
                Intent intentlast;
                // Failure path: status "0" is stored and ShenHeRSplashActivity opens.
                if(msgone.what < 0)
                {
                    GKeys.putcsjorgdtstatus("0");
                    intentlast = new Intent(HGHFirsthActivity.this, ShenHeRSplashActivity.class);
                    startActivity(intentlast);
                    finish();
                }
                else
                {
                    if(list != null)
                    {
                        GKeys.putcsjorgdtstatus(list.get(3));
                        GKeys.putthreestatus(list.get(2));
                        GKeys.putfirststatus(list.get(0));
                        GKeys.puteighturl(list.get(7));
                        GKeys.putnineurl(list.get(8));
                        GKeys.puttenurl(list.get(9));
                        //SharedPreferences本地存储，首次读取时保存次数数据
                        SharedPreferences sp_value_one = getSharedPreferences("SamSarah", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp_value_one.edit();
                        // duqu guards a one-time copy. On the first successful run, index 1 is
                        // stored under both count keys and duqu becomes "1", so later runs keep
                        // the stored counts.
                        if (Integer.parseInt(sp_value_one.getString("duqu", "0")) == 0)
                        {
                            editor.putString("cishuvalue",list.get(1));
                            editor.putString("jdjmcishuvalue",list.get(1));
                            // 最后千万别忘了commit
                            editor.putString("duqu", "1");
                            editor.commit();
                        }
                    }
                    // Routing: index 2 equal to 0 opens FirstImplementionsActivity; otherwise
                    // index 3 equal to 1 opens HGHCsjSplashActivity and any other value opens
                    // ShenHeRSplashActivity. With the example fields, indexes 2 and 3 are both 1,
                    // so HGHCsjSplashActivity opens.
                    if (Integer.parseInt(list.get(2)) == 0)
                    {
                        intentlast = new Intent(HGHFirsthActivity.this, FirstImplementionsActivity.class);
                    }
                    else
                    {
                        if(Integer.parseInt(list.get(3)) == 1) {
                            intentlast = new Intent(HGHFirsthActivity.this, HGHCsjSplashActivity.class);
                        }
                        else
                        {
                            intentlast = new Intent(HGHFirsthActivity.this, ShenHeRSplashActivity.class);
                        }
                    }
                    startActivity(intentlast);
                    // finish removes this screen from the back stack, so Back does not return
                    // here.
                    finish();
                }
            }
        };
    }
}
