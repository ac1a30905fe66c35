/*
 * Lists the current user's own articles in a paged, pull-to-refresh list with per-row like, share,
 * edit and delete actions. loadPage requests a page, wraps each article as view type 1 when its
 * type is 1 and as view type 10 otherwise, and hands the rows to the adapter's paging helper. The
 * adapter calls back into loadPage through loadPageData for later pages. Row clicks open
 * ArticleWebActivity when the article has a link. A delete or bus event 5050 reloads from page 1,
 * while a like updates its row in place without refetching.
 */
package com.belrerel.tourist.ui.circle.article;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.bean.circle.OfficeItemWrapper;
import com.belrerel.tourist.databinding.CommonRecylerBinding;
import com.belrerel.tourist.databinding.DialogJournalOptionBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.IndexManager;
import app.net.ApiServiceFactory;
import com.belrerel.tourist.view.YcDividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.RxUtils;
import app.devtools.CollectionUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.IntentBuilder;

import util.StringUtils2;
import event.BusEvent;

public class MyArticleListActivity extends BaseTitleBarActivity<CommonRecylerBinding> {

  StatefulBindMultiQuickAdapter<OfficeItemWrapper> mAdapter;

  @Override
  public int getLayout() {
    return R.layout.common_recyler;
  }

  @Override
  public void initEventAndData() {
    // initAdapter must run before onLoadData, because loadPage uses mAdapter immediately.
    initAdapter();
    onLoadData();
    setTitleText("我的文章");
    mDataBind.swipeRefresh.setBackgroundColor(UiUtils.getColor(R.color.white));
    mDataBind.swipeRefresh.setOnRefreshListener(() -> {
      onLoadData();
      // Each response also stops the spinner. This delay clears it after 8 seconds even if no
      // response arrives.
      RxUtils.delay(8000L, l -> {
        mDataBind.swipeRefresh.setRefreshing(false);
      });
    });
  }

  private void initAdapter() {
    mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new StatefulBindMultiQuickAdapter<OfficeItemWrapper>(null) {
      @Override
      public Map<Integer, Integer> getTypeLayoutMap() {
        // Only view types 1 and 10 have layouts here, which matches the only two types that
        // loadPage produces.
        Map<Integer, Integer> map = new HashMap<>(8);
        map.put(1, R.layout.my_article_item_type1);
        map.put(10, R.layout.my_article_item_type10);
        return map;
      }

      @Override
      public void convert(DataBindViewHolder holder, OfficeItemWrapper item) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 1) {
          // The cast relies on every wrapper holding an ArticleItem, which loadPage guarantees.
          convertType1(holder, (ArticleItem) item.getObject());
        } else if (itemViewType == 10) {
          convertType10(holder, (ArticleItem) item.getObject());
        }
      }

      // The thumbnail is a quarter of the screen width with a 110:83 aspect. On a 1080px screen,
      // the width is 270 and the height is 270 / 110 * 83 = 203.7, truncated to 203.
      public final void convertType1(DataBindViewHolder holder, ArticleItem articleItem) {
        holder.getBinding().setVariable(2, articleItem);

        int width = (int) (UiUtils.getScreenWidth()/4f);
        int height = (int) (width * 1f / 110 * 83);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        View root = holder.getBinding().getRoot();
        root.findViewById(R.id.image_1).setLayoutParams(params);
        // With no files the row keeps an empty sized image, but its like, share and option views
        // are still bound.
        bindItemActions(holder.getBinding().getRoot(), articleItem);
        // Clearing the drawable keeps a recycled row from showing the previous article's image.
        if (CollectionUtils.isEmpty(articleItem.getUrls_files())) {
          ((ImageView) root.findViewById(R.id.image_1)).setImageDrawable(null);
          return;
        }
        MediaPicker.loadBlurImage(root.findViewById(R.id.image_1), articleItem.getUrls_files().get(0), 4);
      }

