package com.belrerel.tourist.ui.circle.article;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.devtools.JsonUtils;

/** Second step: rich-text content; publishing uploads the picked media, then the article. */
public class ArticleContentEditActivityTest extends CommunityAppTest {

    @Test
    public void publishUploadsMediaThenTheArticle() throws Exception {
        String me = signUp("13708000001").getId();
        File photo = File.createTempFile("lake", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        picked.setParentFolderName("Camera");
        LocalMedia add = new LocalMedia();
        add.setParentFolderName("add");
        ArticleContentEditActivity a = start(ArticleContentEditActivity.class, new Intent()
                .putExtra("title", "楠溪江漂流").putExtra("json", JsonUtils.toJson(List.of(picked, add))));
        ViewGroup menu = a.findViewById(R.id.simple_title_menu);
        menu.getChildAt(0).performClick();
        assertEquals("请填写文章内容", toast());

        a.mEditor.setHtml("<p>水很清</p>");
        menu.getChildAt(0).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals("发布成功", toast());
        Map<String, Object> office = first("office", o -> "楠溪江漂流".equals(o.get("title")));
        assertEquals(me, String.valueOf(office.get("uid")));
        assertEquals("<p>水很清</p>", office.get("content"));
        String cover = (String) office.get("cover");
        assertTrue(cover, cover.startsWith("/uploads/file/") && cover.endsWith(".jpg"));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, new java.net.URL(server.getBaseUrl() + cover.substring(1)).openStream().readAllBytes());
    }
}
