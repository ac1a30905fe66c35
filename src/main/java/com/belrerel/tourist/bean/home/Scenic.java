package com.belrerel.tourist.bean.home;

import java.util.ArrayList;
import java.util.List;
import lombok.Data;

@Data
public class Scenic {
    private String scenic_id;
    private ArrayList<Project> project;
}
