package com.belrerel.tourist.bean.task;

import java.util.List;
import lombok.Data;

@Data
public class TaskInfo {
    private String task_rule;
    private int need_task_times;
    private int today_task_times;
    private int is_complete_task;
    private List<ListBean> task_list;
    private List<IngBean> task_ing;
    private List<RecordItem> task_record;

    public boolean is_complete_task() {
        return is_complete_task == 1;
    }

    @Data
    public static class ListBean {
        private String task_id;
        private int type;
        private String title;
        private String desc;
    }

    @Data
    public static class IngBean {
        private String task_id;
        private String title;
        private String progress;
    }

    @Data
    public static class RecordItem {
        private String id;
        private String title;
        private String coin;
        private String create_time;
    }
}
