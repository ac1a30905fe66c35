package app.nav;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opening web pages by their key in the client config. */
public class WebNavigatorTest extends AppTest {

    static YcWebViewActivity host() {
        return start(YcWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), YcWebViewActivity.class));
    }

    @Before
    public void loggedOut() {
        UserSession.logout();
    }

    @Test
    public void opensPageByConfigKey() {
        loadAppConfig();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openWebUrl(a, "FAQ");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "web/faq", i.getStringExtra("web_view_url"));
        assertEquals("faq", i.getStringExtra("web_view_title"));
        assertTrue(i.getBooleanExtra("web_view_title_visible", false));
        assertTrue(a.isFinishing());
        YcWebViewActivity page = start(YcWebViewActivity.class, i);
        assertTrue(texts(page).contains("faq"));

        Activity b = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.openWebUrlWithTitle(b, "no_such_page");
        Intent none = shadowOf(b).getNextStartedActivity();
        assertFalse(none.getStringExtra("web_view_url").startsWith(server.getBaseUrl()));
        assertNull(none.getStringExtra("web_view_title"));
        assertFalse(none.getBooleanExtra("web_view_title_visible", true));
        assertFalse(b.isFinishing());
        WebNavigator.openWebActivity(b, "标题", "https://h.example.com/x");
        assertEquals("https://h.example.com/x", shadowOf(b).getNextStartedActivity().getStringExtra("web_view_url"));
    }

    @Test
    public void pageByTypeNeedsLoginThenAsksServer() {
        YcWebViewActivity a = host();
        WebNavigator.loadWebUrlByType(a, 3, "类型页");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signUp("13800001002");
        WebNavigator.loadWebUrlByType(a, 3, "类型页");
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "web/3", i.getStringExtra("web_view_url"));
        assertEquals("类型页", i.getStringExtra("web_view_title"));
        assertTrue(WebNavigator.appendToken("https://h.example.com/a?b=1").contains("&token=" + UserSession.getCurrentUser().getJwt_token()));
    }
}
