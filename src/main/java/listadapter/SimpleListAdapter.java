package listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import viewholder.ViewHolderHelper;

/**
 * A list/grid adapter over one item layout; subclasses bind each item through its view holder.
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mData;

    public SimpleListAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    public abstract void bindItem(ViewHolderHelper viewHolderHelper, T item, int position);

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolderHelper(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderHelper) convertView.getTag();
        }
        bindItem(holder, getItem(position), position);
        return convertView;
    }
}
