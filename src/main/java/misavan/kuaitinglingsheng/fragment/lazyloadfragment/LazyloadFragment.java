/*
 * A base fragment that splits setup in two. init runs every time the view is built, and lazyLoad
 * runs once, on the first resume while the fragment is visible.
 */
package misavan.kuaitinglingsheng.fragment.lazyloadfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment：创建视图时调用init()，第一次显示时才调用lazyLoad()
 */
public abstract class LazyloadFragment extends Fragment {

    protected View rootView;
    private boolean isLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        init();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded is per instance and never reset, so lazyLoad runs at most once even if the view
        // is rebuilt. A hidden fragment waits until a later resume while it is shown.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    public abstract int setContentView();

    public abstract void init();

    public abstract void lazyLoad();
}
