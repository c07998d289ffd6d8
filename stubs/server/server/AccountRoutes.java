// Stand-in server routes: a user's collections, coupons, download records, vouchers and voucher
// exchange history, and the welfare entries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/collect/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : collections(s, p.get("uid"), p.get("type"))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("id", row.get("tid"));
                out.add(row);
            }
            return StandInServer.ok("d", out, "获取成功");
        });
        s.route("/cdcloud/collect/del", p -> {
            List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
            for (JsonElement e : collections(s, p.get("uid"), p.get("type"))) {
                if (ids.contains(e.getAsJsonObject().get("tid").getAsString())) s.list("collections").remove(e);
            }
            return StandInServer.ok("c", JsonNull.INSTANCE, "删除成功");
        });
        s.route("/cdcloud/user/my_coupon", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("coupons", "username", p.get("username"))) {
                if (e.getAsJsonObject().get("type").getAsString().equals(p.get("type"))) rows.add(e);
            }
            return StandInServer.ok("c", lists(rows), "获取成功");
        });
        s.route("/cdcloud/user/my_download", p ->
                StandInServer.ok("c", lists(s.filter("downloads", "username", p.get("username"))), "获取成功"));
        s.route("/cdcloud/welfare/official_news", p -> StandInServer.ok("d", lists(s.list("official_news")), "获取成功"));
        s.route("/cdcloud/welfare/game_activity", p -> StandInServer.ok("d", lists(s.list("game_activities")), "获取成功"));
        s.route("/cdcloud/pay/djq_list", p ->
                StandInServer.ok("d", lists(s.filter("vouchers", "username", p.get("username"))), "获取成功"));
        s.route("/cdcloud/pay/djq_remain", p -> {
            if (p.getOrDefault("username", "").isEmpty()) {
                return StandInServer.fail("请先登录");
            }
            JsonArray rows = s.filter("voucher_history", "username", p.get("username"));
            JsonObject page = lists(StandInServer.page(rows, p.get("pagecode"), 3));
            page.addProperty("total_page", StandInServer.pageCount(rows, 3));
            return StandInServer.ok("d", page, "获取成功");
        });
    }

    /** The collections of type that user uid holds. */
    private static JsonArray collections(StandInServer s, String uid, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.filter("collections", "uid", uid)) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) out.add(e);
        }
        return out;
    }

    private static JsonObject lists(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("lists", rows);
        return out;
    }
}
