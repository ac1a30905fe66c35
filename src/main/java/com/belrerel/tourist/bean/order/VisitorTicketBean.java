package com.belrerel.tourist.bean.order;

import lombok.Data;

@Data
public class VisitorTicketBean {
    private String name;
    private String id_number;
    private String ticket_type;
    private String ticket_code_url;
}
