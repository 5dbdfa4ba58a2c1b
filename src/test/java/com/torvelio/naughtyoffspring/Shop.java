package com.torvelio.naughtyoffspring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.yang.base.utils.system.ClickUtil;
import com.yang.base.utils.system.SPUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ShopServer;

/** Test helper: the app pointed at the server stand-in, started the way a user starts it. */
public final class Shop {

    private Shop() {
    }

    /** The server stand-in, back at its seed, with the app's "api.host" pointing at it; logged out. */
    public static ShopServer server() {
        freshProcess();
        ShopServer server = ShopServer.start();
        server.reset();
        System.setProperty("api.host", server.url());
        SPUtil.clearAll();
        return server;
    }

    /**
     * Static state as a new process has it: screens of earlier tests (never destroyed) no longer hear
     * events, FileProvider forgets the earlier tests' data folders, and the repeat-click guard starts again
     * with the test clock.
     */
    private static void freshProcess() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            Field click = ClickUtil.class.getDeclaredField("lastClickTime");
            click.setAccessible(true);
            click.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in as a seed user the way the login screens do after the server accepted the login
     * (UserBiz.loginSuc with the user's fields). The login jobs themselves are tested through their screens.
     */
    public static void login(String userId) {
        JsonObject user = ShopServer.start().find("users", "id", userId);
        UserBiz.loginSuc(userId, user.get("nickname").getAsString(), user.get("avatar").getAsString(),
                user.get("level").getAsString(), user.get("pay_password").getAsString().isEmpty() ? "0" : "1",
                "", "", ShopServer.start().db.getAsJsonObject("settings").get("tel").getAsString());
    }

    /** Opens the launcher activity and waits for its requests. */
    public static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper until the server stand-in has been quiet for a while and nothing is due; it waits at
     * least that while, so that a request on its way has reached the stand-in.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        ShopServer server = ShopServer.start();
        long start = System.currentTimeMillis();
        long end = start + 15000;
        do {
            main.idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end
                && (System.currentTimeMillis() - start < 300 || server.idleMillis() < 300 || !main.isIdle()));
        main.idle();
    }

    /**
     * settle(), then again while a request's loading dialog shows: presenters show it when they send and dismiss it
     * when the answer is handled, so this also waits for a request that reached the stand-in after settle() returned.
     */
    public static void settleRequests() {
        settle();
        for (int i = 0; i < 50 && loading(); i++) {
            settle();
        }
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(com.yang.base.R.id.base_loading_tv) != null) {
                return true;
            }
        }
        return false;
    }

    /** Every shown text under the view, in layout order; of a pager, only its current page's. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(view, ((ViewGroup) view).getChildAt(i))) {
                    collect(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }

    private static boolean shown(View parent, View child) {
        if (!(parent instanceof ViewPager)) {
            return true;
        }
        try {
            // The page's position, which ViewPager keeps in its children's layout params.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(child.getLayoutParams()) == ((ViewPager) parent).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text is the text, clicked, and the looper run until its requests answer. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(activity.getWindow().getDecorView()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(view, ((ViewGroup) view).getChildAt(i)) ? find(((ViewGroup) view).getChildAt(i), text) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
