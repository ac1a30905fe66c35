package com.belrerel.tourist.ui.circle.home;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Map;

import app.devtools.DraftStorage;

/** The ad HTML editor: loads an entry, saves it back, and offers a draft for new content. */
public class StaticHtmlEditActivityTest extends CommunityAppTest {

    @Test
    public void editsAnEntryAndSavesIt() {
        signUp("13707700001");
        Map<String, Object> h = insert("static_html", "key", "ad77", "content", "&lt;b&gt;春季特惠&lt;/b&gt;");
        StaticHtmlEditActivity a = start(StaticHtmlEditActivity.class, new Intent().putExtra("Id", "ad77"));
        assertTrue(waitFor(() -> "<b>春季特惠</b>".equals(a.mEditor.getHtml()), 5000));

        a.mEditor.setHtml("<b>夏季特惠</b>");
        ((ViewGroup) a.findViewById(R.id.simple_title_menu)).getChildAt(0).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals("<b>夏季特惠</b>", h.get("content"));
        assertTrue(StaticHtmlEditActivity.mHtmlLink.endsWith("html/ad77"));
    }

    @Test
    public void newContentAsksToKeepADraftAndOffersItNextTime() {
        StaticHtmlEditActivity a = start(StaticHtmlEditActivity.class, new Intent());
        a.mEditor.setHtml("<p>草稿内容</p>");
        a.onBackPressed();
        assertTrue(dialogTexts().contains("是否保存草稿"));
        press(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals("<p>草稿内容</p>", DraftStorage.getDraft("Circle_Ad_Draft"));

        StaticHtmlEditActivity again = start(StaticHtmlEditActivity.class, new Intent());
        assertTrue(dialogTexts().contains("检测到存在草稿"));
        press(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals("<p>草稿内容</p>", again.mEditor.getHtml());
    }
}
