/*
 * Shows a video's comments in a bottom sheet, with paging, replies, likes and posting. The
 * constructor builds the sheet and adapter, attaches a keyboard watcher and requests page 1; later
 * pages come from the adapter's load-more callback through loadComments. Each reply or new comment
 * goes through a fresh InputTextMsgDialog whose send callback posts to the server and, on success,
 * inserts the comment locally with addComment. The video id, recycler view, disposables and
 * recycler helper are static, so all instances share them and the newest constructor call replaces
 * them; release clears the helper, keyboard watcher and adapter.
 */
package com.belrerel.tourist.ui.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cchao.simplelib.ui.adapter.DataBindMultiQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.MultiItemWrapper;
import com.belrerel.tourist.bean.video.CommentResult;
import com.belrerel.tourist.bean.video.CommitL1;
import com.belrerel.tourist.bean.video.CommitL2;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.DialogCommentSheetBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.video.manager.SoftKeyboardWatcher;
import com.belrerel.tourist.ui.video.widget.InputTextMsgDialog;
import com.belrerel.tourist.utils.RecyclerViewUtil;
import com.belrerel.tourist.utils.DateFormatter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.EventBus;
import app.devtools.CollectionUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;
import util.StringUtils2;
public class CommentDialog {

    /**
     * Item view types: 1 wraps a CommitL1 top-level comment, 2 a CommitL2 reply; the type picks
     * the row layout and which cast is applied to the wrapped object.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Static, so it holds the id of the video most recently passed to a constructor; every request
     * and the posted event use it.
     */
    public static String videoId;

    public BottomSheetDialog bottomSheetDialog;

    public Activity activity;

    /**
     * Static and reassigned by initBottomSheet; scrollBy, addComment and the adapter binding all
     * act on whichever list was inflated last.
     */
    public static RecyclerView recyclerView;

    public StatefulBindMultiQuickAdapter<MultiItemWrapper> adapter;

    public VideoListBean video;

    public InputTextMsgDialog inputDialog;

    public SoftKeyboardWatcher keyboardWatcher;

    /**
     * Distance scrolled when the input dialog opened for a tapped row, kept so the dialog's
     * dismiss callback can scroll back by the same amount.
     */
    public int scrollOffset;
    /**
     * Static; every request's subscription is added here, so disposing the container passed to the
     * newest constructor stops pending loads, likes and posts.
     */
    public static CompositeDisposable disposables;

    public static RecyclerViewUtil recyclerViewUtil;

    public CommentDialog(Activity activity, CompositeDisposable disposables, VideoListBean video) {
        this.activity = activity;
        CommentDialog.disposables = disposables;
        CommentDialog.videoId = video.getVid();
        this.video = video;
        // Runs before a new helper is made, so it clears the static helper left by an earlier
        // instance; this instance's own watcher and adapter are still null here.
        release();
        recyclerViewUtil = new RecyclerViewUtil();
        // initBottomSheet must run first: it sets recyclerView, which initKeyboardWatcher hands to
        // the helper, and creates the adapter, which loadComments uses as its error target.
        initBottomSheet();
        initKeyboardWatcher();
        loadComments(1);

    }

    /**
     * Last offset reported by onSlide, read when the sheet starts settling to decide whether the
     * drag went far enough to close it.
     */
    public float slideOffset = 0;

    /**
     * Starts at 1 because the constructor loads page 1; loadNextPage pre-increments it, so the
     * first load-more requests page 2.
     */
    public int page = 1;

    private void loadNextPage() {
        loadComments(++page);
    }

