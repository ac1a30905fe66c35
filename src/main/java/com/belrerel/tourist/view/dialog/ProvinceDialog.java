package com.belrerel.tourist.view.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.JsonBean;
import com.belrerel.tourist.utils.DensityUtils;
import com.belrerel.tourist.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.devtools.UiUtils;

/**
 * Bottom list of the provinces in assets/province.json (the file the address editor reads). A tap
 * closes the dialog and hands the province to the listener.
 */
public class ProvinceDialog extends BaseNiceDialog {
    OnProvinceSelectedListener mListener;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_province;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
        List<JsonBean> provinces = new Gson().fromJson(FileUtils.readAssetFile(getActivity(), "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        if (provinces == null) {
            provinces = new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (JsonBean bean : provinces) {
            names.add(bean.getName());
        }
        final List<JsonBean> items = provinces;
        ListView listView = (ListView) holder.getView(R.id.province_list);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mListener != null) {
                mListener.onSelected(items.get(position));
            }
        });
    }

    public ProvinceDialog setConvertListener(OnProvinceSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public static ProvinceDialog newInstance(Context context) {
        ProvinceDialog dialog = new ProvinceDialog();
        dialog.setHeight(DensityUtils.px2dp(context, (float) (UiUtils.getScreenHeight() * 0.6)))
                .setOutCancel(true)
                .setDimAmount(0.3f)
                .setShowBottom(true);
        return dialog;
    }

    public interface OnProvinceSelectedListener {
        void onSelected(JsonBean bean);
    }
}
