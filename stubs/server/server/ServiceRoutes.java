// Stand-in server routes: the customer-service question groups and the search over their questions.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void register(final StandInServer s) {
        s.route("/cdcloud/service/question_list", p -> StandInServer.ok("c", s.list("service_questions"), "获取成功"));
        s.route("/cdcloud/service/question_search", p -> {
            String val = p.getOrDefault("val", "");
            for (JsonElement e : s.list("service_questions")) {
                JsonObject group = e.getAsJsonObject();
                for (int i = 0; i < group.getAsJsonArray("question").size(); i++) {
                    String question = group.getAsJsonArray("question").get(i).getAsString();
                    if (!val.isEmpty() && question.contains(val)) {
                        JsonObject match = new JsonObject();
                        match.addProperty("question", question);
                        match.add("answer", group.getAsJsonArray("answer").get(i));
                        return StandInServer.ok("c", match, "获取成功");
                    }
                }
            }
            return StandInServer.fail("没有找到相关问题");
        });
    }
}
