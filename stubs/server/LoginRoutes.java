// Part of the shop server's stand-in (see ShopServer.java), written for this app: its LoginRoutes.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Random;

/**
 * The server stand-in's routes for login: SMS codes, phone and WeChat sign-in, binding a phone, the agreement, invite codes.
 * An SMS is "sent" by printing it; the last code sent to a phone is kept in the "sms" table until a login, a binding or a pay password recovery uses it.
 * WeChat's code exchange is a plain stand-in: the code names the WeChat account (its openid).
 */
class LoginRoutes {

    private static final Random RANDOM = new Random();

    static void register(final ShopServer server) {
        ShopServer.Route sendCode = new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String mobile = mobile(request);
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                Iterator<JsonElement> rows = server.table("sms").iterator();
                while (rows.hasNext()) {
                    if (mobile.equals(rows.next().getAsJsonObject().get("mobile").getAsString())) {
                        rows.remove();
                    }
                }
                JsonObject sms = new JsonObject();
                sms.addProperty("mobile", mobile);
                sms.addProperty("code", code);
                server.table("sms").add(sms);
                System.out.println("[server] SMS to " + mobile + ": 您的验证码是 " + code);
                return new JsonObject();
            }
        };
        server.route("MsgCode/loginSendCode", sendCode);
        server.route("MsgCode/sendCode", sendCode);

        server.route("Login/mobileLogin", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String mobile = mobile(request);
                useCode(server, mobile, request);
                JsonObject user = server.find("users", "mobile", mobile);
                if (user == null) {
                    user = newUser(server);
                    user.addProperty("mobile", mobile);
                    user.addProperty("nickname", "用户" + mobile.substring(7));
                    user.addProperty("bind_mobile", "1");
                }
                return login(server, user);
            }
        });

        server.route("Login/appLogin", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String openid = "wx-" + request.need("code", "微信授权失败");
                JsonObject user = server.find("users", "openid", openid);
                if (user == null) {
                    user = newUser(server);
                    user.addProperty("mobile", "");
                    user.addProperty("nickname", "微信用户" + user.get("id").getAsString());
                    user.addProperty("openid", openid);
                    user.addProperty("bind_mobile", "0");
                }
                JsonObject data = login(server, user);
                JsonObject info = data.getAsJsonObject("user_info");
                info.addProperty("bind_mobile", user.get("bind_mobile").getAsString());
                info.addProperty("bindInviteCode", user.get("inviter_id").getAsString().isEmpty() ? "0" : "1");
                return data;
            }
        });

        server.route("Login/bindMobile2", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String mobile = mobile(request);
                JsonObject owner = server.find("users", "mobile", mobile);
                if (owner != null && owner != user) {
                    throw new ShopServer.Fail("该手机号已绑定其他账号");
                }
                useCode(server, mobile, request);
                user.addProperty("mobile", mobile);
                user.addProperty("bind_mobile", "1");
                return new JsonObject();
            }
        });

        server.route("Login/regProtocol", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject protocol = new JsonObject();
                protocol.add("info", server.db.get("reg_protocol"));
                JsonObject data = new JsonObject();
                data.add("regProtocol", protocol);
                return data;
            }
        });

        server.route("Login/inviteDeal", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject inviter = server.find("users", "invite_code", request.need("invite_code", "请输入邀请码"));
                if (inviter == null) {
                    throw new ShopServer.Fail("邀请码不存在");
                }
                if (inviter == user) {
                    throw new ShopServer.Fail("不能填写自己的邀请码");
                }
                if (!user.get("inviter_id").getAsString().isEmpty()) {
                    throw new ShopServer.Fail("已绑定邀请人");
                }
                if ("2".equals(request.get("type"))) {
                    user.addProperty("inviter_id", inviter.get("id").getAsString());
                    user.addProperty("invite_time", String.valueOf(System.currentTimeMillis() / 1000));
                }
                JsonObject info = new JsonObject();
                for (String key : new String[]{"id", "avatar", "invite_code", "nickname"}) {
                    info.add(key, inviter.get(key));
                }
                JsonObject data = new JsonObject();
                data.add("invite_user_info", info);
                return data;
            }
        });

        server.route("Mine/inviter", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject inviter = server.find("users", "id", user.get("inviter_id").getAsString());
                if (inviter == null) {
                    throw new ShopServer.Fail("暂无邀请人");
                }
                JsonObject info = new JsonObject();
                for (String key : new String[]{"avatar", "nickname", "invite_code", "level"}) {
                    info.add(key, inviter.get(key));
                }
                info.add("in_time", user.has("invite_time") ? user.get("invite_time") : user.get("add_time"));
                JsonObject data = new JsonObject();
                data.add("inviter", info);
                return data;
            }
        });
    }

    /** The request's mobile: eleven digits starting with 1. */
    private static String mobile(ShopServer.Request request) throws ShopServer.Fail {
        String mobile = request.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.Fail("手机号格式不正确");
        }
        return mobile;
    }

    /** Takes the code last sent to the mobile, which must be the request's; a code serves once. */
    static void useCode(ShopServer server, String mobile, ShopServer.Request request) throws ShopServer.Fail {
        String code = request.need("code", "请输入验证码");
        JsonObject sms = server.find("sms", "mobile", mobile);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new ShopServer.Fail("验证码错误");
        }
        server.table("sms").remove(sms);
    }

    /** A new plain user (level 10, no pay password, no inviter) with its own invite code, added to users. */
    private static JsonObject newUser(ShopServer server) {
        String id = server.nextId("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("avatar", server.url() + "img/avatar-" + id + ".png");
        user.addProperty("level", "10");
        user.addProperty("sex", "0");
        user.addProperty("birthday", "");
        user.addProperty("region", "");
        user.addProperty("invite_code", String.format("WT%04d", Integer.parseInt(id)));
        user.addProperty("inviter_id", "");
        user.addProperty("openid", "");
        user.addProperty("pay_password", "");
        user.addProperty("balance", "0.00");
        user.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.table("users").add(user);
        return user;
    }

    /** The answer of a login: the user's info, the area (none is located without a position) and the service phone. */
    private static JsonObject login(ShopServer server, JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "nickname", "avatar", "level"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("is_paypassword", user.get("pay_password").getAsString().isEmpty() ? "0" : "1");
        JsonObject area = new JsonObject();
        area.addProperty("id", "");
        area.addProperty("title", "");
        JsonObject data = new JsonObject();
        data.add("user_info", info);
        data.add("area_info", area);
        data.add("tel", server.db.getAsJsonObject("settings").get("tel"));
        return data;
    }
}
