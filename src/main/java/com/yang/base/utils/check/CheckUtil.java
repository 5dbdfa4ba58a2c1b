/*
 * Null-tolerant emptiness checks for strings and lists. isNotEmpty only negates isEmpty, so a null
 * string counts as empty in both checks.
 */
package com.yang.base.utils.check;

import java.util.List;

/**
 * 描述：判空
 */
public final class CheckUtil {

    private CheckUtil() {
    }

    /**
     * null or "" is empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
