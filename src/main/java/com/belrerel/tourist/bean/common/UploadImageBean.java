package com.belrerel.tourist.bean.common;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class UploadImageBean {
    private String localUri;
    private String absoluteUrl;
    private String relativeUrl;
}
