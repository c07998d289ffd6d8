// Stand-in server routes: the 赚金 tab's tasks of a user, collecting a task's gold, invite info.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/Task/Junior", p -> tasks(s, "0", p));
        s.route("/cdcloud/Task/daily", p -> tasks(s, "1", p));
        s.route("/cdcloud/Task/achieve", p -> {
            JsonObject user = s.find("users", "username", p.get("username"));
            JsonObject task = s.find("tasks", "id", p.get("id"));
            if (user == null || task == null) {
                return StandInServer.fail("任务不存在");
            }
            JsonObject state = s.find("task_states", "username", p.get("username"), "id", p.get("id"));
            if (state == null) {
                return StandInServer.fail("任务未完成");
            }
            if (!state.get("finished").getAsString().equals("0")) {
                return StandInServer.fail("奖励已领取");
            }
            state.addProperty("finished", "1");
            int gold = user.get("gold").getAsInt() + task.get("gold").getAsInt();
            user.addProperty("gold", String.valueOf(gold));
            return StandInServer.ok("c", JsonNull.INSTANCE, "领取成功，获得" + task.get("gold").getAsString() + "金币");
        });
        s.route("/cdcloud/invite/info", p -> {
            JsonObject invite = s.find("invites", "username", p.get("username"));
            if (invite == null) {
                return StandInServer.fail("用户不存在");
            }
            JsonObject info = invite.deepCopy();
            info.addProperty("invite_url", "http://box.example/cdcloud/invite/reg?code=" + invite.get("invite_code").getAsString());
            return StandInServer.ok("c", info, "获取成功");
        });
    }

    /** The tasks of type with the user's finished state: "-1" not done, "0" done, "1" collected. */
    private static JsonObject tasks(StandInServer s, String type, Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.filter("tasks", "type", type)) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            JsonObject state = s.find("task_states", "username", p.get("username"), "id", task.get("id").getAsString());
            task.addProperty("finished", state == null ? "-1" : state.get("finished").getAsString());
            out.add(task);
        }
        return StandInServer.ok("d", out, "获取成功");
    }
}
