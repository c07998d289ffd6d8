// Stand-in server routes: account listings (detail, other listings, off-shelf, collect toggle, info),
// the VIP pay types, VIP orders on the four pay paths and the ID card binding. An order is stored
// unpaid and answered with its pay link or order text; nothing here marks it paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/transaction/details", p -> {
            JsonObject listing = s.find("transactions", "tid", p.get("tid"));
            if (listing == null) {
                return StandInServer.fail("商品不存在");
            }
            JsonObject game = new JsonObject();
            game.add("gamename", s.find("games", "id", listing.get("gid").getAsString()).get("gamename"));
            JsonObject detail = new JsonObject();
            detail.addProperty("collected", s.find("collections", "uid", p.get("uid"), "type", "2", "tid", listing.get("tid").getAsString()) == null ? "0" : "1");
            detail.add("gameinfo", game);
            detail.add("transaction_info", listing);
            return StandInServer.ok("d", detail, "获取成功");
        });
        s.route("/cdcloud/transaction/recommend", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.filter("transactions", "status", "1")) {
                JsonObject listing = e.getAsJsonObject();
                if (!listing.get("tid").getAsString().equals(p.get("tid"))) {
                    JsonObject row = new JsonObject();
                    row.add("title", listing.get("title"));
                    row.add("prices", listing.get("prices"));
                    row.add("pic", listing.getAsJsonArray("pic").get(0));
                    rows.add(row);
                }
            }
            return StandInServer.ok("d", rows, "获取成功");
        });
        s.route("/cdcloud/transaction/info", p -> {
            JsonObject listing = s.find("transactions", "tid", p.get("tid"));
            if (listing == null) {
                return StandInServer.fail("商品不存在");
            }
            JsonObject info = new JsonObject();
            info.add("transaction_info", listing);
            return StandInServer.ok("c", info, "获取成功");
        });
        s.route("/cdcloud/transaction/off_shelf", p -> {
            JsonObject listing = s.find("transactions", "tid", p.get("tid"));
            if (listing == null || !listing.get("originator_id").getAsString().equals(p.get("uid"))) {
                return StandInServer.fail("只能下架自己的商品");
            }
            if (!Arrays.asList("-1", "0", "1").contains(listing.get("status").getAsString())) {
                return StandInServer.fail("该商品不能下架");
            }
            listing.addProperty("status", "-2");
            return StandInServer.ok("c", null, "下架成功");
        });
        s.route("/cdcloud/collect/collect", p -> {
            JsonObject row = s.find("collections", "uid", p.get("uid"), "type", p.get("type"), "tid", p.get("tid"));
            if (row != null) {
                s.list("collections").remove(row);
                return StandInServer.ok("c", null, "取消收藏成功");
            }
            s.store("collections", p, "uid", "type", "tid");
            return StandInServer.ok("c", null, "收藏成功");
        });
        s.route("/cdcloud/Vippay/pay_type", p -> StandInServer.ok("d", s.data.get("vip_pay_type"), "获取成功"));
        s.route("/cdcloud/Vippay/alipayh5", p -> order(s, p, "http://api.service.example/cdcloud/pay/alipay_h5?order="));
        s.route("/cdcloud/Vippay/alipay", p -> order(s, p, null));
        s.route("/cdcloud/vippay/wxh5pay", p -> order(s, p, "http://api.service.example/cdcloud/pay/wx_h5?order="));
        s.route("/cdcloud/haibei/pay_hy", p -> order(s, p, "http://api.service.example/cdcloud/pay/haibei?order="));
        s.route("/cdcloud/user/card_binding", p -> {
            if (p.getOrDefault("name", "").isEmpty() || p.getOrDefault("card", "").length() != 18) {
                return StandInServer.fail("请填写姓名和18位身份证号");
            }
            s.store("card_bindings", p, "username", "name", "card");
            return StandInServer.ok("c", null, "实名认证成功");
        });
    }

    /**
     * Stores an unpaid order for the body's user (c) and plan (pr, money b) and answers with its pay
     * link, or with the app-pay order text when link is null; a user without an ID card binding
     * gets code -66.
     */
    private static JsonObject order(StandInServer s, Map<String, String> p, String link) {
        if (s.find("card_bindings", "username", p.getOrDefault("c", "")) == null) {
            return StandInServer.fail(-66, "请先完成实名认证");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_no", p.get("x"));
        order.addProperty("username", p.get("c"));
        order.addProperty("plan", p.get("pr"));
        order.addProperty("money", p.get("b"));
        order.addProperty("channel", p.get("z"));
        s.list("vip_orders").add(order);
        return StandInServer.ok("c", link == null
                ? "out_trade_no=" + p.get("x") + "&total_amount=" + p.get("b") + "&subject=超级会员" : link + p.get("x"), "下单成功");
    }
}
