package com.belrerel.tourist.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.devtools.UiUtils;

/**
 * Week grid of the next 90 days for picking a stay: the first tap sets the check-in day, a later
 * day sets the check-out day and reports both ("yyyy-MM-dd"); a tap on or before the check-in
 * day starts over.
 */
public class CalendarList extends RecyclerView {
    private static final int DAYS = 90;
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final List<Date> mDays = new ArrayList<>();
    private int mStart = -1;
    private int mEnd = -1;
    private OnDateSelected mListener;

    public CalendarList(@NonNull Context context) {
        this(context, null);
    }

    public CalendarList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Blank cells up to today's weekday, so days line up under Sunday..Saturday.
        for (int i = Calendar.SUNDAY; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
            mDays.add(null);
        }
        for (int i = 0; i < DAYS; i++) {
            mDays.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new DayAdapter());
    }

    public void setOnDateSelected(OnDateSelected listener) {
        mListener = listener;
    }

    private void onDayClick(int position) {
        if (mStart < 0 || mEnd >= 0 || position <= mStart) {
            mStart = position;
            mEnd = -1;
        } else {
            mEnd = position;
            if (mListener != null) {
                mListener.onDateSelected(mFormat.format(mDays.get(mStart)), mFormat.format(mDays.get(mEnd)));
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(48)));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView cell = (TextView) holder.itemView;
            Date day = mDays.get(position);
            if (day == null) {
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setOnClickListener(null);
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            cell.setText(dayOfMonth == 1 ? (calendar.get(Calendar.MONTH) + 1) + "月" : String.valueOf(dayOfMonth));
            boolean edge = position == mStart || position == mEnd;
            boolean inRange = mStart >= 0 && mEnd >= 0 && position > mStart && position < mEnd;
            cell.setTextColor(getResources().getColor(edge ? R.color.white : R.color.text_333));
            if (edge) {
                cell.setBackgroundColor(getResources().getColor(R.color.themeText));
            } else if (inRange) {
                cell.setBackgroundColor(getResources().getColor(R.color.eee_color));
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
            }
            cell.setOnClickListener(v -> onDayClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mDays.size();
        }
    }

    public interface OnDateSelected {
        void onDateSelected(String startDate, String endDate);
    }
}
