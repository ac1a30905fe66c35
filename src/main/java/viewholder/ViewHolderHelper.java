package viewholder;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds an item view and caches the child views looked up in it.
 */
public class ViewHolderHelper {
    private final View mItemView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderHelper(View itemView) {
        mItemView = itemView;
    }

    public View findView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mItemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }
}