    /**
     * Closing also releases the watcher and adapter; the comment bar opens the input dialog with
     * no target row, which makes a top-level comment.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                bottomSheetDialog.dismiss();
                release();
                break;
            case R.id.rl_comment:
                showInputDialog(null, false, null);
                break;
            default:
                break;
        }
    }

    /**
     * A failed response only shows the server message and leaves the list untouched. Each returned
     * comment is wrapped as a level-1 item, and a null or empty list gives an empty page. The page
     * number and size 10, the same size loadComments requests, go to the adapter together.
     */
    private void onCommentsLoaded(int page, ListRespBean<CommitL1> bean) throws Exception {
        if (bean.isCodeFail()) {
            UiUtils.showShortToast(bean.getMsg());
            return;
        }
        List<MultiItemWrapper> data = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(bean.getData())) {
            for (CommitL1 commitL1 : bean.getData()) {
                data.add(MultiItemWrapper.of(CommentDialog.TYPE_LEVEL_1, commitL1));
            }
        }
        adapter.solvePagesData(data, page, 10);
    }

    /**
     * Inserts a comment the server has just accepted, built from the current user's nickname and
     * avatar and the current time, without reloading; id is the server-assigned comment id.
     */
    public void addComment(boolean isChildComment, MultiItemWrapper selectWrapper, String id, String msg) {

        String name = UserSession.getCurrentUser().getNickname();
        String avatar = UserSession.getCurrentUser().getAvatar();
        String time = DateFormatter.formatNow("yyyy-MM-dd HH:mm:ss");
        // Stays empty for top-level comments; for a reply it takes the replied-to row's nickname,
        // read as CommitL2 when that row is type 2 and as CommitL1 otherwise.
        String beCommentName = "";
        if (selectWrapper != null && isChildComment) {
            if (selectWrapper.getItemType() == 2) {
                beCommentName = ((CommitL2) selectWrapper.getObject()).getNickname();
            } else {
                beCommentName = ((CommitL1) selectWrapper.getObject()).getNickname();
            }
        }
        if (isChildComment) {
            CommitL2 commitL2 = new CommitL2();
            commitL2.setAvatar(avatar);
            commitL2.setNickname(name);
            commitL2.setComment_id(id);
            commitL2.setBe_commenter(beCommentName);
            commitL2.setContent(msg);
            commitL2.setCreated_at(time);
            // The reply goes directly under the row replied to; if that row is no longer in the
            // list, indexOf gives -1 and the reply lands at position 0.
            adapter.addData(adapter.getData().indexOf(selectWrapper) + 1, MultiItemWrapper.of(CommentDialog.TYPE_LEVEL_2, commitL2));
        } else {
            CommitL1 commitL1 = new CommitL1();
            commitL1.setAvatar(avatar);
            commitL1.setNickname(name);
            commitL1.setComment_id(id);
            commitL1.setContent(msg);
            commitL1.setCreated_at(time);
            // New top-level comments go first and the list jumps to the top so the new row is
            // visible.
            adapter.addData(0, MultiItemWrapper.of(CommentDialog.TYPE_LEVEL_1, commitL1));
            recyclerView.scrollToPosition(0);
        }
        // Marks load-more as ended after every local insert, top-level or reply.
        adapter.loadMoreEnd();

        // Broadcasts event code 40112 with the video id on the app event bus after each local
        // insert.
        EventBus.getInstance().post(40112, CommentDialog.videoId);
    }

    /**
     * Each part is null-checked and then nulled, so calling this again only clears the adapter
     * field once more.
     */
    public void release() {

        if (recyclerViewUtil != null) {
            recyclerViewUtil.f();
            recyclerViewUtil = null;
        }
        if (keyboardWatcher != null) {
            keyboardWatcher.setOnSoftKeyBoardChangeListener(null);
            keyboardWatcher = null;
        }
        adapter = null;
    }

    /**
     * With every duration at 0 and change animations off, inserts and notifyItemChanged updates
     * such as like toggles redraw in place. The cast assumes the list uses a SimpleItemAnimator,
     * as the default animator is.
     */
    public void disableItemAnimation(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        //取消局部刷新动画
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Dismisses if showing, cancels, and nulls the field, so the next showInputDialog builds a new
     * dialog with its own hint and target row.
     */
    public final void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Uses the full display height, so the collapsed sheet peeks as tall as the screen; on a
     * display 2400 pixels high the peek height is 2400.
     */
    public final int getPeekHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds the multi-type paged adapter and binds it to the static recyclerView, which must
     * already be set. Load-more goes through loadNextPage and its page counter, while loadPageData
     * requests the given page directly.
     */
    public final void initAdapter() {
        adapter = new StatefulBindMultiQuickAdapter<MultiItemWrapper>(null) {

            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                // Type 1 and type 2 each get their own row layout; a type not mapped here would
                // have no layout.
                Map<Integer, Integer> map = new HashMap<>(8);
                map.put(TYPE_LEVEL_1, R.layout.video_comment_level_1);
                map.put(TYPE_LEVEL_2, R.layout.video_comment_level_2);
                return map;
            }

            @Override
            public void convert(DataBindMultiQuickAdapter.DataBindViewHolder helper, MultiItemWrapper item) {

                // 绑定数据及点击事件
                helper.getBinding().setVariable(2, item.getObject());

                // The bean goes into binding variable 2 for both types; only the listener in
                // variable 4 differs, so each row type routes its taps to its own handler.
                switch (helper.getItemViewType()) {
                    case TYPE_LEVEL_1:
                        helper.getBinding().setVariable(4, (View.OnClickListener) v -> onLevel1Click(item, v));
                        break;
                    case TYPE_LEVEL_2:
                        helper.getBinding().setVariable(4, (View.OnClickListener) v -> onLevel2Click(item, v));
                        break;
                    default:
                        break;
                }
            }

            // Handles taps inside a top-level row: the row body opens a reply, like toggles the
            // like, and more fetches that comment's replies.
            private void onLevel1Click(MultiItemWrapper item, View v) {
                switch (v.getId()) {
                    case R.id.root:

                        // Passes the row view, the parent of the tapped view, so showInputDialog
                        // can scroll by its top offset.
                        showInputDialog((View) v.getParent(), true, item);
                        break;
                    case R.id.like:
                        CommitL1 commitL1 = (CommitL1) item.getObject();

                        // Logged-out users get a toast and no request is sent.
                        if (UserSession.isLoggedOut()) {
                            UiUtils.showShortToast("请先登录");
                            return;
                        }
                        disposables.add(ApiServiceFactory.getApiService()
                                .likeComment(commitL1.getComment_id())
                                .compose(RxUtils.applySchedulers())
                                .subscribe(r -> {
                                    if (r.isCodeFail()) {
                                        UiUtils.showShortToast(r.getMsg());
                                        return;
                                    }
                                    // The count is adjusted using the old flag before the flag
                                    // flips: like 5 with is_like true becomes 4 and false; 5 with
                                    // false becomes 6 and true.
                                    commitL1.setLike(commitL1.getLike() + (commitL1.is_like() ? -1 : 1));
                                    commitL1.set_like(!commitL1.is_like());
                                    // The position is looked up when the response arrives, because
                                    // inserts made since the tap may have moved the row.
                                    adapter.notifyItemChanged(getData().indexOf(item));
                                }, RxUtils.errorConsumer()));
                        break;
                    case R.id.more:

                        Map<String, String> params = new HashMap<>();
                        // Requests the replies of this one comment by its id.
                        params.put("comment_id", String.valueOf(((CommitL1) item.getObject()).getComment_id()));

                        disposables.add(ApiServiceFactory.getApiService()
                                .getChildComments(params)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(r -> {

                                    if (r.isCodeFail()) {
                                        UiUtils.showShortToast(r.getMsg());
                                        return;
                                    }

                                    // Every returned reply is wrapped as a type 2 item.
                                    List<MultiItemWrapper> data = new ArrayList<>();
                                    for (int i = 0; i < r.getData().size(); i++) {
                                        data.add(MultiItemWrapper.of(CommentDialog.TYPE_LEVEL_2, r.getData().get(i)));

                                    }

                                    // Replies go in as one block directly below the parent row,
                                    // then the more view is hidden so the same replies can't be
                                    // fetched again from it.
                                    adapter.addData(adapter.getData().indexOf(item) + 1, data);
                                    UiUtils.setVisibleOrGone(v, false);
                                }, RxUtils.errorConsumer()));
                        break;
                    default:
                        break;
                }
            }

            // Same as the level-1 handler without the more action: reply rows can be replied to
            // and liked, and their bean is cast to CommitL2.
            private void onLevel2Click(MultiItemWrapper item, View v) {
                switch (v.getId()) {
                    case R.id.root:
                        showInputDialog((View) v.getParent(), true, item);
                        break;
                    case R.id.like:
                        CommitL2 c = (CommitL2) item.getObject();
                        if (UserSession.isLoggedOut()) {
                            UiUtils.showShortToast("请先登录");
                            return;
                        }
                        disposables.add(ApiServiceFactory.getApiService()
                                .likeComment(c.getComment_id())
                                .compose(RxUtils.applySchedulers())
                                .subscribe(r -> {
                                    if (r.isCodeFail()) {
                                        UiUtils.showShortToast(r.getMsg());
                                        return;
                                    }
                                    // Same toggle as for top-level comments: the old flag decides
                                    // whether the count drops or rises by one.
                                    c.setLike(c.getLike() + (c.is_like() ? -1 : 1));
                                    c.set_like(!c.is_like());
                                    adapter.notifyItemChanged(getData().indexOf(item));
                                }, RxUtils.errorConsumer()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void loadPageData(int page) {
                loadComments(page);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(CommentDialog.this::loadNextPage, recyclerView);
    }

    /**
     * 弹出输入框消息
     *
     * @param view
     */
    public void showInputDialog(View view, boolean isChild, MultiItemWrapper item) {

        // Any previous dialog is torn down first, so inputDialog is null below and each call gets
        // a new dialog bound to this call's target row.
        dismissInputDialog();

        // With a row view, the list scrolls by the row's top so the tapped row moves up while
        // typing; a row with top 600 scrolls the list 600 pixels. Without one the offset is 0 and
        // the close scrolls nothing back.
        if (view != null) {
            scrollOffset = view.getTop();
            scrollBy(scrollOffset);
        } else {
            scrollOffset = 0;
        }

        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.dialog);
            if (item != null) {
                String hint;
                if (item.getItemType() == TYPE_LEVEL_2) {
                    hint = ((CommitL2) item.getObject()).getNickname();
                } else {
                    hint = ((CommitL1) item.getObject()).getNickname();
                }
                // The hint is "回复 " plus the target's nickname; top-level comments keep the
                // dialog's default hint.
                inputDialog.setHint("回复 " + hint);
            }
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.TextSendListener() {

                @Override
                public void onTextSend(String msg) {
                    // For a top-level comment id stays empty and is sent as an empty comment_id;
                    // for a reply an empty id stops with a toast before any request.
                    String id = "";
                    if (item != null) {
                        if (item.getItemType() == TYPE_LEVEL_1) {
                            id = ((CommitL1) item.getObject()).getComment_id();
                        } else if (item.getItemType() == TYPE_LEVEL_2) {
                            id = ((CommitL2) item.getObject()).getComment_id();
                        }

                        if (StringUtils2.isEmpty(id)) {
                            UiUtils.showShortToast("评论异常");
                            return;
                        }
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("vid", videoId);
                    params.put("content", msg);
                    params.put("comment_id", String.valueOf(id));
                    disposables.add(ApiServiceFactory.getApiService()
                            .sendComment(params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(r -> onReplySent(isChild, item, msg, r), RxUtils.errorConsumer()));
                }

                // The server message is shown whether or not the post succeeded; only on success
                // is the comment added locally, with the id the server returned.
                private void onReplySent(boolean isChildComment, MultiItemWrapper selectWrapper, String msg, RespBean<CommentResult> r) throws Exception {
                    UiUtils.showShortToast(r.getMsg());
                    if (r.isCodeFail()) {
                        return;
                    }
                    String id = r.getData().getComment_id();
                    addComment(isChildComment, selectWrapper, id, msg);
                }


                // Runs when the input dialog closes and scrolls back by the offset recorded when
                // it opened.
                @Override
                public void dismiss() {
                    scrollBy(-scrollOffset);

                }
            });
        }
        inputDialog.show();
    }


    /**
     * The helper gets recyclerView only if the static helper still exists. Hiding the keyboard
     * closes the input dialog, so dropping the keyboard also ends the reply; showing it needs no
     * action.
     */
    public final void initKeyboardWatcher() {

        if (recyclerViewUtil != null) {
            recyclerViewUtil.g(recyclerView);
        }

        keyboardWatcher = new SoftKeyboardWatcher(activity, new SoftKeyboardWatcher.OnSoftKeyboardChangeListener() {
            @Override
            public void keyboardHidden(int keyboardHeight) {
                dismissInputDialog();
            }

            @Override
            public void keyboardShown(int keyboardHeight) {
            }
        });
    }

    /**
     * Builds the sheet at most once per instance; a later call returns at once.
     */
    public final void initBottomSheet() {
        if (bottomSheetDialog != null) {
            return;
        }
        // Inflated with no parent; the sheet dialog supplies the container in setContentView.
        DialogCommentSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_comment_sheet, null, false);
        recyclerView = binding.recycler;
        binding.tvCommentCount.setText(video.getComment_qty() + " 条评论");
        binding.setClick(this::onClick);
        // The adapter is created and bound before the layout manager and animation settings are
        // applied and before setAdapter below.
        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        disableItemAnimation(recyclerView);

        recyclerView.setAdapter(adapter);
        // Load-more stays off while the loaded rows don't fill the screen.
        adapter.disableLoadMoreIfNotFullPage();


        bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // The behaviour belongs to the root's parent container, which exists only after
        // setContentView above.
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setPeekHeight(getPeekHeight());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // A hide is turned back into a collapse, so the sheet never stays hidden; closing
                // happens through the settling branch instead, which also releases.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Between collapsed and hidden the slide offset runs from 0 to -1, so -0.28
                    // means dragged 28 percent of the way to hidden; letting go at -0.4 dismisses
                    // and releases, at -0.1 the sheet stays open.
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                        release();
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Stored on the dialog object, not the callback, so onStateChanged reads the
                // latest value.
                CommentDialog.this.slideOffset = slideOffset;
            }
        });

    }


    /**
     * Requests one page of 10 comments for the shared videoId; errors go to the adapter's stateful
     * error consumer, so the adapter must exist when this runs.
     */
    public void loadComments(int page) {

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(10));
        params.put("vid", videoId);

        disposables.add(ApiServiceFactory.getApiService()
                .getComments(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(r -> onCommentsLoaded(page, r), RxUtils.statefulErrorConsumer(adapter)));
    }


    /**
     * Smooth-scrolls vertically by the given pixels, negative meaning up; any exception is printed
     * and swallowed so a failed scroll doesn't stop the input dialog from opening or closing.
     */
    public void scrollBy(int scrollOffset) {
        try {
            recyclerView.smoothScrollBy(0, scrollOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resetting the stored offset keeps a value left from an earlier drag from closing the sheet
     * as soon as it settles.
     */
    public void show() {
        slideOffset = 0;
        bottomSheetDialog.show();
    }
}
