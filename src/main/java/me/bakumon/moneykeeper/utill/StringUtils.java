/*
 * Static helpers for string checks, null-tolerant conversion from arrays to lists, and a
 * character-by-character comparison for sorting. The list and boolean helpers return an empty list
 * or false on null or empty input. sortPro needs both strings to be non-null.
 */
package me.bakumon.moneykeeper.utill;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:字符串帮助类
 */

public class StringUtils {
    /**
     * 判断Array中是否有存在 与 字符串相等的 字符串
     *
     * @param targetStr 要判断的字符串
     */
    public static boolean isHasStrInArray(String targetStr, ArrayList<String> arr) {
        if(arr == null || arr.size() == 0) {
            return false;
        }
        // contains compares with equals, so a null targetStr matches a null element.
        return arr.contains(targetStr);
    }

    public static List<String> convertStringArrToList(String[] stringArr) {
        List<String> list = new ArrayList<>();
        if (stringArr != null && stringArr.length > 0) {
            for (String s : stringArr) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * array中的Null或 ""元素删除
     * @param strArr：带或不带Null或 ""元素的字数组
     */
    public static ArrayList<String> removeNullStrInStrArr(String[] strArr) {
        ArrayList<String> arrRemoved = new ArrayList<>();
        if (strArr != null && strArr.length > 0) {
            for (int i = 0, len = strArr.length; i < len; i++) {
                // Elements that are only whitespace are kept; just null and "" are dropped.
                if (strArr[i] != null && !"".equals(strArr[i])) {
                    arrRemoved.add(strArr[i]);
                }
            }
        }
        return arrRemoved;
    }

    public static boolean isDigit(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        } else {
            // Only ASCII digits across the whole string match, so "12a" and "-1" give false.
            return str.matches("[0-9]*");
        }
    }

    /**
     * Orders strings in descending character order for use as a comparator: sortPro("ab", "aa") is
     * -1, so "ab" comes first. Characters compare by UTF-16 code value, not by locale.
     */
    public static int sortPro(String str1, String str2) {
        char[] arr1 = str1.toCharArray();
        char[] arr2 = str2.toCharArray();
        int i = arr1.length < arr2.length ? arr1.length : arr2.length;
        for (int j = 0; j < i; j++) {
            if (sortA(arr1[j], arr2[j]) != 0) {
                return sortA(arr1[j], arr2[j]);
            }
        }
        // Equal over the shorter length: the longer string sorts first, and equal strings are 0.
        return arr2.length - arr1.length;
    }

    /**
     * Returns 1, 0 or -1, the reverse of natural char order.
     */
    private static int sortA(char a1, char a2) {
        if (a2 > a1) {
            return 1;
        } else if (a2 == a1) {
            return 0;
        } else {
            return -1;
        }
    }

    public static final String NA_MSG = "---";

}
