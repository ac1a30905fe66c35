/*
 * A rich-text editor screen builds HTML and saves it through saveStaticHtml. When the intent
 * carries an "Id" extra, onLoadData fetches that item's HTML and the save request includes the id.
 * Without it, the screen offers to restore the single local draft stored under "Circle_Ad_Draft".
 * initEventAndData binds clicks, starts loading, registers the save menu item and then calls
 * initViews. A successful save stores the returned link in the static mHtmlLink, posts event 5000
 * and closes the screen. The formatting buttons track their on/off state in a "1"/"0" view tag
 * through toggleView.
 */
package com.belrerel.tourist.ui.circle.home;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.CircleHtmlEditActivityBinding;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.view.RichEditor;

import app.dialog.DialogHelper;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.DraftStorage;
import app.devtools.EventBus;
import org.apache.commons.lang3.StringEscapeUtils;

import util.StringUtils2;
public class StaticHtmlEditActivity extends BaseTitleBarActivity<CircleHtmlEditActivityBinding> implements View.OnClickListener {
    // 保存成功后返回的链接
    public static String mHtmlLink;
    RichEditor mEditor;
    TextView mPreview;


    @Override
    public int getLayout() {
        return R.layout.circle_html_edit_activity;
    }

    private void initViews() {
        mEditor = mDataBind.editor;

        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(22);
        mEditor.setEditorFontColor(UiUtils.getColor(R.color.text_222));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入广告展示内容");

        mPreview = mDataBind.preview;
        // The preview mirrors the editor's current text on every change.
        mEditor.setOnTextChangeListener(text -> mPreview.setText(text));

        boolean b = DraftStorage.hasDraft("Circle_Ad_Draft");
        // A draft is offered only when creating, because edit mode loads server content instead.
        // Cancel leaves the stored draft untouched, and confirm replaces the editor content with
        // it.
        if (b && !getIntent().hasExtra("Id")) {
            UiUtils.showTwoButtonDialog(mContext, "检测到存在草稿，是否恢复编辑？", Pair.create("取消", (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
            }), Pair.create("确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
                mEditor.setHtml(DraftStorage.getDraft("Circle_Ad_Draft"));
            }));

        }
    }

    @Override
    public void initEventAndData() {
        setTitleText("编辑广告");
        mDataBind.setClick(this);
        onLoadData();


        addTitleMenuItem(TitleMenuFactory.createTextItem(mContext, "保存"), view -> {
            // "content" is always sent, and "id" only in edit mode, so a new item's request
            // carries content alone.
            Map<String, String> params = new HashMap<>();
            params.put("content", mEditor.getHtml());
            if (getIntent().hasExtra("Id")) {
                params.put("id", getIntent().getStringExtra("Id"));
            }
            showProgress();
            addSubscribe(ApiServiceFactory.getApiService()
                    .saveStaticHtml(params)

                    .compose(RxUtils.ioToMain())
                    .subscribe(res -> {
                        hideProgress();
                        // On failure the screen stays open with its content, so the user can try
                        // again.
                        if (res.isCodeFail()) {
                            showToast(res.getMsg());
                            return;
                        }

                        mHtmlLink = res.getData();   // 返回链接

                        // This is posted after mHtmlLink is assigned, so any receiver of event
                        // 5000 already sees the new link.
                        EventBus.getDefault().postEvent(5000);
                        finish();
                    }, RxUtils.errorHandler(this)));
        });


        initViews();
    }

    @Override
    public void onBackPressed() {
        // There are three exits: empty HTML closes at once, edit mode closes without a draft, and
        // otherwise the user chooses. Saving overwrites the single "Circle_Ad_Draft" slot.
        if (StringUtils2.isEmpty(mEditor.getHtml())) {
            finish();
            return;
        }
        if (getIntent().hasExtra("Id")) {
            finish();
            return;
        }
        UiUtils.showTwoButtonDialog(mContext, "是否保存草稿?", Pair.create("取消", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
            finish();
        }), Pair.create("保存", (DialogInterface.OnClickListener) (dialog, which) -> {
            DraftStorage.saveDraft("Circle_Ad_Draft", mEditor.getHtml());
            dialog.dismiss();
            finish();
        }));
    }

    @Override
    public void onLoadData() {
        // This runs only in edit mode, and new items start empty or from a draft.
        if (!getIntent().hasExtra("Id")) {
            return;
        }

        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("Id"));

        addSubscribe(ApiServiceFactory.getApiService()
                .fetchStaticHtml(params)
                .compose(RxUtils.ioToMain())
                .subscribe(res -> {
                    hideProgress();
                    if (res.isCodeFail()) {
                        showToast(res.getMsg());
                        return;
                    }

                    // The fetched content arrives entity-escaped, for example "&lt;b&gt;" becomes
                    // "<b>", and must be unescaped before the editor can render it.
                    String unescape = StringEscapeUtils.unescapeHtml4(res.getData());
                    mEditor.setHtml(unescape);
                }, RxUtils.errorHandler(this)));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_undo:
                mEditor.undo();
                break;
            case R.id.edit_bold:
                mEditor.setBold();
                toggleView(v);
                break;
            case R.id.edit_italic:
                mEditor.setItalic();
                toggleView(v);
                break;
            case R.id.edit_list:
                mEditor.setNumbers();
                toggleView(v);
                break;
            // The image and link buttons open the same dialog.
            case R.id.edit_image:
            case R.id.edit_link:
                DialogHelper.showHtmlLinkDialog(mContext, val -> {
                    // 对话框返回以 "##" 分隔的两段
                    String[] text = val.split("##");
                    mEditor.insertLink(text[1], text[0]);
                });
                break;
            case R.id.edit_align_center:
                // The toggle runs first so that the tag already holds the new state. A tag of "1"
                // (just turned on) centers the text, and anything else aligns it left.
                toggleView(v);
                if (v.getTag() == "1") {
                    mEditor.setAlignCenter();
                } else {
                    mEditor.setAlignLeft();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }

    }

    /**
     * Views other than ImageView are ignored. A missing or "0" tag counts as off, so the click
     * turns the button on: orange tint and tag "1". A "1" tag turns it off: text_888 tint and tag
     * "0". For example, a first click goes from null to "1" and a second from "1" to "0". The
     * icon's own drawable is tinted in place and set again.
     */
    public void toggleView(View view) {
        if (!(view instanceof ImageView)) {
            return;
        }

        boolean isToggleOn = view.getTag() == null || "0".equals(view.getTag());

        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        DrawableCompat.setTint(drawable, UiUtils.getColor(isToggleOn ? R.color.orange : R.color.text_888));
        imageView.setImageDrawable(drawable);

        view.setTag(isToggleOn ? "1" : "0");
    }

}
