/*
 * Shows the listening history as a pull-to-refresh list, read through DetailTingShu in pages of 10
 * rows, with a footer row after the data. The first refresh comes from lazyLoad. After 500 ms it
 * creates the DAO and replaces the rows with the first page. Load-more then appends the next page,
 * using the current row count as the offset. Tapping a row starts a new thread that hands a copy
 * of all rows to MusicUtils and the host activity's play service, saves the index and inserts
 * every row into history. The footer's text view is kept in a field so that either load path can
 * mark the end.
 */
package misavan.kuaitinglingsheng.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import misavan.kuaitinglingsheng.ApplicationController;
import misavan.kuaitinglingsheng.BendStoreActivity;
import misavan.kuaitinglingsheng.DetailTingShu;
import misavan.kuaitinglingsheng.MyDecoration;
import misavan.kuaitinglingsheng.R;
import misavan.kuaitinglingsheng.serializable.tingshulist;
import misavan.kuaitinglingsheng.utils.MusicUtils;
import misavan.kuaitinglingsheng.utils.SpaceItemDecoration;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BendStroeFragment extends LazyloadFragment implements XRecyclerView.LoadingListener {

    public BendStoreActivity mActivity;

    private XRecyclerView recyclerView;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never reassigned,
     * so the adapter always reads the current rows.
     */
    private List<tingshulist> secdatas = new ArrayList<>();
    private ImageLoader imageLoader;
    private DetailTingShu mDetailTingShu;
    private CommonAdapter<tingshulist> adapter;
    private Handler handler = new Handler();

    public BendStroeFragment() {
    }


    private static final int FOOT_VIEW = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to BendStoreActivity, whose mPlayService and showsecflayout
        // are used later. Attaching it to any other activity throws ClassCastException here.
        mActivity = (BendStoreActivity) getActivity();
    }


    @Override
    public void init() {

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.addItemDecoration(new MyDecoration());


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Reuses the application-wide Volley image loader. The null check keeps the same loader if
        // init runs again.
        if (imageLoader == null)
            imageLoader = ApplicationController.getInstance().getImageLoader();


        adapter = new CommonAdapter<tingshulist>(getActivity(), R.layout.historyitem, secdatas) {
            @Override
            public void onBindViewHolder(ViewHolder viewholder, int position) {
                // The position equal to secdatas.size() is the footer, which has no data to bind.
                if (position < secdatas.size()) {
                    viewholder.setText(R.id.content, secdatas.get(position).getContent());

                    viewholder.setText(R.id.threefenlei, secdatas.get(position).getThreefenlei());
                    NetworkImageView itemImageNetworkGrid = viewholder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    // NetworkImageView fetches the picture from the getTupian URL through the
                    // shared loader.
                    itemImageNetworkGrid.setImageUrl(secdatas.get(position).getTupian(), imageLoader);

                    viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Playback and database writes run on a new thread. historyDao is
                            // set in initData, which also fills the rows, so it is non-null by the
                            // time a row can be clicked. The thread works on a copy of the rows, so a
                            // refresh or load-more on the main thread can't change them under it.
                            final List<tingshulist> rows = new ArrayList<>(secdatas);
                            new Thread() {
                                @Override
                                public void run() {

                                    // When the service is not bound yet, nothing changes: no play
                                    // list, no saved position and no history rows.
                                    if (mActivity.mPlayService != null) {

                                        MusicUtils.SetMusicList(rows);
                                        mActivity.mPlayService.play(position);
                                        // commit writes synchronously, but here it blocks only
                                        // this worker thread.
                                        ApplicationController.getPreferences().edit().putInt("playpos", position).commit();
                                        mActivity.mPlayService.mPlayingPosition = position;

                                        for (int i = 0; i < rows.size(); i++) {
                                            historyDao.insertHistory(rows.get(i));
                                        }


                                    }
                                }
                            }.start();

                        }
                    });


                }

            }

            @Override
            protected void convert(ViewHolder holder, tingshulist tingshulist, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                // With 3 rows the count is 4, and position 3 is the footer.
                if (position == secdatas.size()) {
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW) {
                    View footView = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new FootViewHolder(getActivity(), footView);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                // One extra slot for the footer, so an empty history still shows the footer on its
                // own.
                return secdatas.size() + 1;
            }

        };

        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);

    }

    @Override
    public void lazyLoad() {
        // Starts the list's own refresh rather than calling initData directly, so onRefresh runs
        // just as it does for a pull.
        recyclerView.refresh();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }


    @Override
    public void onRefresh() {
        // initData runs 500 ms later on the handler's looper. The host's second layout stays
        // hidden until initData shows it again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.showsecflayout(false);
                initData();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {

        // The current count is the offset. For example, with 20 rows shown the query asks for 10
        // rows starting at offset 20. historyDao is created in initData, so a refresh must have
        // run first.
        int size = secdatas.size();
        mtingshu.clear();
        mtingshu = historyDao.findhistorySelected(size, 10);


        // A page shorter than 10 rows means the end. The footer text changes only if the footer
        // view has been created and has set title.
        if (mtingshu.size() < 10) {
            if (title != null)
                title.setText("加载完成");
        }
        secdatas.addAll(mtingshu);

        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();

    }


    public class FootViewHolder extends ViewHolder {

        public FootViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Fills the fragment's title field. Until a footer is created, title stays null and
            // the end-of-list text is skipped.
            title = itemView.findViewById(R.id.loadtext);
        }
    }

    DetailTingShu historyDao;
    List<tingshulist> mtingshu = new ArrayList<>();
    List<tingshulist> list = new ArrayList<>();

    private void initData() {

        mtingshu.clear();
        // A new DetailTingShu is made on each refresh and kept in historyDao for load-more and row
        // clicks.
        historyDao = new DetailTingShu(getActivity());
        //先从数据库查询数据,
        mtingshu = historyDao.findhistorySelected(0, 10);

        // A refresh starts from an empty list, so rows already shown are not added twice.
        secdatas.clear();
        secdatas.addAll(mtingshu);
        if (mtingshu.size() < 10) {

            if (title != null)
                title.setText("加载完成");
        }

        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        mActivity.showsecflayout(true);

    }

    private TextView title = null;

}
