// Stand-in server routes: every path the app calls, grouped by area.
package server;

import com.google.gson.JsonObject;

final class Routes {
    private Routes() {
    }

    static void register(final StandInServer s) {
        MoneyRoutes.register(s);
        PresenterRoutes.register(s);
        HomeRoutes.register(s);
        ServiceRoutes.register(s);
        AccountRoutes.register(s);
        ShopRoutes.register(s);
        s.route("/cdcloud/user/login", p -> {
            JsonObject user = s.find("users", "username", p.get("username"));
            if (p.getOrDefault("username", "").isEmpty() || p.getOrDefault("password", "").isEmpty()) {
                return StandInServer.fail("请输入账号和密码");
            }
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return StandInServer.fail("账号或密码错误");
            }
            JsonObject record = user.deepCopy();
            record.remove("password");
            return StandInServer.ok("c", record, "登录成功");
        });
        s.route("/cdcloud/user/get_money", p -> {
            JsonObject user = s.find("users", "username", p.get("username"));
            if (user == null) {
                return StandInServer.fail(-1, "用户不存在");
            }
            JsonObject money = new JsonObject();
            money.add("gold", user.get("gold"));
            return StandInServer.ok("c", money, "获取成功");
        });
    }
}
