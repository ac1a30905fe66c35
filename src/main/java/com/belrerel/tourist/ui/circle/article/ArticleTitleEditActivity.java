/*
 * Collects an article's title and up to three images or one video as the first step of publishing
 * or editing it, then passes them to ArticleContentEditActivity. A "json" extra switches to edit
 * mode: the article's resource URLs become LocalMedia entries whose parent folder name holds the
 * URL, and the same field marks the trailing "add" placeholder entry. A three-column grid shows
 * mMediaList; tapping the placeholder opens the picker, tapping media previews it, and
 * long-pressing starts a drag that DragCallBack uses to reorder or delete. initViews must fill
 * mMediaList before initRecyclerView, because the adapter and DragCallBack both hold that list.
 * Bus event 5050 closes the screen.
 */
package com.belrerel.tourist.ui.circle.article;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.databinding.ArticleTitleEditActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.ui.circle.journal.DragCallBack;
import com.belrerel.tourist.ui.circle.journal.OnRecyclerItemClickListener;
import com.belrerel.tourist.ui.common.ImageViewPagerActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.devtools.CollectionUtils;
import app.devtools.ImageLoader2;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.UiUtils;

import event.BusEvent;

import util.StringUtils2;
public class ArticleTitleEditActivity extends BaseTitleBarActivity<ArticleTitleEditActivityBinding> implements View.OnClickListener {
    /**
     * Shared by the adapter, DragCallBack and the picker; initViews appends the placeholder after
     * any existing media.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    BaseQuickAdapter<LocalMedia, BaseViewHolder> mAdapter;
    RecyclerView mRecycler;
    View mAddView;
    ItemTouchHelper itemTouchHelper;
    TextView mDeleteField;
    /**
     * Limits both the picker and the visible rows; positions from 3 up are hidden.
     */
    int Max_Image = 3;
    /**
     * True only when a "json" extra was given; then URLs starting with "http" in the parent folder
     * name are used as paths.
     */
    boolean mIsEdit;
    ArticleItem mArticleItem;

    @Override
    public int getLayout() {
        return R.layout.article_title_edit_activity;
    }

    @Override
    public void onLoadData() {
    }

