package com.belrerel.tourist.bean.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OfficeItemWrapper implements MultiItemEntity {
    private final int itemType;
    private final ArticleItem object;

    public OfficeItemWrapper(int itemType, ArticleItem object) {
        this.itemType = itemType;
        this.object = object;
    }

    public static OfficeItemWrapper of(int itemType, ArticleItem object) {
        return new OfficeItemWrapper(itemType, object);
    }

    public Object getObject() {
        return object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
