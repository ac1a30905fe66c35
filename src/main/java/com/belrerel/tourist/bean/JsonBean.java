package com.belrerel.tourist.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;
import lombok.Data;

@Data
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Data
    public static class CityBean {
        private String name;
        private List<String> area;
    }
}
