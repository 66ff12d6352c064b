/*
 * Shows the play history: the shared setupList inflates the layout, binds PlayService and adds
 * BendStroeFragment only when there is no saved state.
 */
package misavan.kuaitinglingsheng;

import android.os.Bundle;

import misavan.kuaitinglingsheng.fragment.lazyloadfragment.BendStroeFragment;

/**
 * 历史记录
 */
public class BendStoreActivity extends PlayServiceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupList(R.layout.activity_bendstore, new BendStroeFragment(), savedInstanceState == null);
    }
}