      // Both containers are hidden first because rows are recycled. Type 0 or an article with no
      // files leaves both hidden, type 2 shows up to three images, type 3 shows a video cover, and
      // any other type shows neither.
      public final void convertType10(DataBindViewHolder holder, ArticleItem articleItem) {
        holder.getBinding().setVariable(2, articleItem);
        View root = holder.getBinding().getRoot();
        bindItemActions(holder.getBinding().getRoot(), articleItem);

        ViewGroup ic = root.findViewById(R.id.image_container);
        ViewGroup vc = root.findViewById(R.id.video_container);
        UiUtils.setVisibleOrGone(ic, false);
        UiUtils.setVisibleOrGone(vc, false);
        if (CollectionUtils.isEmpty(articleItem.getUrls_files()) || articleItem.getType() == 0) {
          return;
        }

        if (articleItem.getType() == 2) {
          // Three images share the screen width minus 48dp, at a 110:83 aspect. At a 1080px width
          // and density 3, this gives (1080 - 144) / 3 = 312 wide and 312 / 110 * 83 = 235 high.
          int width = (int) ((UiUtils.getScreenWidth() - UiUtils.dpToPx(48))/3f);
          int height = (int) (width * 1f / 110 * 83);
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
          ImageView image1 = root.findViewById(R.id.image_1);
          ImageView image2 = root.findViewById(R.id.image_2);
          ImageView image3 = root.findViewById(R.id.image_3);
          image1.setLayoutParams(params);
          image2.setLayoutParams(params);
          image3.setLayoutParams(params);
          // The second and third images show only when the list has those entries; files beyond
          // the third are ignored.
          UiUtils.setVisibleOrGone(image2, false);
          UiUtils.setVisibleOrGone(image3, false);

          MediaPicker.loadBlurImage(image1, articleItem.getUrls_files().get(0), 4);
          if (articleItem.getUrls_files().size() > 1 ) {
            MediaPicker.loadBlurImage(image2, articleItem.getUrls_files().get(1), 4);
            UiUtils.setVisibleOrGone(image2, true);
          }
          if (articleItem.getUrls_files().size() > 2) {
            MediaPicker.loadBlurImage(image3, articleItem.getUrls_files().get(2), 4);
            UiUtils.setVisibleOrGone(image3, true);
          }

          UiUtils.setVisibleOrGone(ic, true);
        }

        else if (articleItem.getType() == 3) {
          MediaPicker.loadImageWithCorner(root.findViewById(R.id.video_cover), articleItem.getVideoFrame(), 4, R.drawable.common_place_holder_pure);
          UiUtils.setVisibleOrGone(vc, true);
        }
      }

      // Each of like, share and option is wired only when the row layout has it, so both layouts
      // can share this method. All three use one listener that dispatches by view id.
      public void bindItemActions(View root, ArticleItem item) {
        View.OnClickListener listener = v -> onItemChildClick(item, root, v);
        if (root.findViewById(R.id.like) != null) {
          item.update_text(root.findViewById(R.id.like));
          root.findViewById(R.id.like).setOnClickListener(listener);
        }
        if (root.findViewById(R.id.share) != null) {
          root.findViewById(R.id.share).setOnClickListener(listener);
        }
        if (root.findViewById(R.id.option) != null) {
          root.findViewById(R.id.option).setOnClickListener(listener);
        }
      }

