package com.belrerel.tourist.ui.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belrerel.tourist.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Publishing a video: pick, compress (stand-in), upload, publish; a title, a video and a valid link are checked. */
public class VideoPublishActivityTest extends CommunityAppTest {

    @Test
    public void picksCompressesUploadsAndPublishes() throws Exception {
        String me = signUp("13708700001").getId();
        VideoPublishActivity a = start(VideoPublishActivity.class, new Intent());
        ViewGroup menu = a.findViewById(R.id.simple_title_menu);
        menu.getChildAt(0).performClick();
        assertEquals("请写下视频描述", toast());
        ((EditText) a.findViewById(R.id.title)).setText("钱塘江大潮");
        menu.getChildAt(0).performClick();
        assertEquals("请分享图片或视频", toast());

        File clip = File.createTempFile("tide", ".mp4");
        Files.write(clip.toPath(), new byte[]{5, 6, 7, 8, 9});
        // The picker ignores taps within its double-tap interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.image).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(clip.getAbsolutePath());
        picked.setMimeType("video/mp4");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        Field url = VideoPublishActivity.class.getDeclaredField("mCompressorUrl");
        url.setAccessible(true);
        assertTrue(waitFor(() -> {
            try {
                return url.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }, 8000));
        String uploaded = (String) url.get(a);
        assertArrayEquals(new byte[]{5, 6, 7, 8, 9}, new java.net.URL(uploaded).openStream().readAllBytes());

        ((EditText) a.findViewById(R.id.link)).setText("http://not-a-scenic-link");
        menu.getChildAt(0).performClick();
        assertTrue(waitFor(() -> "请填写链接".equals(toast()), 3000));
        ((EditText) a.findViewById(R.id.link)).setText("scenicalliances://platform/app?id=11081&v=5");
        menu.getChildAt(0).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals("发布成功", toast());
        Map<String, Object> v = first("video", x -> "钱塘江大潮".equals(x.get("title")));
        assertEquals(uploaded, v.get("url"));
        assertEquals(me, String.valueOf(v.get("uid")));
        assertEquals("scenicalliances://platform/app?id=11081&v=5", v.get("foreign_link"));
    }
}
