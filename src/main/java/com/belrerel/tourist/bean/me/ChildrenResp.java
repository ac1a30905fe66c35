package com.belrerel.tourist.bean.me;

import com.belrerel.tourist.bean.base.PageRespBean;
import java.util.List;
import lombok.Data;

@Data
public class ChildrenResp {
    private PageRespBean.PageInfo pageInfo;
    private List<ItemBean> list;

    @Data
    public static class ItemBean {
        private String id;
        private String nickname;
        private String mobile;
        private String create_time;
        private int auth_status;
        private String leave_task_text;
    }
}
