package com.belrerel.tourist.ui.circle.home;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

/** The tutorial home: copying the quote and opening the material-centre portal. */
public class TutorialIndexFragmentTest extends CommunityAppTest {

    @Test
    public void showsQuoteAndLevelsAndOpensTheMaterialCentre() {
        signUp("13708200001");
        insert("notice", "title", "行万里路，读万卷书");
        TutorialIndexFragment fragment = new TutorialIndexFragment();
        FragmentActivity host = host(fragment);
        assertTrue(waitFor(() -> fragment.mResp != null, 5000));
        // the subsidy time and the five level bars are filled; levels with no subsidy wait for one
        assertTrue(((TextView) fragment.getView().findViewById(R.id.time)).getText().length() > 0);
        assertEquals("虚位以待", ((TextView) fragment.getView().findViewById(R.id.level5_text)).getText().toString());
        fragment.getView().findViewById(R.id.quote).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【语录】行万里路，读万卷书", clip.getPrimaryClip().getItemAt(0).getText().toString());

        fragment.getView().findViewById(R.id.portal_3).performClick();
        Intent web = nextStarted(host);
        assertEquals("课堂素材中心", web.getStringExtra("web_view_title"));
        assertEquals(server.getBaseUrl() + "web/stuff", web.getStringExtra("web_view_url"));
    }
}
