package com.belrerel.tourist.bean.home;

import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ScenicItemWrapper implements MultiItemEntity {
    private final int itemType;
    private final ScenicItem object;

    public ScenicItemWrapper(int itemType, ScenicItem object) {
        this.itemType = itemType;
        this.object = object;
    }

    public static ScenicItemWrapper of(int itemType, ScenicItem object) {
        return new ScenicItemWrapper(itemType, object);
    }

    public Object getObject() {
        return object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
