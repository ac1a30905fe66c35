package com.belrerel.tourist.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemWrapper implements MultiItemEntity {
    private final int itemType;
    private final Object object;

    public MultiItemWrapper(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    public static MultiItemWrapper of(int itemType, Object object) {
        return new MultiItemWrapper(itemType, object);
    }

    public Object getObject() {
        return object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
