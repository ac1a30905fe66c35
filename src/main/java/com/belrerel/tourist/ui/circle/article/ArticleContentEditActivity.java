/*
 * Activity screen for writing an article body as rich HTML and publishing it with its cover media.
 * initEventAndData reads the media list from the "json" extra and, when "json2" is present, an
 * article to edit; onLoadData fetches content by "Id"; then the toolbar groups and editor
 * listeners are set up. Toolbar clicks call RichEditor formatting methods and highlight buttons
 * with a background color and a "1"/"0" tag, while the editor's decoration callback re-syncs those
 * highlights with the formatting at the caret. Publishing uploads local media one at a time
 * through onUpload, then onPublish posts the title, cover URLs, HTML and optional id. Unsent HTML
 * can be saved as a draft on back and offered for restore next time.
 */
package com.belrerel.tourist.ui.circle.article;

import android.util.Pair;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ArticleEditActivityBinding;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.view.RichEditor;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.DraftStorage;
import app.devtools.EventBus;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import util.StringUtils2;
/**
 * Also acts as the single click listener bound through the layout's data binding (setClick(this)),
 * routing clicks by view id in onClick.
 */
public class ArticleContentEditActivity extends BaseTitleBarActivity<ArticleEditActivityBinding> implements View.OnClickListener {

    /**
     * Media chosen before this screen; onUpload rewrites each entry's parent folder name to its
     * uploaded URL, and onPublish reads those names back as cover URLs.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    RichEditor mEditor;
    TextView mPreview;
    ArticleItem mArticleItem;

    /**
     * Background color that marks a toolbar button as selected; tagView and singleCheck use 0
     * (transparent) for unselected.
     */
    int checkColor = UiUtils.getColor(R.color.text_ddd);

    /**
     * These button groups are static, so every instance of this activity shares them; initMap
     * appends this instance's views and onDestroy removes them again.
     */
    public static List<View> mColorMap = new ArrayList<>();
    public static List<View> mAlignMap = new ArrayList<>();
    public static List<View> mListMap = new ArrayList<>();
    public static List<View> mStyleMap = new ArrayList<>();
    public static List<View> mHeadMap = new ArrayList<>();
    /**
     * True when an existing article came in via the "json2" extra; it suppresses the draft restore
     * prompt and adds the article id on publish.
     */
    boolean mIsEdit;

    /**
     * Groups buttons so the single-choice helpers can clear siblings: colors, alignment, list type
     * and headings act as groups, while styles toggle independently. Must run after mDataBind
     * exists, as initEventAndData ensures.
     */
    private void initMap() {
        mColorMap.add(mDataBind.editBlack);
        mColorMap.add(mDataBind.editGray);
        mColorMap.add(mDataBind.editGreen);
        mColorMap.add(mDataBind.editRed);
        mColorMap.add(mDataBind.editGold);

        mStyleMap.add(mDataBind.editBold);
        mStyleMap.add(mDataBind.editStrikeThrough);
        mStyleMap.add(mDataBind.editUnderLine);
        mStyleMap.add(mDataBind.editItalic);

        mAlignMap.add(mDataBind.alignCenter);
        mAlignMap.add(mDataBind.alignLeft);

        mListMap.add(mDataBind.editOrder);
        mListMap.add(mDataBind.editUnorder);

        mHeadMap.add(mDataBind.editH1);
        mHeadMap.add(mDataBind.editH3);
        mHeadMap.add(mDataBind.editH4);
    }

    @Override
    public void onDestroy() {
        // Removing exactly this screen's own views keeps the shared static groups from holding
        // views of a destroyed activity, while entries added by any other instance stay in place.
        List<View> own = Arrays.asList(mDataBind.editBlack, mDataBind.editGray, mDataBind.editGreen,
                mDataBind.editRed, mDataBind.editGold, mDataBind.editBold, mDataBind.editStrikeThrough,
                mDataBind.editUnderLine, mDataBind.editItalic, mDataBind.alignCenter, mDataBind.alignLeft,
                mDataBind.editOrder, mDataBind.editUnorder, mDataBind.editH1, mDataBind.editH3, mDataBind.editH4);
        mColorMap.removeAll(own);
        mAlignMap.removeAll(own);
        mListMap.removeAll(own);
        mStyleMap.removeAll(own);
        mHeadMap.removeAll(own);
        super.onDestroy();
    }

