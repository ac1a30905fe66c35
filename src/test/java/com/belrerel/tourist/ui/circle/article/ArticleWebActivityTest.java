package com.belrerel.tourist.ui.circle.article;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.CommunityAppTest;

import org.junit.Test;

import java.util.Map;

/** Article detail: like, share, reward rank, and rewarding the author behind the pay password. */
public class ArticleWebActivityTest extends CommunityAppTest {

    /** The page asks to reward the author; fills the dialog that opens. */
    static void reward(ArticleWebActivity web, String pwd) {
        WebView page = (WebView) web.mWebViewFragment.mWebView.getView();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.example.com/yc_app/rewardAuthor"));
        assertTrue(waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.pay_pwd_edit) != null, 5000));
        Dialog d = latestDialog();
        ((EditText) d.findViewById(R.id.edit_amount)).setText("2");
        ((EditText) d.findViewById(R.id.pay_pwd_edit)).setText(pwd);
        d.findViewById(R.id.apply).performClick();
    }

    @Test
    public void likesSharesAndRewardsTheAuthor() {
        String author = signUp("13708100001").getId();
        Map<String, Object> a = ArticleListFragmentTest.article(author, "普陀山朝圣记", 1, "starShare");
        String me = signUp("13708100002").getId();
        server.grantCoins("13708100002", 10);
        user(me).put("_pay_pwd", "135790");
        ArticleWebActivity web = start(ArticleWebActivity.class, new Intent().putExtra("Id", String.valueOf(a.get("id")))
                .putExtra("web_view_url", (String) a.get("link")).putExtra("web_view_title", "社区文章"));
        assertTrue(waitFor(() -> texts(web).contains("普陀山朝圣记"), 5000));

        web.findViewById(R.id.like_field).performClick();
        assertTrue(waitFor(() -> web.mBean.getIs_like() == 1, 5000));
        Object shown = web.mBean;
        web.findViewById(R.id.share).performClick();
        latestDialog().findViewById(R.id.share_wx).performClick();
        assertTrue(waitFor(() -> Integer.valueOf(1).equals(a.get("share_qty")), 5000));
        // the reported share reloads the article behind a progress dialog: the rank dialog is asked for after that
        assertTrue(waitFor(() -> web.mBean != shown, 5000));
        web.findViewById(R.id.reward_field).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.no_reward_field) != null, 5000));
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.no_reward_field).getVisibility());
        latestDialog().dismiss();

        reward(web, "111111");
        assertTrue(waitFor(() -> dialogTexts().contains("支付密码错误"), 5000));
        assertEquals(10.0, (double) user(me).get("_coin"), 0.001);
        latestDialog().dismiss();
        reward(web, "135790");
        assertTrue(waitFor(() -> dialogTexts().contains("打赏成功"), 5000));
        assertEquals(2.0, (double) user(author).get("_coin"), 0.001);
    }
}
