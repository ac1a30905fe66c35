package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class VersionBean {
    private String version;
    private String explain;
    private String url;
    private int update;
    private int forced_update;

    public boolean isForcedUpdate() {
        return forced_update == 1;
    }
}
