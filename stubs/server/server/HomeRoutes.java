// Stand-in server routes: the 首页 tab's content (recommended game, sections, slides, hot themes),
// the newcomer gift (claimed once a user) and a game's details.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private static final String[] SECTIONS = {"hot_game", "recommend_game", "open_shelves", "cg", "open_server",
            "new_game_logo", "carefully_h5"};

    private HomeRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/boxindex/recommend", p -> {
            JsonObject game = s.find("games", "id", home(s).get("recommend").getAsString());
            return game == null ? StandInServer.fail("推荐游戏不存在") : StandInServer.ok("d", game, "获取成功");
        });
        for (String section : SECTIONS) {
            s.route("/cdcloud/boxindex/" + section, p -> StandInServer.ok("d",
                    games(s, home(s).getAsJsonArray(section)), "获取成功"));
        }
        s.route("/cdcloud/boxindex/special_edition", p -> {
            JsonArray sections = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("special_edition")) {
                JsonObject section = new JsonObject();
                section.add("title", e.getAsJsonObject().get("title"));
                section.add("game_list", games(s, e.getAsJsonObject().getAsJsonArray("games")));
                sections.add(section);
            }
            return StandInServer.ok("d", sections, "获取成功");
        });
        s.route("/cdcloud/boxindex/gameSlide", p -> StandInServer.ok("d", p.getOrDefault("type", "").isEmpty()
                ? s.list("slides") : s.filter("slides", "type", p.get("type")), "获取成功"));
        s.route("/cdcloud/boxindex/hot_theme", p -> StandInServer.ok("d", s.list("hot_themes"), "获取成功"));
        s.route("/cdcloud/deduction/news_gift", p -> StandInServer.ok("d", s.data.get("news_gift"), "获取成功"));
        s.route("/cdcloud/deduction/get_news_gift", p -> {
            if (s.find("users", "uid", p.get("uid")) == null) {
                return StandInServer.fail("请先登录");
            }
            if (s.find("gift_claims", "uid", p.get("uid"), "type_id", p.get("type_id")) != null) {
                return StandInServer.fail("您已领取过新人礼包");
            }
            s.store("gift_claims", p, "uid", "type_id");
            return StandInServer.ok("c", s.data.get("news_gift"), "领取成功，礼包已放入账户");
        });
        s.route("/cdcloud/game/gameDetails", p -> {
            JsonObject game = s.find("games", "id", p.get("gid"));
            return game == null ? StandInServer.fail("游戏不存在") : StandInServer.ok("d", game, "获取成功");
        });
    }

    private static JsonObject home(StandInServer s) {
        return s.data.getAsJsonObject("home");
    }

    /** The stored games with the given ids, in that order. */
    private static JsonArray games(StandInServer s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            out.add(s.find("games", "id", id.getAsString()));
        }
        return out;
    }
}
