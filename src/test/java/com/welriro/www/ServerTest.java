package com.welriro.www;

import com.google.gson.Gson;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.UserDaoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Runs each test with a fresh stand-in server, logged out unless the test logs in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        AppApplication.setUserInfo(null);
        server.stop();
    }

    /** Logs the seeded user in. */
    protected void login() {
        login("player");
    }

    /** Logs the stored user of that name in. */
    protected void login(String username) {
        AppApplication.setUserInfo(new Gson().fromJson(server.find("users", "username", username), UserDaoBean.class));
    }
}
