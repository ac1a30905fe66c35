package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Map;

/** Video comments: login, the one-time rule notice and activity level 100 gate the sheet; sending a comment. */
public class CommentDialogTest extends CommunityAppTest {

    @Test
    public void gatesThenListsAndSendsComments() {
        String author = signUp("13708900001").getId();
        Map<String, Object> v = video(author, "西溪湿地");
        insert("comment", "vid", v.get("vid"), "uid", Integer.parseInt(author), "content", "芦苇很美", "parent", 0);
        loggedOut();
        loadAppConfig();
        VideoSharedActivity a = start(VideoSharedActivity.class, new Intent().putExtra("Vid", (String) v.get("vid")));
        feedView(a, R.id.tv_comment).performClick();
        idle();
        assertNull(latestDialog());

        String me = signUp("13708900002").getId();
        feedView(a, R.id.tv_comment).performClick();
        idle();
        assertTrue(dialogTexts().contains("评论说明"));
        latestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("您的活跃度不够", toast());

        user(me).put("_energy", 150);
        UserSession.sendMobileSmsCode();
        assertTrue(waitFor(() -> "150".equals(UserSession.getCurrentUser().getEnergy()), 5000));
        feedView(a, R.id.tv_comment).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("芦苇很美"), 5000));
        Dialog sheet = latestDialog();

        sheet.findViewById(R.id.rl_comment).performClick();
        idle();
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("一起去划船");
        input.findViewById(R.id.confirm_btn).performClick();
        assertTrue(waitFor(() -> "评论成功".equals(toast()), 5000));
        assertNotNull(first("comment", c -> "一起去划船".equals(c.get("content")) && me.equals(String.valueOf(c.get("uid")))));
        assertTrue(waitFor(() -> texts(sheet.getWindow().getDecorView()).contains("一起去划船"), 5000));
    }
}
