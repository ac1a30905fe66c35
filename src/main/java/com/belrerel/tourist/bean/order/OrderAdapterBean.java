package com.belrerel.tourist.bean.order;

import java.util.List;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
public class OrderAdapterBean {
    private String productId;
    private String productName;
    private String scenicId;
    private String scenicName;
    private String goodsType;
    private String totalAmount;
    private String unitPrice;
    private String originalPrice;
    private String currentPrice;
    private String discount;
    private String visitTime;
    private boolean checkDiscount;
    private List<VisitorInfo> mVisitorsInfo;

    public void updateTotalAmount() {
        String price = checkDiscount ? currentPrice : (unitPrice != null ? unitPrice : originalPrice);
        int count = mVisitorsInfo == null ? 0 : mVisitorsInfo.size();
        try {
            totalAmount = String.valueOf(Float.parseFloat(price) * count);
        } catch (NumberFormatException | NullPointerException e) {
            totalAmount = "0";
        }
    }

    @Data
    @Accessors(chain = true)
    public static class VisitorInfo {
        private String name;
        private String mobile;
        private String id_num;
    }
}
