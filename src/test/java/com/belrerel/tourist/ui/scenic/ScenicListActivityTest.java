package com.belrerel.tourist.ui.scenic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The scenic search list (route 11080), whose rows open the web scenic detail. */
public class ScenicListActivityTest extends AppTest {

    static Intent route(String uri) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouterHelper.tryRoutePlatformUri(host, uri));
        return shadowOf(host).getNextStartedActivity();
    }

    static int rows(RecyclerView recycler) {
        return recycler.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    @Test
    public void routeOpensFreeSpotListAndSearchFilters() {
        Intent intent = route("scenicalliances://platform/app?id=11080");
        assertEquals("30", intent.getStringExtra("Scenic_Type"));
        ScenicListActivity list = start(ScenicListActivity.class, intent);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + rows(recycler) + texts(list), waitFor(() -> rows(recycler) == 1, 10000));

        EditText search = list.findViewById(R.id.edit_search);
        search.setText("不存在的景区");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> rows(recycler) == 0, 10000));
    }

    static NumberPicker wheel(android.app.Dialog d) {
        return find(d.getWindow().getDecorView(), NumberPicker.class, w -> w.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cityPickerNamesTheCitiesAndFiltersByThePickedOne() {
        ScenicListActivity list = start(ScenicListActivity.class, new Intent().putExtra("Scenic_Type", "30"));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rows(recycler) == 1, 10000));
        TextView city = list.findViewById(R.id.draw_txt);
        city.performClick();
        assertTrue(waitFor(() -> latestDialog() != null && wheel(latestDialog()) != null, 10000));
        NumberPicker wheel = wheel(latestDialog());
        assertEquals(Arrays.asList("全国", "北京", "上海", "杭州"), Arrays.asList(wheel.getDisplayedValues()));
        wheel.setValue(1);
        latestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("北京", city.getText().toString());
        assertTrue(waitFor(() -> rows(recycler) == 0, 10000));
    }

    @Test
    public void rowOpensWebScenicDetail() {
        loadAppConfig();
        ScenicListActivity list = start(ScenicListActivity.class, new Intent().putExtra("Scenic_Type", "110"));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // the list holds its loading view until the answer is in: wait for the first row itself
        assertTrue(waitFor(() -> rows(recycler) > 0 && recycler.findViewHolderForAdapterPosition(0) != null, 10000));
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_view_url"), web.getStringExtra("web_view_url").contains("scenic_id=1"));
        assertFalse(web.getBooleanExtra("web_view_title_visible", true));
    }
}
