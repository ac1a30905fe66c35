package com.belrerel.tourist.bean.common;

import lombok.Data;

@Data
public class UploadFile {
    private String url;
    private String file_url;
}
