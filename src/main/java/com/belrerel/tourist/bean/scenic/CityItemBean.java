package com.belrerel.tourist.bean.scenic;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class CityItemBean implements IPickerViewData {
    private String city_id;
    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
