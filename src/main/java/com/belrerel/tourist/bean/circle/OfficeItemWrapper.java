package com.belrerel.tourist.bean.circle;

import com.belrerel.tourist.bean.common.MultiItemWrapper;

public class OfficeItemWrapper extends MultiItemWrapper {

    public OfficeItemWrapper(int itemType, ArticleItem object) {
        super(itemType, object);
    }

    public static OfficeItemWrapper of(int itemType, ArticleItem object) {
        return new OfficeItemWrapper(itemType, object);
    }
}
