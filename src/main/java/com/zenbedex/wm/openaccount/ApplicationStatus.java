/*
 * Turns numeric open-account status codes into a display message and, for each account region, a
 * coarse group number. One SparseArray holds the messages, and CN and HK each have a SparseArray
 * that maps a group key to the codes it covers. All tables are filled once in the static
 * initializer and are only read afterwards.
 */
package com.zenbedex.wm.openaccount;

import android.util.SparseArray;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import com.zenbedex.wm.openaccount.model.AccountRegion;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class ApplicationStatus {

    /**
     * Lookups use the exact code, so only the listed codes have messages, including sub-states
     * such as 1901, 1902 and 1910.
     */
    private static final android.util.SparseArray<String> STATUS_MESSAGES = new android.util.SparseArray<>();
    private static final android.util.SparseArray<Collection<Integer>> CN_STATUS_GROUPS;
    private static final android.util.SparseArray<Collection<Integer>> HK_STATUS_GROUPS;

    static {
        STATUS_MESSAGES.put(0, "未开户");
        STATUS_MESSAGES.put(100, "编辑待提交");
        STATUS_MESSAGES.put(200, "APP提交开户，待同步至ROSS");
        STATUS_MESSAGES.put(300, "成功同步至ROSS,待RNZ初审");
        STATUS_MESSAGES.put(400, "被RNZ初审拒绝");
        STATUS_MESSAGES.put(500, "RNZ道琼斯黑名单或示例黑名单匹配成功，待RNZ合规审核");
        STATUS_MESSAGES.put(600, "RNZ合规审核拒绝");
        STATUS_MESSAGES.put(700, "未匹配至黑名单，等待RNZ终审");
        STATUS_MESSAGES.put(800, "被RNZ终审拒绝");
        STATUS_MESSAGES.put(850, "未认证（香港）");
        STATUS_MESSAGES.put(900, "成功由RNZ或者HK线下开户资料 同步至ROSS RHK，待RHK初审");
        STATUS_MESSAGES.put(1000, "被RHK初审拒绝");
        STATUS_MESSAGES.put(1100, "RHK道琼斯黑马单或示例黑名单匹配成功，待RHK合规审核");
        STATUS_MESSAGES.put(1200, "RHK合规审核拒绝");
        STATUS_MESSAGES.put(1300, "等待RHK终审");
        STATUS_MESSAGES.put(1400, "被RHK终审拒绝");
        STATUS_MESSAGES.put(1500, "通过HK RO终审，等待分配BOC子账号");
        STATUS_MESSAGES.put(1600, "成功分配BOC子账号，等待创建业务账号");
        STATUS_MESSAGES.put(1700, "成功创建业务系统账号，等待创建圆通快递");
        STATUS_MESSAGES.put(1800, "成功创建圆通快递 (示例激活码，圆通快递信件，快递单号)");
        STATUS_MESSAGES.put(1900, "客户快递发出，等待示例账号激活");
        STATUS_MESSAGES.put(1901, "激活码被锁");
        STATUS_MESSAGES.put(1902, "激活码被锁，已通知ROSS");
        STATUS_MESSAGES.put(1910, "客户端已激活，等待同步至ROSS创建BOC子账号");
        STATUS_MESSAGES.put(2000, "客户示例账号激活，等待BOC账号创建");
        STATUS_MESSAGES.put(2100, "开户完成");

        // closedOpen leaves out 1910, so CONFIRM is 1900 to 1909 and 1910 falls in AVAILABLE
        // instead. The CN and HK tables share both collections.
        final Collection<Integer> CONFIRM = ContiguousSet.create(Range.closedOpen(1900, 1910), DiscreteDomain.integers());
        final Collection<Integer> AVAILABLE = Arrays.asList(1910, 2000, 2100);

        CN_STATUS_GROUPS = new android.util.SparseArray<>();
        CN_STATUS_GROUPS.put(0, Collections.singleton(0));
        CN_STATUS_GROUPS.put(1, Collections.singleton(100));
        // Covers every integer from 200 to 1800, so an unlisted code such as 250 still gives group
        // 3. CN has no group 2.
        CN_STATUS_GROUPS.put(3, ContiguousSet.create(Range.closed(200, 1800), DiscreteDomain.integers()));
        CN_STATUS_GROUPS.put(4, CONFIRM);
        CN_STATUS_GROUPS.put(5, AVAILABLE);
        HK_STATUS_GROUPS = new android.util.SparseArray<>();
        HK_STATUS_GROUPS.put(0, Collections.singleton(0));
        HK_STATUS_GROUPS.put(1, Collections.singleton(100));
        // The HK groups leave gaps: codes 300 to 800 and 1700 to 1800 match no HK group and yield
        // Integer.MAX_VALUE.
        HK_STATUS_GROUPS.put(2, Arrays.asList(200, 850));
        HK_STATUS_GROUPS.put(3, ContiguousSet.create(Range.closed(900, 1600), DiscreteDomain.integers()));
        HK_STATUS_GROUPS.put(4, CONFIRM);
        HK_STATUS_GROUPS.put(5, AVAILABLE);
    }

    /**
     * mapping from api status code to status group
     * @param apiCode api code
     * @param category account region
     */
    public static int getStatusCodeForRegion(int apiCode, AccountRegion.Category category) {
        // NONE gives 0 whatever the code, and a null category throws NullPointerException. For
        // example, 1901 with CN gives 4, and 300 with HK gives Integer.MAX_VALUE.
        switch (category) {
            case NONE:
                return 0;
            case CN:
                return findStatusKey(CN_STATUS_GROUPS, apiCode);
            case HK:
                return findStatusKey(HK_STATUS_GROUPS, apiCode);
            default:
                return Integer.MAX_VALUE;
        }
    }

    // returns Integer.MAX_VALUE when no group contains the code
    private static int findStatusKey(android.util.SparseArray<Collection<Integer>> container, int what) {
        // Walks the keys in SparseArray's ascending order and returns the first group that holds
        // the code. The groups in each table are disjoint, so at most one matches.
        for (int i = 0; i < container.size(); i++) {
            if (container.get(container.keyAt(i)).contains(what)) {
                return container.keyAt(i);
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * get detail status message for given status code
     * @param code api status code
     */
    public static String getStatusMessage(int code) {
        // get returns null for an absent key, and that null becomes the fixed unknown-status text.
        String message = STATUS_MESSAGES.get(code);
        return message == null ? "未知状态" : message;
    }

}
