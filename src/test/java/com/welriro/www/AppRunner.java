/*
 * Starts one activity under Robolectric and prints its view tree. The property app.activity names
 * the class, with a simple name looked up in the activity package. app.extras supplies string
 * extras, and app.login logs a stored user in before the activity is created. After setup it idles
 * and prints each visible view, indented two spaces per level.
 */
package com.welriro.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): runs the activity named by -Dapp.activity (the launcher by default)
 * with the stand-in server up, its string extras from -Dapp.extras=key=value,... and the stored user
 * -Dapp.login logged in, and prints each visible view: id name, class, text.
 */
public class AppRunner extends ServerTest {

    @Test
    public void run() throws Exception {
        String name = System.getProperty("app.activity", "MainActivity");
        Class<?> cls = Class.forName(name.contains(".") ? name : "com.welriro.www.ui.activity." + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Split on commas, then on the first = only, so "title=Help,url=a=b" gives title Help and
        // url a=b. Pieces without =, including the single empty piece of the default "", are
        // skipped.
        for (String extra : System.getProperty("app.extras", "").split(",")) {
            String[] keyValue = extra.split("=", 2);
            if (keyValue.length == 2) intent.putExtra(keyValue[0], keyValue[1]);
        }
        // Login comes before setup, so the activity already sees the user when it is created.
        if (System.getProperty("app.login") != null) login(System.getProperty("app.login"));
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
        Ui.idleFor(2000);
        print(controller.get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A view without an id prints as "-".
        String id = view.getId() > 0 ? idName(view) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
