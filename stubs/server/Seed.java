// Stand-in for the backend's catalogue data: the rows a fresh server starts with (cities, spots, tasks, gifts, ad slots).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Store.row;

class Seed {

    static void fill(Store db) {
        String[][] cities = {{"110100", "北京"}, {"310100", "上海"}, {"330100", "杭州"}};
        for (String[] c : cities) {
            db.insert("city", row("city_id", c[0], "name", c[1]));
        }
        Object[][] spots = {
                {"10", "110100", "长城八达岭景区", 40.3594, 116.0200, 2.0},
                {"20", "310100", "外滩观光区", 31.2400, 121.4900, 1.0},
                {"30", "330100", "西湖风景区", 30.2460, 120.1500, 1.5},
                {"32", "330100", "灵隐飞来峰", 30.2400, 120.1000, 0.0},
                {"35", "110100", "颐和园", 39.9990, 116.2750, 0.0}};
        for (Object[] x : spots) {
            Map<String, Object> s = db.insert("scenic", row("scenic_type", x[0], "city_id", x[1], "name", x[2],
                    "latitude", String.valueOf(x[3]), "longitude", String.valueOf(x[4]), "coin", x[5], "coupon", 0.0,
                    "address", cityName(cities, (String) x[1]) + x[2], "telephone", "", "price", String.valueOf(x[5]),
                    "thumbnail", "", "detail", "", "traffic", "", "notice", "", "open_time", "08:00-17:30",
                    "level_name", "5A", "cate_name", "自然风光", "ticket", "", "ticket_name", "成人票", "vr_url", "",
                    "contained_items", "", "advance_start_date", "", "charge_scenic", 1, "have_bonus", 0));
            s.put("scenic_id", String.valueOf(s.get("id")));
            List<Object> projects = new ArrayList<>();
            projects.add(row("id", s.get("id") + "01", "project_name", x[2] + "游船", "price", "1.00",
                    "start_date", "2024-01-01", "web_url", "", "images", new ArrayList<>()));
            s.put("added_projects", projects);
        }
        db.insert("task", row("task_id", 1, "type", 1, "title", "每日观看广告", "desc", "每日看满5个广告视频，连续30天", "reward", 0.5, "days", 30));
        db.insert("task", row("task_id", 2, "type", 2, "title", "进阶观看任务", "desc", "每日看满5个广告视频，连续60天", "reward", 1.0, "days", 60));
        db.insert("gift", row("gift_id", 1, "gift_name", "鲜花", "gift_coin", 1, "gift_img", ""));
        db.insert("gift", row("gift_id", 2, "gift_name", "游船票", "gift_coin", 5, "gift_img", ""));
        for (String pid : new String[]{"splash_pid", "reward_pid", "news_pid", "short_video_pid", "user_info_banner_pid"}) {
            boolean content = pid.equals("news_pid") || pid.equals("short_video_pid");
            db.insert("ad_position", row("pid", pid, "league", content ? "bd" : "qq", "appid", content ? "bd_app" : "qq_app", "cpm", 500, "display", ""));
        }
        // one bidding source: Baidu bids live for the reward position against its qq target
        db.insert("ad_bidding", row("pid", "reward_pid", "league", "bd", "appid", "bd_app", "map_pid", "bd_reward_pid"));
    }

    static String cityName(String[][] cities, String id) {
        for (String[] c : cities) {
            if (c[0].equals(id)) return c[1];
        }
        return "";
    }
}
