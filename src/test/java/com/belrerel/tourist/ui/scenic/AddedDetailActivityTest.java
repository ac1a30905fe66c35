package com.belrerel.tourist.ui.scenic;

import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.openDetail;
import static com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivityTest.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.belrerel.tourist.AppTest;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An added project of a spot, booked for a date. */
public class AddedDetailActivityTest extends AppTest {

    @Test
    public void projectFromDetailIsBookedForADate() {
        signIn(true, 0);
        ScenicDetailConfigActivity detail = openDetail("2");
        ((ViewGroup) detail.findViewById(R.id.added_flex)).getChildAt(0).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        AddedDetailActivity project = start(AddedDetailActivity.class, intent);
        assertTrue(texts(project), texts(project).contains("外滩观光区游船"));

        project.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> project.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null, 3000));
        DialogFragment picker = (DialogFragment) project.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.getDialog().findViewById(project.getResources().getIdentifier("mdtp_ok", "id", project.getPackageName())).performClick();
        assertTrue(waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Intent orders = shadowOf(project).getNextStartedActivity();
        assertEquals(BillHistoryTabActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("index", -1));
    }
}
