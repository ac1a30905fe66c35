package app.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import server.BackendServer;

/** Signing on the Retrofit client, logout by code 3000 and the server-driven prompts. */
public class ApiClientTest extends AppTest {

    @Before
    public void loggedOut() {
        UserSession.currentUser = null;
    }

    /** Sends a form POST through the app's Retrofit client to a route that answers with the given code. */
    private Map<String, String> call(String path, int code) throws Exception {
        Map<String, String>[] got = new Map[1];
        server.route(path, r -> {
            got[0] = r.p;
            throw BackendServer.fail(code, "提示" + code);
        });
        ApiServiceFactory.client.newCall(new Request.Builder().url(server.getBaseUrl() + path.substring(1))
                .post(new FormBody.Builder().add("a", "1").build()).build()).execute().close();
        return got[0];
    }

    @Test
    public void requestsAreSignedAndCarryTheSession() throws Exception {
        signUp("13900001701");
        Map<String, String> p = call("/test/w7a/sign", 2000);
        assertEquals(UserSession.getCurrentUser().getJwt_token(), p.get("token"));
        assertEquals(UserSession.getUserId(), p.get("uid"));
        assertEquals("1", p.get("a"));
        assertEquals("master", p.get("app_code"));
        assertTrue(p.get("signature"), p.get("signature").matches("[0-9a-fA-F]{32}"));
    }

    @Test
    public void code3000LogsOut() throws Exception {
        signUp("13900001501");
        call("/test/w7a/gone", 3000);
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", app.devtools.DraftStorage.get("user_info"));
    }

    @Test
    public void codes4000To4050PromptOnTheMainScreen() throws Exception {
        loadAppConfig();
        signUp("13900001601");
        MainConfigActivity main = start(MainConfigActivity.class, new Intent());
        waitFor(() -> false, 500);
        call("/test/w7a/auth", 4000);
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("提示4000"), 5000));
        latestDialog().findViewById(R.id.confirm).performClick();
        Intent toAuth = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), toAuth.getComponent().getClassName());
        assertTrue(toAuth.getBooleanExtra("To_Auth", false));

        call("/test/w7a/verify", 4010);
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("提示4010"), 5000));
        latestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("认证失败"), 5000));

        ApiServiceFactory.getApiService().realCheck(Map.of()).blockingFirst();
        assertTrue(waitFor(() -> "验证失败，请重试！".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
