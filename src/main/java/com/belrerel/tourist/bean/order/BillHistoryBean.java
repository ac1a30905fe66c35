package com.belrerel.tourist.bean.order;

import java.util.List;
import lombok.Data;

@Data
public class BillHistoryBean {
    private String ordersn;
    private String address;
    private String latitude;
    private String longitude;
    private String scenic_id;
    private String scenic_name;
    private String telephone;
    private String ticket_type;
    private String total_amount;
    private String payStatus;
    private int category;
    private int order_status;
    private float discount;
    private List<VisitorsInfo> visitors;

    @Data
    public static class VisitorsInfo {
        private String name;
        private String id_number;
    }
}
