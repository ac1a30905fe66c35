package com.belrerel.tourist.bean.coin;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import lombok.Data;

@Data
public class CoinInfo2 {
    private int can_sign;
    private List<SignInfo> sign_list;
    private Task task;

    @Data
    public static class Task {
        private String total;
        private String finish;

        public int getTotalInt() {
            return toInt(total);
        }

        public int getFinishInt() {
            return toInt(finish);
        }

        private static int toInt(String s) {
            return (int) NumberUtils.toFloat(s);
        }
    }
}
