package com.belrerel.tourist.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list's last visible item in view while the list gets shorter (the soft keyboard opens).
 * g(list) attaches to a list, f() detaches.
 */
public class RecyclerViewUtil {
    private RecyclerView recyclerView;
    private final View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (bottom < oldBottom && recyclerView != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (last != RecyclerView.NO_POSITION) {
                recyclerView.post(() -> {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(last);
                    }
                });
            }
        }
    };

    public void g(RecyclerView view) {
        f();
        recyclerView = view;
        view.addOnLayoutChangeListener(listener);
    }

    public void f() {
        if (recyclerView != null) {
            recyclerView.removeOnLayoutChangeListener(listener);
            recyclerView = null;
        }
    }
}
