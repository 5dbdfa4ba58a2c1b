/*
 * Tests the member centre: the dashboard figures and its entries, invited users and fans, team
 * lists, profit details by state and month, the profit page, withdrawals and bank cards. Before
 * each test, setup makes a fresh ShopServer and logs in as user 1. Screens are built directly with
 * open(). Answers can arrive late, so shows, has and toastSince settle for up to 20 rounds until
 * the expected texts or a new toast appear, and only then assert. withdraw() fills in the amount
 * and then taps the pay password into its dialog one digit at a time.
 */
package com.torvelio.naughtyoffspring.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/**
 * A 2000dp tall screen lets the RecyclerViews lay out more rows at once, so long lists show their
 * later entries without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberJobsTest {

    private ShopServer server;

    @Before
    public void logIn() {
        server = Shop.server();
        Shop.login("1");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent is replaced by an empty Intent, so screens that read extras still get an
        // intent.
        T activity = Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
        Shop.settle();
        return activity;
    }

    static List<String> texts(Activity activity) {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    static void has(Activity activity, String... texts) {
        shows(activity, null, texts);
    }

    /** Asserts that the screen shows the texts and not the absent one, giving a late answer a few more seconds. */
    static void shows(Activity activity, String absent, String... texts) {
        // Settles until every text is shown and absent is gone, or 20 rounds have passed; with
        // absent null, contains(null) is false, so only presence is waited on.
        for (int i = 0; i < 20 && !(texts(activity).containsAll(Arrays.asList(texts)) && !texts(activity).contains(absent)); i++) {
            Shop.settle();
        }
        // The asserts after the loop list the screen's texts in their message, which shows what
        // was on screen on a failure.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList(texts)));
        assertFalse(absent, texts(activity).contains(absent));
    }

    /** Clicks the shown text in the latest dialog, as a finger on its view would. */
    static void tapInDialog(String text) {
        View view = Shop.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shop.settle();
    }

    /** The text of the first toast shown after the count of shown toasts was taken, waiting a little for it. */
    static String toastSince(int shown) {
        // A count above shown means a toast appeared after the count was taken; after 20 rounds
        // with none, the older latest toast is returned and the caller's assert fails on it.
        for (int i = 0; i < 20 && ShadowToast.shownToastCount() <= shown; i++) {
            Shop.settle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static String next(Activity activity) {
        // The short class name is relative to the app package, such as
        // .ui.member.MyProfitActivity.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void dashboardShowsTheMembersFiguresAndOpensEachEntry() {
        MainActivity main = Shop.launch();
        Shop.click(main, "会员中心");
        has(main, "王小明", "VIP会员", "邀请码:WT0001", "108.50", "83.00", "50.00", "15.50", "88.50", "2", "1", "6");
        Shop.click(main, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the invite code, without its label, on the clipboard.
        assertEquals("WT0001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Each pair is an entry's label and the screen it must start; both Invite entries open
        // InviteMemberNumActivity and differ only in the invite extra, which is true only for
        // 邀请会员.
        String[][] entries = {{"邀请会员", "InviteMemberNumActivity"}, {"浏览粉丝", "InviteMemberNumActivity"},
                {"团队会员", "TeamMemberNumActivity"}, {"培训奖", "TeamProfitActivity"}, {"佣金", "ProfitDetailActivity"},
                {"津贴", "AllowanceDetailActivity"}, {"提现", "MyProfitActivity"}, {"收益说明", "ProfitAboutActivity"}};
        for (String[] entry : entries) {
            Shop.click(main, entry[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(entry[0], ".ui.member." + entry[1], next.getComponent().getShortClassName());
            if (entry[1].startsWith("Invite")) {
                assertEquals(entry[0].equals("邀请会员"), next.getBooleanExtra("invite", false));
            }
        }
        // Renaming the user on the server and then switching away and back makes the dashboard
        // reload and show the new name.
        server.find("users", "id", "1").addProperty("nickname", "王大明");
        Shop.click(main, "首页");
        Shop.click(main, "会员中心");
        has(main, "王大明");
    }

    @Test
    public void invitedUsersAndFansAreListedApart() {
        Activity invited = open(InviteMemberNumActivity.class, new Intent().putExtra("invite", true));
        // invite=true lists the invited users with their expiry and leaves the fans out;
        // invite=false shows only fans.
        shows(invited, "李华", "已邀用户", "陈晨", "刘洋", "到期时间:2030-01-01");
        Activity fans = open(InviteMemberNumActivity.class, new Intent().putExtra("invite", false));
        shows(fans, "陈晨", "浏览粉丝", "李华");
    }

    @Test
    public void teamMembersByDirectnessAndValidity() {
        Activity team = open(TeamMemberNumActivity.class, null);
        has(team, "有效会员(1)", "非有效会员(2)", "陈晨");
        Shop.click(team, "非有效会员(2)");
        // The non-valid tab replaces the valid member with the two non-valid ones.
        shows(team, "陈晨", "李华", "刘洋");
        Shop.click(team, "间接邀请");
        // The indirect tab adds the 所属上级 column and lists the second-level members.
        has(team, "所属上级", "有效会员(1)", "非有效会员(2)", "张伟", "李华", "孙磊", "赵敏");
        Shop.click(team, "有效会员(1)");
        shows(team, "孙磊", "赵敏", "陈晨", "VIP会员");
    }

    @Test
    public void teamProfitAndAllowanceShowTheirAmounts() {
        Activity train = open(TeamProfitActivity.class, null);
        shows(train, "¥15.50", "团队奖励", "陈晨", "赵敏", "¥30.00", "¥20.00", "2026-11-22 12:00");
        Activity allowance = open(AllowanceDetailActivity.class, null);
        shows(allowance, "¥30.00", "津贴明细", "赵敏", "陈晨", "¥15.50");
    }

    @Test
    public void profitDetailsByStateAndPickedMonth() {
        long now = System.currentTimeMillis() / 1000;
        // A paid profit row dated now, status 20, gives the month picker's chosen month a row of
        // its own.
        server.table("profits").add(new JsonParser().parse("{\"id\": \"9\", \"user_id\": \"1\", \"type\": \"20\", \"order_sn\": \"NOW1\","
                + " \"order_type\": \"1\", \"goods\": [\"3\"], \"price\": \"59.00\", \"commission\": \"6.00\", \"status\": \"20\","
                + " \"add_time\": \"" + now + "\", \"update_time\": \"\"}"));
        Activity details = open(ProfitDetailActivity.class, null);
        has(details, "全部", "已付款", "已结算", "已失效", "NOW1", "202611101200002", "¥388.00", "预估佣金：39.00", "团队",
                "已结算", "户外露营亲子套餐", "木质益智积木");
        Shop.click(details, "已失效");
        // The invalid tab hides NOW1 and shows the invalid order.
        shows(details, "NOW1", "202611051200004", "儿童写真套系");

        details.findViewById(R.id.title_bar_right_img).performClick();
        // After the month is confirmed, the invalid tab is empty, and the paid tab shows NOW1
        // (59.00, personal) without the 2026-11 orders.
        Shop.click(details, "确定");
        shows(details, "202611051200004", "您暂时还没有明细哦~");
        Shop.click(details, "已付款");
        shows(details, "202611201200003", "NOW1", "¥59.00", "婴儿游泳体验课", "个人");
    }

    @Test
    public void myProfitShowsTheFiguresAndLinks() {
        Activity profit = open(MyProfitActivity.class, null);
        has(profit, "我的收益", "¥88.50", "累计结算收益:¥108.50");
        String[][] links = {{"银行卡管理", "BankListActivity"}, {"收益明细", "ProfitDetailActivity"},
                {"提现明细", "WithdrawDetailActivity"}, {"提现", "WithdrawActivity"}};
        for (String[] link : links) {
            Shop.click(profit, link[0]);
            assertEquals(".ui.member." + link[1], next(profit));
        }
        profit.findViewById(R.id.title_bar_right_img).performClick();
        assertEquals(".ui.member.ProfitAboutActivity", next(profit));

        Activity about = open(ProfitAboutActivity.class, null);
        // The about page loads its explanation into the WebView, and that HTML mentions the
        // training bonus.
        String html = shadowOf((android.webkit.WebView) about.findViewById(R.id.profit_about_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("培训奖"));
    }

    @Test
    public void withdrawToAChosenBankCardIsRecordedPending() {
        Activity profit = open(MyProfitActivity.class, null);
        Shop.click(profit, "提现");
        // Opened with the intent MyProfitActivity started, so the screen gets its balance and
        // limits from those extras.
        Activity withdraw = open(WithdrawActivity.class, shadowOf(profit).getNextStartedActivity());
        has(withdraw, "可提现余额：88.50", "温馨提示：1、提现金额不能小于10.00元, 2、提现到银行卡手续费 1%");
        Shop.click(withdraw, "银行卡");
        Shop.click(withdraw, "到账银行卡");
        // The card choice is started for a result, and the result is handed back by receiveResult
        // below.
        Intent choose = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        Activity select = open(SelectBankCardActivity.class, choose);
        Shop.click(select, "确定");
        // Confirming with no card picked only shows a toast.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        Shop.click(select, "6222020200112233445");
        Shop.click(select, "确定");
        shadowOf(withdraw).receiveResult(choose, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        has(withdraw, "中国工商银行", "6222020200112233445");

        // 全部提现 fills the field with the whole balance, 88.50.
        Shop.click(withdraw, "全部提现");
        EditText money = withdraw.findViewById(R.id.money);
        assertEquals("88.50", money.getText().toString());
        assertEquals("提交成功", withdraw(withdraw, "50", "123456"));
        assertTrue(withdraw.isFinishing());

        Activity records = open(WithdrawDetailActivity.class, null);
        // The new record shows the 1% fee, 50 × 1% = ¥0.50, as pending, next to the two earlier
        // reviewed records.
        has(records, "提现到银行卡（手续费¥0.50）", "审核中", "¥50.00", "中国工商银行南昌莲塘支行", "6222020200112233445", "审核成功", "审核失败");
        // The balance drops by the amount withdrawn: 88.50 − 50 = 38.50.
        has(open(MyProfitActivity.class, null), "¥38.50");
    }

    @Test
    public void bankCardsAreListedAddedAndUnbound() {
        Activity list = open(BankListActivity.class, null);
        has(list, "银行卡管理", "中国工商银行", "6222020200112233445");
        Shop.click(list, "添加银行卡");
        Activity add = open(AddBankCardActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.name)).setText("王小明");
        ((EditText) add.findViewById(R.id.bank_number)).setText("6217001234567890123");
        ((EditText) add.findViewById(R.id.opening_bank)).setText("建设银行红谷滩支行");
        // Counted before the click, so toastSince accepts only a toast raised by this click.
        int shown = ShadowToast.shownToastCount();
        Shop.click(add, "确认添加");
        // Without a chosen bank the add is refused and the screen stays open.
        assertEquals("请选择开户行", toastSince(shown));
        assertFalse(add.isFinishing());
        Shop.click(add, "开户行");
        has(add, "请选择开户行");
        Shop.click(add, "确定");
        has(add, "中国工商银行");
        shown = ShadowToast.shownToastCount();
        Shop.click(add, "确认添加");
        assertEquals("添加成功", toastSince(shown));
        assertTrue(add.isFinishing());

        // Kept as a controller with the new card picked, so it can be brought back to the front
        // after that card is unbound.
        ActivityController<SelectBankCardActivity> choosing = Robolectric.buildActivity(SelectBankCardActivity.class).setup();
        Shop.settle();
        Shop.click(choosing.get(), "6217001234567890123");
        list = open(BankListActivity.class, null);
        has(list, "6222020200112233445", "6217001234567890123");
        Shop.click(list, "解绑");
        shown = ShadowToast.shownToastCount();
        tapInDialog("确定");
        assertEquals("解绑成功", toastSince(shown));
        shows(list, "6222020200112233445", "6217001234567890123");
        // Back on the card choice, the list is reloaded and the earlier pick is gone.
        choosing.pause().stop().restart().resume();
        shows(choosing.get(), "6222020200112233445", "6217001234567890123");
        Shop.click(choosing.get(), "确定");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
    }

    /** Enters the amount and the pay password on the withdraw screen; answers the latest toast. */
    static String withdraw(Activity withdraw, String amount, String password) {
        ((EditText) withdraw.findViewById(R.id.money)).setText(amount);
        Shop.click(withdraw, "确认提现");
        // Counted after 确认提现, so only a toast raised once the password is entered is returned.
        int shown = ShadowToast.shownToastCount();
        // Each character is tapped as a key in the latest dialog, the password keypad; the sixth
        // digit submits it.
        for (char key : password.toCharArray()) {
            tapInDialog(String.valueOf(key));
        }
        return toastSince(shown);
    }

    @Test
    public void withdrawalChecksPasswordCardMinimumAndWithdrawableProfit() {
        // The extras give the screen its balance, minimum and fee directly, without going through
        // MyProfitActivity.
        Intent extras = new Intent().putExtra("withdraw_porfit", "88.50").putExtra("minWithdrawPorfit", "10.00")
                .putExtra("withdrawFare", "1");
        Activity screen = open(WithdrawActivity.class, extras);
        // The checks fire in order: pay password, then the 10.00 minimum, then the balance (88.51
        // is above 88.50), then the bank card.
        assertEquals("支付密码错误", withdraw(screen, "20", "654321"));
        assertEquals("提现金额不能小于10.00元", withdraw(screen, "9.99", "123456"));
        assertEquals("可提现收益不足", withdraw(screen, "88.51", "123456"));
        Shop.click(screen, "银行卡");
        assertEquals("请选择银行卡", withdraw(screen, "20", "123456"));
        // The withdrawals table has 2 rows after the four refused attempts.
        assertEquals(2, server.table("withdrawals").size());
        // A WeChat withdrawal needs no card, so the whole 88.50 is accepted.
        Shop.click(screen, "微信");
        assertEquals("提交成功", withdraw(screen, "88.50", "123456"));
        has(open(WithdrawDetailActivity.class, null), "提现到微信", "¥88.50", "审核中");
        // The whole balance was withdrawn: 88.50 − 88.50 = 0.00.
        has(open(MyProfitActivity.class, null), "¥0.00");

        // User 21 has no pay password set, so the request is refused with the prompt to set one
        // first.
        Shop.login("21");
        assertEquals("请先设置支付密码", withdraw(open(WithdrawActivity.class, extras), "20", "123456"));
    }

    /** What the month picker hands every tab. */
    static void month(ProfitDetailActivity details, String month) {
        // Gives the month to every ProfitDetailFragment the manager holds, one for each state tab.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (page instanceof ProfitDetailFragment) {
                ((ProfitDetailFragment) page).setMonth(month);
            }
        }
    }

    @Test
    public void profitDetailsFilterByMonthAndState() {
        ProfitDetailActivity details = open(ProfitDetailActivity.class, null);
        month(details, "2026-11");
        // In 2026-11 the three November orders show and the October order is hidden.
        shows(details, "202610151200001", "202611201200003", "202611101200002", "202611051200004");
        // A row bound again keeps one divider in its goods list.
        RecyclerView rows = details.findViewById(R.id.profit_detail_rv);
        assertEquals(1, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.order_rv)).getItemDecorationCount());
        Shop.click(details, "已付款");
        // Each state tab keeps the chosen month and shows only the rows in its own state.
        shows(details, "202611101200002", "202611201200003");
        Shop.click(details, "已结算");
        shows(details, "202611201200003", "202611101200002");
        assertFalse(texts(details).contains("202611051200004"));
        month(details, "2026-10");
        // Switching to 2026-10 swaps the November rows for the October order.
        shows(details, "202611101200002", "202610151200001");
    }
}
