package com.belrerel.tourist.bean.home;

import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.bean.common.MultiItemWrapper;

public class ScenicItemWrapper extends MultiItemWrapper {

    public ScenicItemWrapper(int itemType, ScenicItem object) {
        super(itemType, object);
    }

    public static ScenicItemWrapper of(int itemType, ScenicItem object) {
        return new ScenicItemWrapper(itemType, object);
    }
}
