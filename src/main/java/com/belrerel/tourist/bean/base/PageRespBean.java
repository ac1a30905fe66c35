package com.belrerel.tourist.bean.base;

import java.util.List;

import lombok.Data;

public class PageRespBean<T> extends BaseBean {
    private PageData<T> data;

    public PageData<T> getData() {
        return data;
    }

    public void setData(PageData<T> data) {
        this.data = data;
    }

    public List<T> getList() {
        return data == null ? null : data.list;
    }

    public PageInfo getPageInfo() {
        return data == null ? null : data.pageInfo;
    }

    @Data
    public static class PageData<T> {
        private PageInfo pageInfo;
        private List<T> list;
    }

    @Data
    public static class PageInfo {
        private int page;
        private int pageSize;
        private int total;
        private int countPage;
    }
}