    private void initRecyclerView() {
        mRecycler = mDataBind.recycler;
        int span = 3;
        mAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_post_activity, mMediaList) {
            @Override
            public void convert(BaseViewHolder helper, LocalMedia item) {
                // With three media plus the placeholder, the placeholder sits at position 3 and is
                // hidden, so no fourth item can be added.
                UiUtils.setVisibleOrGone(helper.itemView, helper.getAdapterPosition() < Max_Image);
                UiUtils.setVisibleOrGone(helper.itemView.findViewById(R.id.play), false);
                // Path precedence: real path, then compressed path if compressed, then in edit
                // mode a remote URL overrides both.
                String path = item.getRealPath();
                if (item.isCompressed()) {
                    path = item.getCompressPath();
                }
                if (mIsEdit && item.getParentFolderName().startsWith("http")) {
                    path = item.getParentFolderName();
                }
                ImageView image = helper.itemView.findViewById(R.id.image);
                // Background and scale type are reset on every bind because holders are reused and
                // the placeholder changes both.
                image.setBackgroundColor(0);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // This returns before the video check, since the placeholder's mime type is empty.
                // mAddView keeps the placeholder's row.
                if ("add".equals(item.getParentFolderName())) {
                    image.setScaleType(ImageView.ScaleType.CENTER);
                    image.setImageResource(R.drawable.journal_add_image);
                    image.setBackgroundColor(UiUtils.getColor(R.color.f4f4f4));
                    mAddView = helper.itemView;
                    return;
                }
                // A local video loads from its file; an edit-mode video loads from its URL. Either
                // way the play badge is shown.
                if (item.getMimeType().contains("video")) {
                    if (StringUtils2.isNotEmpty(item.getRealPath())) {
                        Glide.with(mContext).load(Uri.fromFile(new File(item.getRealPath()))).into(image);
                    } else {
                        Glide.with(mContext).load(item.getParentFolderName()).into(image);
                    }
                    UiUtils.setVisibleOrGone(helper.itemView.findViewById(R.id.play), true);
                } else {
                    ImageLoader2.load(image, path);
                }
            }

            @Override
            public int getItemCount() {
                return super.getItemCount();
            }
        };
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(span, OrientationHelper.VERTICAL));
        mRecycler.setAdapter(mAdapter);

        mDataBind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions 3 and up start a new row in the three-column grid and get 10 dp of
                // space above.
                if (parent.getChildAdapterPosition(view) > 2) {
                    outRect.top = UiUtils.dpToPx(10);
                }
            }
        });

        mRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes mMediaList directly, since the adapter wraps that
                // same list.
                if ("add".equals(mMediaList.get(vh.getAdapterPosition()).getParentFolderName())) {
                    MediaPicker.pickMoreMedia(thisActivity, Max_Image, mRecycler, mAdapter);
                    return;
                }
                // When the first entry is a video and there is more than the placeholder, any tap
                // opens that first video in an external viewer as video/mp4, from its URL in edit
                // mode or its local file otherwise.
                if (mMediaList.size() > 1 && mMediaList.get(0).getMimeType().contains("video")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (mIsEdit && mMediaList.get(0).getParentFolderName().startsWith("http")) {
                        intent.setDataAndType(Uri.parse(mMediaList.get(0).getParentFolderName()), "video/mp4");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(mMediaList.get(0).getRealPath())), "video/mp4");
                    }
                    startActivity(intent);
                    return;
                }
                // Built in mMediaList order so that the tapped adapter position selects the same
                // entry in the preview.
                List<String> list = new ArrayList<>();
                for (LocalMedia i : mMediaList) {
                    String path = i.isCompressed() ? i.getCompressPath() : i.getRealPath();
                    if (mIsEdit && i.getParentFolderName().startsWith("http")) {
                        path = i.getParentFolderName();
                    }
                    list.add(path);
                }
                IntentBuilder.of(mContext, ImageViewPagerActivity.class)
                        .put("json", JsonUtils.toJson(list))
                        .putInt("index", vh.getAdapterPosition())
                        .start();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The last entry, the placeholder after initViews, cannot be dragged.
                if (vh.getLayoutPosition() != mMediaList.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        //回调
        DragCallBack callback = new DragCallBack(mAdapter, mMediaList);
        // The delete field appears only while dragging, and switches to the darker color and the
        // release text while an item is over it.
        callback.setDragListener(new DragCallBack.DragListener() {

            @Override
            public void setOverDelete(boolean isOverDelete) {
                if (isOverDelete) {
                    mDeleteField.setBackgroundResource(R.color.red_dark_primary);
                    mDeleteField.setText(UiUtils.getString2(R.string.post_delete_tv_s));
                } else {
                    mDeleteField.setText(UiUtils.getString2(R.string.post_delete_tv_d));
                    mDeleteField.setBackgroundResource(R.color.red_primary);
                }
            }

            @Override
            public void setDragging(boolean isDragging) {
                UiUtils.setVisibleOrGone(mDeleteField, isDragging);
            }

            @Override
            public void clearView() {

            }
        });

        // Must be set before any long press, since onItemLongClick calls startDrag on it.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecycler);
    }

    private void initViews() {
        mDataBind.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 48, e.g. "12/48" for twelve characters.
                mDataBind.titleTextLimit.setText(s.toString().length() + "/48");
            }
        });
        mDeleteField = mDataBind.deleteField;

        // Edit mode turns each resource URL into an entry. Type 3 marks all of them as video/mp4,
        // any other type as image/jpeg.
        if (mArticleItem != null && CollectionUtils.isNotEmpty(mArticleItem.getResource())) {
            for (String url : mArticleItem.getResource()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setParentFolderName(url);
                if (mArticleItem.getType() == 3) {
                    localMedia.setMimeType("video/mp4");
                } else {
                    localMedia.setMimeType("image/jpeg");
                }
                mMediaList.add(localMedia);
            }
        }
        // Appended last, so it follows any existing media and stays out of the long-press drag.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setParentFolderName("add");
        // The placeholder is no media: an empty mime type is neither image nor video.
        localMedia.setMimeType("");
        mMediaList.add(localMedia);

        // Runs after the list is filled, because the adapter and DragCallBack both take
        // mMediaList.
        initRecyclerView();
    }

    @Override
    public void initEventAndData() {
        setTitleText("发布文章");
        // A non-empty "json" extra switches to edit mode and fills the title from the stored
        // article.
        if (StringUtils2.isNotEmpty(getIntent().getStringExtra("json"))) {
            mArticleItem = JsonUtils.fromJson(getIntent().getStringExtra("json"), ArticleItem.class);
            mIsEdit = true;
            mDataBind.title.setText(mArticleItem.getTitle());
            setTitleText("修改文章");
        }
        mDataBind.setClick(this);
        // onLoadData does nothing here; views are set up in initViews.
        onLoadData();
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next:
                // The title is required before moving on.
                if (StringUtils2.isEmpty(mDataBind.title.getText())) {
                    showToast("请填写标题");
                    return;
                }
                // A size of 1 means only the placeholder, so no media was chosen; debug builds
                // skip this check.
                if (mMediaList.size() == 1 && !DebugHelper.isDebugBuild()) {
                    showToast("请分享图片或视频");
                    return;
                }
                // Both branches pass the whole media list, placeholder included; edit mode also
                // passes the original article as "json2".
                if (mIsEdit) {
                    IntentBuilder.of(mContext, ArticleContentEditActivity.class)
                            .put("title", mDataBind.title.getText().toString())
                            .put("json", JsonUtils.toJson(mMediaList))
                            .put("json2", JsonUtils.toJson(mArticleItem))
                            .start();
                } else {
                    IntentBuilder.of(mContext, ArticleContentEditActivity.class)
                            .put("title", mDataBind.title.getText().toString())
                            .put("json", JsonUtils.toJson(mMediaList))
                            .start();
                }

                break;
            // Review only checks that a title is present and does nothing more.
            case R.id.review:
                if (StringUtils2.isTextEmpty(mDataBind.title)) {
                    showToast("请填写标题");
                    return;
                }
                break;
        }
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        // Event 5050 closes this screen.
        if (event.getCode() == 5050) {
            finish();
        }
    }
}
