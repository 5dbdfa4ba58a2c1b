/*
 * Checks that the api.host system property points Api's service at a given server: a version
 * written into the ShopServer settings comes back through versionUpdate.
 */
package com.torvelio.naughtyoffspring.api;

import static org.junit.Assert.assertEquals;

import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.bean.BaseBean;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;

import server.ShopServer;

public class ApiTest {

    @After
    public void clearHost() {
        // Cleared after each test so that later tests do not inherit this server's address.
        System.clearProperty("api.host");
    }

    @Test
    public void apiHostPointsTheServiceAtThatServer() {
        ShopServer server = ShopServer.start();
        System.setProperty("api.host", server.url());
        server.db.getAsJsonObject("settings").addProperty("version", "9.9");

        BaseBean<UpdateVersionBean> answer = Api.getInstance().mService.versionUpdate(new HashMap<String, String>()).blockingFirst();

        assertEquals("9.9", answer.getData().getAndroid().getVersion());
        server.reset();
    }
}
