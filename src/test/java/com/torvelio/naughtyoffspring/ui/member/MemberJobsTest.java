package com.torvelio.naughtyoffspring.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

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
        T activity = Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
        Shop.settle();
        return activity;
    }

    static List<String> texts(Activity activity) {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    /** Asserts that the screen shows the texts, giving a late answer a few more seconds to arrive. */
    static void has(Activity activity, String... texts) {
        for (int i = 0; i < 20 && !texts(activity).containsAll(Arrays.asList(texts)); i++) {
            Shop.settle();
        }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList(texts)));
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

    static String next(Activity activity) {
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
        assertEquals("WT0001", clip.getPrimaryClip().getItemAt(0).getText().toString());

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
    }

    @Test
    public void invitedUsersAndFansAreListedApart() {
        Activity invited = open(InviteMemberNumActivity.class, new Intent().putExtra("invite", true));
        has(invited, "已邀用户", "陈晨", "刘洋", "到期时间:2030-01-01");
        assertFalse(texts(invited).contains("李华"));
        Activity fans = open(InviteMemberNumActivity.class, new Intent().putExtra("invite", false));
        has(fans, "浏览粉丝", "李华");
        assertFalse(texts(fans).contains("陈晨"));
    }

    @Test
    public void teamMembersByDirectnessAndValidity() {
        Activity team = open(TeamMemberNumActivity.class, null);
        has(team, "有效会员(1)", "非有效会员(2)", "陈晨");
        Shop.click(team, "非有效会员(2)");
        has(team, "李华", "刘洋");
        assertFalse(texts(team).contains("陈晨"));
        Shop.click(team, "间接邀请");
        has(team, "所属上级", "有效会员(1)", "非有效会员(2)", "张伟", "李华", "孙磊", "赵敏");
        Shop.click(team, "有效会员(1)");
        has(team, "赵敏", "陈晨", "VIP会员");
        assertFalse(texts(team).contains("孙磊"));
    }

    @Test
    public void teamProfitAndAllowanceShowTheirAmounts() {
        Activity train = open(TeamProfitActivity.class, null);
        has(train, "团队奖励", "陈晨", "赵敏", "¥30.00", "¥20.00", "2026-11-22 12:00");
        assertFalse(texts(train).contains("¥15.50"));
        Activity allowance = open(AllowanceDetailActivity.class, null);
        has(allowance, "津贴明细", "赵敏", "陈晨", "¥15.50");
        assertFalse(texts(allowance).contains("¥30.00"));
    }

    @Test
    public void profitDetailsByStateAndPickedMonth() {
        long now = System.currentTimeMillis() / 1000;
        server.table("profits").add(new JsonParser().parse("{\"id\": \"9\", \"user_id\": \"1\", \"type\": \"20\", \"order_sn\": \"NOW1\","
                + " \"order_type\": \"1\", \"goods\": [\"3\"], \"price\": \"59.00\", \"commission\": \"6.00\", \"status\": \"20\","
                + " \"add_time\": \"" + now + "\", \"update_time\": \"\"}"));
        Activity details = open(ProfitDetailActivity.class, null);
        has(details, "全部", "已付款", "已结算", "已失效", "NOW1", "202611101200002", "¥388.00", "预估佣金：39.00", "团队",
                "已结算", "户外露营亲子套餐", "木质益智积木");
        Shop.click(details, "已失效");
        has(details, "202611051200004", "儿童写真套系");
        assertFalse(texts(details).contains("NOW1"));

        details.findViewById(R.id.title_bar_right_img).performClick();
        Shop.click(details, "确定");
        has(details, "您暂时还没有明细哦~");
        assertFalse(texts(details).contains("202611051200004"));
        Shop.click(details, "已付款");
        has(details, "NOW1", "¥59.00", "婴儿游泳体验课", "个人");
        assertFalse(texts(details).contains("202611201200003"));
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
        String html = shadowOf((android.webkit.WebView) about.findViewById(R.id.profit_about_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("培训奖"));
    }

    @Test
    public void withdrawToAChosenBankCardIsRecordedPending() {
        Activity profit = open(MyProfitActivity.class, null);
        Shop.click(profit, "提现");
        Activity withdraw = open(WithdrawActivity.class, shadowOf(profit).getNextStartedActivity());
        has(withdraw, "可提现余额：88.50", "温馨提示：1、提现金额不能小于10.00元, 2、提现到银行卡手续费 1%");
        Shop.click(withdraw, "银行卡");
        Shop.click(withdraw, "到账银行卡");
        Intent choose = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        Activity select = open(SelectBankCardActivity.class, choose);
        Shop.click(select, "确定");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        Shop.click(select, "6222020200112233445");
        Shop.click(select, "确定");
        shadowOf(withdraw).receiveResult(choose, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        has(withdraw, "中国工商银行", "6222020200112233445");

        Shop.click(withdraw, "全部提现");
        EditText money = withdraw.findViewById(R.id.money);
        assertEquals("88.50", money.getText().toString());
        money.setText("50");
        Shop.click(withdraw, "确认提现");
        for (char key : "123456".toCharArray()) {
            tapInDialog(String.valueOf(key));
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());

        Activity records = open(WithdrawDetailActivity.class, null);
        has(records, "提现到银行卡（手续费¥0.50）", "审核中", "¥50.00", "中国工商银行南昌莲塘支行", "6222020200112233445", "审核成功", "审核失败");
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
        Shop.click(add, "开户行");
        has(add, "请选择开户行");
        Shop.click(add, "确定");
        has(add, "中国工商银行");
        Shop.click(add, "确认添加");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        list = open(BankListActivity.class, null);
        has(list, "6222020200112233445", "6217001234567890123");
        Shop.click(list, "解绑");
        tapInDialog("确定");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        has(list, "6217001234567890123");
        assertFalse(texts(list).contains("6222020200112233445"));
    }
}
