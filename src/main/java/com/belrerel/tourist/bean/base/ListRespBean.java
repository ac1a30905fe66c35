package com.belrerel.tourist.bean.base;

import java.util.List;

public class ListRespBean<T> extends BaseBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
