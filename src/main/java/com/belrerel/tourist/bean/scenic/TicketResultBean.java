package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class TicketResultBean {
    private String ticket_type;
    private String ticket_content;
    private String ticket_url;
}
