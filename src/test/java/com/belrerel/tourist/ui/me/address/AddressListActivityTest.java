package com.belrerel.tourist.ui.me.address;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.view.GeneralItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The address book reached from 个人信息. */
public class AddressListActivityTest extends AppTest {

    private static List<Map<String, Object>> addresses(String mobile) {
        synchronized (server.store) {
            Object uid = server.store.userByMobile(mobile).get("id");
            return server.store.find("address", a -> String.valueOf(uid).equals(String.valueOf(a.get("uid"))));
        }
    }

    private static void type(AddEditAddressActivity a, int id, String text) {
        ((GeneralItemView) a.findViewById(id)).inputView.setText(text);
    }

    @Test
    public void emptyBookOpensEditorAndSavedAddressIsListed() {
        String mobile = "13707310201";
        signUp(mobile);
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.address_field).performClick();
        AddressListActivity list = start(AddressListActivity.class, shadowOf(info).getNextStartedActivity());
        assertTrue(waitFor(() -> "您还没有添加地址，请先添加地址".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(waitFor(() -> shadowOf(list).peekNextStartedActivity() != null, 3000));
        AddEditAddressActivity edit = start(AddEditAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertFalse(edit.findViewById(R.id.apply).isShown());

        type(edit, R.id.name, "王五");
        type(edit, R.id.mobile, "13707310201");
        type(edit, R.id.detail, "文三路1号");
        waitFor(() -> false, 300);
        edit.findViewById(R.id.area).performClick();
        View picker = latestDialog().getWindow().getDecorView();
        // the wheels start on the first province, city and area
        find(picker, "确定").performClick();
        find(edit.getWindow().getDecorView(), "保存").performClick();
        assertTrue(waitFor(edit::isFinishing, 5000));
        Map<String, Object> saved = addresses(mobile).get(0);
        assertEquals("王五", saved.get("name"));
        assertEquals("北京市", saved.get("province"));
        assertEquals("东城区", saved.get("country"));
        assertTrue(waitFor(() -> texts(list).contains("王五 | 13707310201 | 文三路1号"), 5000));
    }

    @Test
    public void editModeDeletesAfterConfirm() {
        String mobile = "13707310202";
        signUp(mobile);
        app.net.ApiServiceFactory.getApiService().saveAddress(Map.of("name", "赵六", "mobile", mobile, "detail", "某路2号",
                "province", "上海市", "city", "上海市", "country", "黄浦区")).blockingFirst();
        AddressListActivity list = start(AddressListActivity.class, new Intent());
        assertTrue(waitFor(() -> texts(list).contains("赵六"), 5000));
        ((ViewGroup) list.findViewById(R.id.linear)).getChildAt(0).performClick();
        AddEditAddressActivity edit = start(AddEditAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("赵六", ((GeneralItemView) edit.findViewById(R.id.name)).getValue());
        edit.findViewById(R.id.apply).performClick();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(edit::isFinishing, 5000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(addresses(mobile).isEmpty());
    }
}
