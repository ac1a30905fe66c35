package com.zx.sdk.league.member.baidu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Baidu's short video content page (argument "appId"). Baidu's content SDK is not part of this
 * build, so the page says that no content is available.
 */
public class BaiduFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("暂无内容");
        return view;
    }

    public String getAppId() {
        return getArguments() == null ? null : getArguments().getString("appId");
    }
}
