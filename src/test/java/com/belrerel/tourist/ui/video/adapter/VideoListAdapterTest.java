package com.belrerel.tourist.ui.video.adapter;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.video.VideoSharedActivity;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import app.devtools.DraftStorage;

/** The short-video feed: like and follow (login first), share link, delete (own videos only); viewed videos reported. */
public class VideoListAdapterTest extends CommunityAppTest {

    @Test
    public void likesFollowsSharesAndDeletesOnlyOwnVideos() {
        String author = signUp("13708800001").getId();
        Map<String, Object> v = video(author, "乌镇水乡");
        String vid = (String) v.get("vid");
        loggedOut();
        VideoSharedActivity a = start(VideoSharedActivity.class, new Intent().putExtra("Vid", vid));
        TextView like = (TextView) feedView(a, R.id.videoLike);
        like.performClick();
        assertEquals("请先登录", toast());

        signUp("13708800002");
        like.performClick();
        assertTrue(waitFor(() -> count("like", l -> "video".equals(l.get("kind")) && vid.equals(l.get("target"))) == 1, 5000));
        feedView(a, R.id.focus).performClick();
        assertTrue(waitFor(() -> count("follow", f -> author.equals(String.valueOf(f.get("author_uid")))) == 1, 5000));

        feedView(a, R.id.share).performClick();
        idle();
        latestDialog().findViewById(R.id.link).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("\n乌镇水乡\ntourapp://platform.example/app?id=11070&vid=" + vid));

        feedView(a, R.id.share).performClick();
        idle();
        latestDialog().findViewById(R.id.del_video).performClick();
        press(OK);
        assertTrue(waitFor(() -> "只能删除自己的视频".equals(toast()), 5000));
        assertEquals(1, v.get("status"));

        logIn("13708800001");
        feedView(a, R.id.share).performClick();
        idle();
        latestDialog().findViewById(R.id.del_video).performClick();
        press(OK);
        assertTrue(waitFor(() -> "删除成功".equals(toast()), 5000));
        assertEquals(0, v.get("status"));
    }

    @Test
    public void playedVideosAreReportedWhenTheMainScreenStarts() {
        String author = signUp("13708800003").getId();
        Map<String, Object> v = video(author, "雷峰塔夜景");
        VideoSharedActivity a = start(VideoSharedActivity.class, new Intent().putExtra("Vid", (String) v.get("vid")));
        assertTrue(waitFor(() -> List.of(DraftStorage.getString("Vids", "").split(",")).contains(v.get("vid")), 5000));
        a.finish();

        start(MainConfigActivity.class, new Intent());
        assertTrue(waitFor(() -> v.get("view_qty") != null, 5000));
        assertEquals(1, v.get("view_qty"));
        assertTrue(waitFor(() -> DraftStorage.getString("Vids") == null || DraftStorage.getString("Vids").isEmpty(), 5000));
    }
}
