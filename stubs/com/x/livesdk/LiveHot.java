// Stand-in for the x live SDK: plays no stream, lets the app's code run.
package com.x.livesdk;

import java.util.List;

public class LiveHot {
    private List<Live> list;
    private String web_url;

    public List<Live> getList() {
        return list;
    }

    public void setList(List<Live> list) {
        this.list = list;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public static class Live {
        private String live_number;

        public String getLive_number() {
            return live_number;
        }

        public void setLive_number(String live_number) {
            this.live_number = live_number;
        }
    }
}
