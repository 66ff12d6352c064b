/*
 * The common base of the two list screens. setupList must be called from onCreate: it sets the
 * layout, binds PlayService and adds the list fragment into secflayout. onDestroy unbinds.
 * mPlayService is null until the connection callback arrives and again after a disconnect, so code
 * that uses it must allow for null.
 */
package misavan.kuaitinglingsheng;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 两个列表页的共同部分：绑定PlayService，把列表Fragment放进secflayout，并控制它的显示
 */
public abstract class PlayServiceActivity extends AppCompatActivity
{
    public PlayService mPlayService;
    private View mSecfLayout;

    private final ServiceConnection mConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            mPlayService = ((PlayService.PlayBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mPlayService = null;
        }
    };

    /**
     * Pass firstCreate true only when there is no saved state. A restored fragment is put back by
     * the fragment manager, and adding the new one as well would put two in secflayout.
     */
    protected void setupList(int layoutId, Fragment fragment, boolean firstCreate)
    {
        setContentView(layoutId);
        mSecfLayout = findViewById(R.id.secflayout);
        bindService(new Intent(this, PlayService.class), mConnection, BIND_AUTO_CREATE);
        if (firstCreate)
        {
            getSupportFragmentManager().beginTransaction().add(R.id.secflayout, fragment).commit();
        }
    }

    public void showsecflayout(boolean show)
    {
        // INVISIBLE rather than GONE, so the hidden container keeps its layout space.
        mSecfLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy()
    {
        unbindService(mConnection);
        super.onDestroy();
    }
}
