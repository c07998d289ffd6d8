// Stand-in server routes: game search, the money-saving card's user info and a game's comments.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PresenterRoutes {
    private PresenterRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/gamehall/toSearch", p -> {
            JsonArray found = new JsonArray();
            for (JsonElement game : s.list("games")) {
                if (game.getAsJsonObject().get("gamename").getAsString().contains(p.getOrDefault("val", ""))) {
                    found.add(game);
                }
            }
            return StandInServer.ok("d", found, "搜索成功");
        });
        s.route("/cdcloud/moneysavingcard/shq_user_info", p -> {
            JsonObject card = s.find("special_cards", "username", p.get("u"));
            return card == null ? StandInServer.fail("未开通省钱卡") : StandInServer.ok("d", card, "获取成功");
        });
        s.route("/cdcloud/comments/get", p -> {
            JsonArray oldest = s.filter("comments", "gid", p.get("gid"));
            JsonArray rows = new JsonArray();
            for (int i = oldest.size() - 1; i >= 0; i--) {
                rows.add(oldest.get(i));
            }
            return StandInServer.ok("c", StandInServer.lists(rows, p.get("pagecode"), 10), "获取成功");
        });
        s.route("/cdcloud/Comments/commit", p -> {
            if (p.getOrDefault("content", "").trim().isEmpty()) {
                return StandInServer.fail("评论内容不能为空");
            }
            s.store("comments", p, "gid", "uid", "username", "pid", "content");
            return StandInServer.ok("c", null, "评论成功");
        });
    }
}
