// Stand-in server routes: a user's collections (an account listing's title and price read from the
// listing), coupons, download records, vouchers, the vouchers on offer for gold and their exchange, the
// voucher exchange history, and the welfare entries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/collect/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.filter("collections", "uid", p.get("uid"), "type", p.get("type"))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject listing = s.find("transactions", "tid", row.get("tid").getAsString());
                if ("2".equals(p.get("type")) && listing != null) {
                    row.add("title", listing.get("title"));
                    row.add("prices", listing.get("prices"));
                }
                row.add("id", row.get("tid"));
                out.add(row);
            }
            return StandInServer.ok("d", out, "获取成功");
        });
        s.route("/cdcloud/collect/del", p -> {
            List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
            for (JsonElement e : s.filter("collections", "uid", p.get("uid"), "type", p.get("type"))) {
                if (ids.contains(e.getAsJsonObject().get("tid").getAsString())) s.list("collections").remove(e);
            }
            return StandInServer.ok("c", JsonNull.INSTANCE, "删除成功");
        });
        s.route("/cdcloud/user/my_coupon", p -> StandInServer.ok("c",
                StandInServer.lists(s.filter("coupons", "username", p.get("username"), "type", p.get("type"))), "获取成功"));
        s.route("/cdcloud/user/my_download", p ->
                StandInServer.ok("c", StandInServer.lists(s.filter("downloads", "username", p.get("username"))), "获取成功"));
        s.route("/cdcloud/welfare/official_news", p -> StandInServer.ok("d", StandInServer.lists(s.list("official_news")), "获取成功"));
        s.route("/cdcloud/welfare/game_activity", p -> StandInServer.ok("d", StandInServer.lists(s.list("game_activities")), "获取成功"));
        s.route("/cdcloud/pay/djq_list", p ->
                StandInServer.ok("d", StandInServer.lists(s.filter("vouchers", "username", p.get("username"))), "获取成功"));
        s.route("/cdcloud/pay/djq_remain", p -> {
            if (p.getOrDefault("username", "").isEmpty()) {
                return StandInServer.fail("请先登录");
            }
            JsonArray rows = s.filter("voucher_history", "username", p.get("username"));
            return StandInServer.ok("d", StandInServer.lists(rows, p.get("pagecode"), 3), "获取成功");
        });
        s.route("/cdcloud/pay/djq_goods", p -> StandInServer.ok("c", s.list("voucher_offers"), "获取成功"));
        s.route("/cdcloud/pay/djq_exchange", p -> {
            JsonObject user = s.find("users", "username", p.get("username"));
            JsonObject offer = s.find("voucher_offers", "id", p.get("id"));
            if (user == null || offer == null) {
                return StandInServer.fail("兑换失败");
            }
            int gold = user.get("gold").getAsInt() - offer.get("gold").getAsInt();
            if (gold < 0) {
                return StandInServer.fail("金币不足");
            }
            user.addProperty("gold", String.valueOf(gold));
            JsonObject voucher = offer.deepCopy();
            voucher.remove("id");
            voucher.remove("gold");
            voucher.addProperty("username", user.get("username").getAsString());
            s.list("vouchers").add(voucher);
            JsonObject row = voucher.deepCopy();
            row.addProperty("time", LocalDate.now().toString());
            s.list("voucher_history").add(row);
            return StandInServer.ok("c", JsonNull.INSTANCE, "兑换成功");
        });
    }
}