      // A like requires a logged-in user. A share uses the first file as its image, or an empty
      // string when there are none.
      private void onItemChildClick(ArticleItem item, View root, View v) {
        int id = v.getId();
        if (id == R.id.like) {
          if (UserSession.isLoggedOut()) {
            showToast("请先登录");
            return;
          }
          showProgress();
          Map<String, String> params = new HashMap<>();
          params.put("office_id", item.getId());
          addSubscribe(ApiServiceFactory.getApiService().toggleOfficeLike(params)
              .compose(RxUtils.ioToMain()).subscribe(bean -> onLikeResult(item, root, bean), RxUtils.getErrorConsumer(MyArticleListActivity.this)));
        } else if (id == R.id.option) {
          // Opens the option sheet, and its clicks are routed to onOptionClick with this row's
          // item.
          BottomSheetDialog dialog = new BottomSheetDialog(mContext);
          DialogJournalOptionBinding dialogBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_journal_option, null, false);
          dialogBinding.setClick(v2 -> onOptionClick(item, dialog, v2));
          dialog.setContentView(dialogBinding.getRoot());
          dialog.show();
        } else if (id == R.id.share) {
          String imageUrl = CollectionUtils.isNotEmpty(item.getUrls_files()) ? item.getUrls_files().get(0) : "";
          IndexManager.showShareDialog(thisActivity, "社区文章", item.getTitle(), imageUrl, item.getLink(), () -> {
            reportShare(item);
          });
        }
      }

      // The sheet is dismissed after any click. Delete asks for confirmation in a separate dialog,
      // and edit passes the item serialized as JSON under "json".
      private void onOptionClick(ArticleItem item, BottomSheetDialog dialog, View v) {
        int id = v.getId();
        if (id == R.id.delete) {
          UiUtils.showConfirmDialog(mContext, "确定删除该心情？", (dialog1, which) -> {
            deleteArticle(item, dialog1, which);
          });
        } else if (id == R.id.edit) {
          IntentBuilder.of(mContext, ArticleTitleEditActivity.class).putExtra("json", JsonUtils.toJson(item)).start();
        }
        dialog.dismiss();
      }

      // 删除文章
      private void deleteArticle(ArticleItem item, DialogInterface dialog1, int which) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", item.getId());
        // The delete sends the article id under key "id", where the other calls use "office_id".
        // The result goes to onDeleteResult.
        addSubscribe(ApiServiceFactory.getApiService().deleteOffice(params)
            .compose(RxUtils.ioToMain()).subscribe(this::onDeleteResult, RxUtils.getErrorConsumer(MyArticleListActivity.this)));
      }

      // A successful delete reloads the whole list from page 1 instead of removing the row
      // locally.
      private void onDeleteResult(RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
          showToast(bean.getMsg());
          return;
        }
        onLoadData();
      }

      // The response is ignored, and only network errors are reported through the error consumer.
      private void reportShare(ArticleItem item) {
        Map<String, String> params = new HashMap<>();
        params.put("office_id", item.getId());
        addSubscribe(ApiServiceFactory.getApiService().officeShare(params)
            .compose(RxUtils.ioToMain()).subscribe(bean -> ignoreResult(bean), RxUtils.getErrorConsumer(MyArticleListActivity.this)));
      }

      // abs(is_like - 1) flips 1 to 0 and 0 to 1, and the count moves with it. For example, "12"
      // becomes "13" when liked. like_qty must hold an integer string, or parseInt throws. The row
      // text is refreshed in place without refetching.
      private void onLikeResult(ArticleItem item, View root, RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
          showToast(bean.getMsg());
          return;
        }

        item.setIs_like(Math.abs(item.getIs_like() - 1));
        if (item.getIs_like() == 1) {
          item.setLike_qty(String.valueOf(Integer.parseInt(item.getLike_qty()) + 1));
        } else {
          item.setLike_qty(String.valueOf(Integer.parseInt(item.getLike_qty()) - 1));
        }
        item.update_text(root.findViewById(R.id.like));

      }

      private void ignoreResult(RespBean bean) throws Exception {
      }

      @Override
      public void loadPageData(int page) {
        loadPage(page);
      }
    };

    mAdapter.bindToRecyclerView(mDataBind.recycler);
    // The position indexes the adapter data directly, and rows without a link do nothing on click.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      OfficeItemWrapper item = mAdapter.getData().get(position);
      ArticleItem articleItem = (ArticleItem) item.getObject();
      if (StringUtils2.isNotEmpty(articleItem.getLink())) {
        IntentBuilder.of(mContext, ArticleWebActivity.class)
            .putExtra("Id", articleItem.getId())
            .putExtra("web_view_url", articleItem.getLink())
            .putExtra("web_view_title", "社区文章").start();
      }
    });

    // The spacing is 10dp on top and 14dp at the bottom for every row, except 8dp on top for the
    // first row. These values override whatever the base decoration set.
    RecyclerView.ItemDecoration itemDecoration = new YcDividerItemDecoration(mContext, RecyclerView.VERTICAL) {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = UiUtils.dpToPx(14);
        outRect.top = UiUtils.dpToPx(10);
        if (position == 0) {
          outRect.top = UiUtils.dpToPx(8);
        }
      }
    };
    ((YcDividerItemDecoration) itemDecoration).setDrawable(UiUtils.getDrawable(R.drawable.recycler_divider_eee));
    mDataBind.recycler.addItemDecoration(itemDecoration);
  }

  @Override
  public void onLoadData() {
    // A full load always starts from page 1.
    loadPage(1);
  }

  public void loadPage(int page) {
    Map<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(page));
    // Only a first-page load changes the adapter's view state, and later pages leave it as is.
    if (page == 1) {
      mAdapter.setViewState(3);
    }
    addSubscribe(ApiServiceFactory.getApiService().getMyOfficeList(params)
        .compose(RxUtils.ioToMain()).subscribe(result -> {
          if (result.isCodeFail()) {
            showToast(result.getMsg());
            mAdapter.loadMoreComplete();
          }

          // The pull-to-refresh spinner is stopped after every response.
          mDataBind.swipeRefresh.setRefreshing(false);
          PageRespBean<ArticleItem> pageBean = result;
          List<ArticleItem> data = pageBean.getList();
          List<OfficeItemWrapper> res = new ArrayList<>();
          // Only type 1 maps to view type 1, and every other type, including 0, 2 and 3, becomes
          // view type 10.
          for (ArticleItem item : data) {
            if (item.getType() == 1) {
              res.add(OfficeItemWrapper.of(1, item));
            } else {
              res.add(OfficeItemWrapper.of(10, item));
            }
          }
          // The wrapped rows go to the adapter's paging helper with the page number and 10.
          // Network failures go to the adapter's load-more error consumer.
          mAdapter.solvePagesData(res, page, 10);
        }, RxUtils.getLoadMoreErrorConsumer(mAdapter)));
  }

  @Override
  public void onEvent(BusEvent event) {
    super.onEvent(event);
    // Event code 5050 triggers a reload from page 1.
    if (event.getCode() == 5050) {
      onLoadData();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases every Jzvd player when this screen pauses.
    Jzvd.releaseAllVideos();
  }
}