    private void initViews() {

        mEditor = mDataBind.editor;
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(22);
        mEditor.setEditorFontColor(UiUtils.getColor(R.color.text_222));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入广告展示内容");

        mPreview = mDataBind.preview;
        // 实时预览
        mEditor.setOnTextChangeListener(text -> mPreview.setText(text));

        // 恢复编辑
        if (DraftStorage.hasDraft("Circle_Article_Draft") && !mIsEdit) {
            // Only offered for new articles; confirming replaces whatever HTML the editor
            // currently holds with the saved draft.
            UiUtils.showTwoButtonDialog(mContext, "检测到存在草稿，是否恢复编辑？", Pair.create("取消", (dialog, which) -> dialog.dismiss()),
                    Pair.create("确定", (dialog, which) -> {
                        dialog.dismiss();
                        mEditor.setHtml(DraftStorage.getDraft("Circle_Article_Draft"));
                    }));
        }

        // 添加工具栏目展示监听
        mDataBind.editor.setOnDecorationChangeListener((text, dataList) -> {

            // Decoration types arrive as enum constants; their names are collected so
            // decorationChange can match them as strings such as "BOLD" or "H3".
            ArrayList<String> type = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                type.add(dataList.get(i).name());
            }
            if (type.contains("BOLD")) {
                toggleCheck(mStyleMap, mDataBind.editBold);
            }
            // Each button's highlight is then set from whether its type is present, so the toolbar
            // follows the formatting at the caret; types without a button here are ignored.
            decorationChange(type, "BOLD", mDataBind.editBold);
            decorationChange(type, "ITALIC", mDataBind.editItalic);
            decorationChange(type, "UNDERLINE", mDataBind.editUnderLine);
            decorationChange(type, "STRIKETHROUGH", mDataBind.editStrikeThrough);
            decorationChange(type, "ORDEREDLIST", mDataBind.editOrder);
            decorationChange(type, "UNORDEREDLIST", mDataBind.editUnorder);

            decorationChange(type, "JUSTIFYLEFT", mDataBind.alignLeft);
            decorationChange(type, "JUSTIFYCENTER", mDataBind.alignCenter);

            decorationChange(type, "H4", mDataBind.editH4);
            decorationChange(type, "H3", mDataBind.editH3);
            decorationChange(type, "H1", mDataBind.editH1);

        });
    }

    /**
     * Tag "1" means selected and "0" unselected; the toggle helpers read this tag to decide the
     * next state, and the background shows it.
     */
    private void tagView(View view, boolean select) {
        view.setTag(select ? "1" : "0");
        view.setBackgroundColor(select ? checkColor : 0);
    }

    public void decorationChange(ArrayList<String> dataList, String str, View view) {
        // 当前装饰包含 str
        if (dataList.contains(str)) {
            // 置为选中
            tagView(view, true);
        } else {
            // 置为未选中
            tagView(view, false);
        }
    }

    /**
     * Panel selectors passed to showField: Tab_a toggles fieldA, Tab_t toggles fieldT, Tab_Gone
     * hides both.
     */
    public static final int Tab_Gone = -1;
    public static final int Tab_a = 1;
    public static final int Tab_t = 2;

    public static final int A_color = 10;
    public static final int A_style = 11;
    public static final int T_align = 20;

    public static final int A_color_black = 1001;
    public static final int A_color_gray = 1004;
    public static final int A_color_green = 1005;
    public static final int A_color_pink = 1006;
    public static final int A_color_red = 1007;
    public static final int A_color_gold = 1008;

    public static final int A_style_bold = 1101;

    public static final int A_style_italic = 1102;
    public static final int A_style_delete = 1103;
    public static final int A_style_under = 1104;

    public static final int T_align_left = 2001;

    public static final int T_align_center = 2002;
    public static final int T_align_right = 2003;

    public static final int T_list_order = 2101;
    public static final int T_list_unorder = 2102;

    @Override
    public int getLayout() {
        return R.layout.article_edit_activity;
    }


    @Override
    public void initEventAndData() {
        // Order matters: the media list and the edited article are read before initViews, which
        // checks mIsEdit to decide whether to offer a draft, and initMap fills the groups before
        // any toolbar click or decoration callback uses them.
        setTitleText("编辑文章内容");
        mDataBind.setClick(this);
        mMediaList = JsonUtils.parseList(getIntent().getStringExtra("json"), LocalMedia.class);
        if (getIntent().hasExtra("json2")) {
            mIsEdit = true;
            mArticleItem = JsonUtils.parseObject(getIntent().getStringExtra("json2"), ArticleItem.class);
            mDataBind.editor.setHtml(mArticleItem.getContent());
        }

        onLoadData();

        addTitleMenu();
        initMap();
        initViews();
    }

    private void addTitleMenu() {
        // Publishing needs non-blank HTML; the progress shown here stays up through the upload
        // chain and is hidden by onPublish's result or by an upload failure.
        addTitleMenuItem(TitleMenuFactory.createTextItem(mContext, "发布"), view -> {
            if (StringUtils2.isBlank(mEditor.getHtml())) {
                showToast("请填写文章内容");
                return;
            }
            showProgress("正在发布");
            onUpload(0);
        });
    }

    // 检查是否保存草稿
    @Override
    public void onBackPressed() {
        if (StringUtils2.isBlank(mEditor.getHtml())) {
            finish();
            return;
        }
        // Screens opened with an "Id" extra leave without a draft prompt.
        if (getIntent().hasExtra("Id")) {
            finish();
            return;
        }
        // 提示是否保存草稿
        UiUtils.showTwoButtonDialog(mContext, "是否保存草稿?", Pair.create("不保存", (dialog, which) -> {
            dialog.dismiss();
            finish();
        }), Pair.create("保存草稿", (dialog, which) -> {
            // 保存草稿
            DraftStorage.saveDraft("Circle_Article_Draft", mEditor.getHtml());
            dialog.dismiss();
            finish();
        }));
    }

    @Override
    public void onClick(View view) {
        // Each formatting case first updates the button highlight, then calls the matching
        // RichEditor command.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.align_center:
                singleCheck(mAlignMap, view);
                mEditor.setAlignCenter();
                break;
            case R.id.align_left:
                singleCheck(mAlignMap, view);
                mEditor.setAlignLeft();
                break;
            case R.id.edit_order:
                // singleToggleCheck lets a second tap unselect the same list button, while picking
                // one list type unselects the other.
                singleToggleCheck(mListMap, view);
                mEditor.setNumbers();
                break;
            case R.id.edit_unorder:
                singleToggleCheck(mListMap, view);
                mEditor.setBullets();
                break;
            case R.id.edit_tab_undo:
                mEditor.undo();
                break;

            case R.id.edit_tab_font:
                showField(Tab_a);
                break;
            case R.id.edit_tab_text:
                showField(Tab_t);
                break;

            case R.id.edit_bold:
                toggleCheck(mStyleMap, view);
                mEditor.setBold();
                break;
            case R.id.edit_italic:
                toggleCheck(mStyleMap, view);
                mEditor.setItalic();
                break;
            case R.id.edit_under_line:
                toggleCheck(mStyleMap, view);
                mEditor.setUnderline();
                break;
            case R.id.edit_strike_through:
                toggleCheck(mStyleMap, view);
                mEditor.setStrikeThrough();
                break;

            case R.id.edit_h1:
                singleToggleCheck(mHeadMap, view);
                mEditor.setHeading(1);
                break;
            case R.id.edit_h3:
                singleToggleCheck(mHeadMap, view);
                mEditor.setHeading(3);
                break;
            case R.id.edit_h4:
                singleToggleCheck(mHeadMap, view);
                mEditor.setHeading(4);
                break;

            case R.id.edit_black:
                singleCheck(mColorMap, view);
                mEditor.setTextColor(UiUtils.getColor(R.color.text_222));
                break;
            case R.id.edit_gray:
                singleCheck(mColorMap, view);
                mEditor.setTextColor(UiUtils.getColor(R.color.text_666));
                break;
            case R.id.edit_green:
                singleCheck(mColorMap, view);
                mEditor.setTextColor(UiUtils.getColor(R.color.green));
                break;
            case R.id.edit_red:
                singleCheck(mColorMap, view);
                mEditor.setTextColor(UiUtils.getColor(R.color.red));
                break;
            case R.id.edit_gold:
                singleCheck(mColorMap, view);
                mEditor.setTextColor(UiUtils.getColor(R.color.gold));
                break;

            case R.id.image:
                // The insert panel is hidden before the media type is handed to addImage.
                UiUtils.setVisibleOrGone(mDataBind.insertField, false);
                addImage(SelectMimeType.ofImage());
                break;
            case R.id.video:
                UiUtils.setVisibleOrGone(mDataBind.insertField, false);
                addImage(SelectMimeType.ofVideo());
                break;
            case R.id.audio:
                UiUtils.setVisibleOrGone(mDataBind.insertField, false);
                addImage(SelectMimeType.ofAudio());
                break;

            case R.id.edit_tab_image:
                showField(Tab_Gone);
                // Hides both format panels and flips the insert panel: gone becomes visible,
                // anything else becomes gone.
                UiUtils.setVisibleOrGone(mDataBind.insertField, mDataBind.insertField.getVisibility() == View.GONE);
                break;
            case R.id.edit_tab_link:
                showField(Tab_Gone);
                DialogHelper.showHtmlLinkDialog(mContext, text -> {
                    // The dialog returns both parts in one string joined by "##"; text without
                    // "##" yields a single piece, and reading links[1] then throws
                    // ArrayIndexOutOfBoundsException.
                    String[] links = text.split("##");
                    mEditor.insertLink(links[1], links[0]);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadData() {
        // Runs only when an "Id" extra was given; the returned data is HTML-unescaped before
        // loading, so escaped markup like &lt;p&gt; becomes a real <p> tag in the editor.
        if (!getIntent().hasExtra("Id")) {
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("Id"));

        addSubscribe(ApiServiceFactory.getApiService().getArticleDetail(map)
                .compose(RxUtils.resultTransformer())
                .subscribe(bean -> {
                    hideProgress();
                    // A failed code shows the server message and leaves the editor content as it
                    // was.
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        return;
                    }
                    mEditor.setHtml(StringEscapeUtils.unescapeHtml4(bean.getData()));
                }, RxUtils.errorConsumer(this)));
    }


    /**
     * Builds the publish request from the intent's optional "title", the cover media names, the
     * editor HTML and, when editing, the article id.
     */
    public void onPublish() {
        Map<String, String> map = new HashMap<>();
        if (getIntent().hasExtra("title")) {
            map.put("title", getIntent().getStringExtra("title"));
        }

        List<String> list = new ArrayList<>();
        for (LocalMedia localMedia : mMediaList) {
            // Entries named "add" are skipped; the remaining names, left by onUpload as uploaded
            // file URLs or names already starting with "http", are joined with commas, so entries
            // u1 and u2 give cover "u1,u2".
            if ("add".equals(localMedia.getParentFolderName())) continue;
            list.add(localMedia.getParentFolderName());
        }
        map.put("cover", StringUtils.join(list.toArray(), ","));
        map.put("content", mEditor.getHtml());
        showProgress();
        if (mIsEdit) {
            map.put("id", mArticleItem.getId());
        }
        addSubscribe(ApiServiceFactory.getApiService().publishArticle(map)
                .compose(RxUtils.resultTransformer())
                .subscribe(bean -> {
                    hideProgress();
                    showToast(bean.getMsg());
                    if (bean.isCodeFail()) {
                        return;
                    }
                    // On success it posts event 5050 on the event bus, clears the saved draft so
                    // it is not offered again, and closes the screen; on a failed code only the
                    // toast appears.
                    EventBus.getDefault().post(5050);
                    DraftStorage.clearDraft("Circle_Article_Draft");
                    finish();
                }, RxUtils.errorConsumer(this)));
    }

    /**
     * Uploads media in sequence by recursion: each completion calls onUpload(index + 1), and
     * onPublish runs once index reaches size - 1. For three entries, indices 0 and 1 are checked
     * or uploaded and the entry at index 2 is not; with zero or one entry it publishes straight
     * away.
     */
    public void onUpload(int index) {
        if (index >= mMediaList.size() - 1) {
            onPublish();
            return;
        }
        LocalMedia localMedia = mMediaList.get(index);
        // A name starting with "http" is taken as already uploaded and skipped.
        if (StringUtils2.isNotBlank(localMedia.getParentFolderName()) && localMedia.getParentFolderName().startsWith("http")) {
            onUpload(index + 1);
        } else {
            String path = DebugHelper.getMediaPath(localMedia);
            MediaPicker.uploadFile(mDisposable, path, bean -> {
                // The returned file URL is written into the entry itself, so if it starts with
                // "http" a retry after a later failure skips this entry.
                localMedia.setParentFolderName(bean.getData().getFile_url());
                onUpload(index + 1);
            }, throwable -> {
                // A failure ends the chain without publishing; the progress dialog is closed so
                // publish can be tapped again.
                hideProgress();
                Logger.logError(throwable);
                showToast("上传失败，请检查后再试");
            });
        }
    }

    /**
     * Opening one formatting panel always closes the other; pressing Tab_a or Tab_t twice closes
     * its panel again, and any other value does nothing.
     */
    public void showField(int target) {
        switch (target) {
            // a 字符
            case Tab_a:
                UiUtils.setVisibleOrGone(mDataBind.fieldA, !UiUtils.isVisible(mDataBind.fieldA));
                UiUtils.setVisibleOrGone(mDataBind.fieldT, false);
                break;
            case Tab_Gone:
                UiUtils.setVisibleOrGone(mDataBind.fieldT, false);
                UiUtils.setVisibleOrGone(mDataBind.fieldA, false);
                break;
            case Tab_t:
                UiUtils.setVisibleOrGone(mDataBind.fieldT, !UiUtils.isVisible(mDataBind.fieldT));
                UiUtils.setVisibleOrGone(mDataBind.fieldA, false);
                break;
        }
    }

    /**
     * Clears every background in the group and highlights only view, without changing tags; the
     * clicked view is highlighted even if it is not in the list.
     */
    public void singleCheck(List<View> list, View view) {
        for (View view1 : list) {
            view1.setBackgroundColor(0);
        }
        view.setBackgroundColor(checkColor);
    }


    /**
     * Radio group that allows none: tapping the selected button only unselects it, e.g. H1 on then
     * H1 again leaves all off; tapping another button selects it and unselects the rest of list.
     */
    public void singleToggleCheck(List<View> list, View view) {

        if ("1".equals(view.getTag())) {
            tagView(view, false);
            return;
        }
        for (View view1 : list) {
            if (view1 != view) {
                tagView(view1, false);
            } else {
                tagView(view, true);
            }
        }
    }

    /**
     * Flips only view's own state, and only if it belongs to list; other members of the group are
     * untouched, so several styles can be on at once.
     */
    public void toggleCheck(List<View> list, View view) {
        for (View view1 : list) {
            if (view1 != view) {
                continue;
            }
            if (view.getTag() == null || view.getTag() == "0") {
                tagView(view, true);
            } else {
                tagView(view, false);
            }
        }
    }

    /**
     * Reads the tag as tagView does, but marks selection by tinting the ImageView's drawable
     * orange, or text_888 when unselecting; views that are not ImageViews are ignored.
     */
    public void toggleView(View view) {
        if (!(view instanceof ImageView)) {
            return;
        }
        boolean select = view.getTag() == null || "0".equals(view.getTag());

        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        DrawableCompat.setTint(drawable, UiUtils.getColor(select ? R.color.orange : R.color.text_888));
        imageView.setImageDrawable(drawable);
        view.setTag(select ? "1" : "0");
    }

    public void checkEditView(View view) {
        tagView(view, true);
    }

    private void addImage(final int mediaType) {
    }
}
