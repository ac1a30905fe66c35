/*
 * Lists the users followed by the user whose id arrives in the "uid" intent extra, titled as the
 * viewer's own list when that id matches the logged-in user. A FocusListAdapter, given the
 * activity's disposable and that uid, loads the pages, and tapping a row opens that user's video
 * profile.
 */
package com.belrerel.tourist.ui.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.FocusBean;
import com.belrerel.tourist.databinding.ActivityFocusListBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.video.adapter.FocusListAdapter;
import com.belrerel.tourist.utils.StatusBarUtils2;

import app.devtools.IntentBuilder;
import app.devtools.UiUtils;

public class FocusListActivity extends BaseStatefulActivity<ActivityFocusListBinding> implements View.OnClickListener {

    FocusListAdapter mAdapter;
    String mUid;

    @Override
    public int getLayout() {
        return R.layout.activity_focus_list;
    }

    @Override
    public void initEventAndData() {
        // The status bar is immersive, so the top bar gets the status bar height as top padding to
        // stay below it, plus 15dp on the sides and bottom.
        StatusBarUtils2.setImmersive(getWindow());
        //设置 toolbar 高度
        mDataBind.topField.setPadding(
                UiUtils.dpToPx(15.0F),
                StatusBarUtils2.getStatusBarHeight(mContext),
                UiUtils.dpToPx(15.0F),
                UiUtils.dpToPx(15.0F));


        mRecycler = mDataBind.recycler;

        mUid = getIntent().getStringExtra("uid");
        // The "uid" extra must be present, since equals is called on it directly; other users'
        // lists also read a "name" extra for the title.
        if (mUid.equals(UserSession.getUserId())) {
            mDataBind.tvName.setText("我的关注");
        } else {
            mDataBind.tvName.setText(getIntent().getStringExtra("name") + "的关注");
        }

        mDataBind.setClick(this);
        initAdapter();

        onLoadData();
    }

    @Override
    public void onLoadData() {
        mAdapter.loadPageData(1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_back == id) {
            onBackPressed();
        }
    }

    RecyclerView mRecycler;

    private void initAdapter() {

        mRecycler = mDataBind.recycler;
        mRecycler.setBackgroundResource(R.color.black);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new FocusListAdapter(this, mDisposable, mUid);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The row's follow flag is passed as a boolean, true only when is_focus is 1, and its
            // focus_id becomes the profile's uid.
            FocusBean s = mAdapter.getItem(position);

            IntentBuilder.create(mContext, VideoProfileActivity.class)
                    .setOption(true)
                    .putBoolean("Video_Index_isFocus", s.getIs_focus() == 1)
                    .putString("uid", s.getFocus_id())
                    .start();
        });
        mAdapter.bindToRecyclerView(mRecycler);
        mRecycler.setAdapter(mAdapter);
        // Page 1 is requested here and again by onLoadData right after initAdapter returns.
        mAdapter.loadPageData(1);
    }
}
