/*
 * Formats doubles as display strings. Each displayDouble nudges the value away from zero by a tiny
 * epsilon before cutting decimals, so a value stored just below a round decimal still shows that
 * decimal. Infinity and NaN display as zero.
 */
package me.bakumon.moneykeeper.utill;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 处理浮点型精度问题
 */
public class NumbUtils {
    /**
     * 去除double多余的小数位，例如：使用double计算 0.69-0.23，结果为0.46000000000000006
     *
     * @param d 要处理的double
     * @return 处理好的（去除多余的小数位）String 型的double
     */
    public static String displayDouble(double d) {
        BigDecimal bg;
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            bg = new BigDecimal(0);
        } else {
            if (d > 0) {
                // Example: 0.29 is stored as 0.28999999999999998; adding 1e-7 lifts it to about
                // 0.2900001, and ROUND_DOWN at six places then gives "0.29".
                bg = new BigDecimal(d + 0.0000001);
            } else if (d < 0) {
                bg = new BigDecimal(d - 0.0000001);
            } else {
                bg = new BigDecimal(d);
                // Both 0.0 and -0.0 fall through to here and return "0".
                return "0";
            }
        }
        // stripTrailingZeros turns 100.000000 into 1E+2; toPlainString prints it back as "100".
        bg = bg.setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        return bg.toPlainString();
    }

    /**
     * 去除double多余的小数位，例如：使用double计算 0.69-0.23，结果为0.46000000000000006
     *
     * @param d 要处理的double
     * @return 处理好的（去除多余的小数位）String 型的double
     */
    public static String displayDouble(double d, double length) {
        // The length is truncated toward zero, so 2.9 means two decimal places.
        return displayDouble(d, (int) length);
    }

    /**
     * 返回处理好的金额
     */
    public static String displayMoney(double money) {
        // Always shows two decimals. The four integer digits after the comma set groups of four,
        // so 1234567.891 prints as "123,4567.89".
        DecimalFormat decimalFormat = new DecimalFormat("#,###0.00");
        return decimalFormat.format(money);
    }

    /**
     * 去除double多余的小数位，例如：使用double计算 0.69-0.23，结果为0.46000000000000006
     *
     * @param src: 要处理的double
     * @return 处理好的（去除多余的小数位）String 型的double
     */
    public static String displayDouble(double src, int length) {
        BigDecimal bg;
        try {
            if (Double.isInfinite(src) || Double.isNaN(src)) {
                bg = new BigDecimal(0);
            } else {
                if (src > 0) {
                    // Example at two places: 2.675 is stored as 2.67499999999999982; adding 1e-6
                    // makes it about 2.675001, which HALF_UP rounds to "2.68". Negative values
                    // mirror this, giving "-2.68".
                    bg = new BigDecimal(src + 0.000001);
                } else if (src < 0) {
                    bg = new BigDecimal(src - 0.000001);
                } else {
                    bg = new BigDecimal(src);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0";
        }
        return bg.setScale(length, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 判断string是否可以转换成double类型
     *
     * @param str： 需要判断的string类型数字
     * @return true：可以转换成double ；false: 不能转换成double
     */
    public static boolean isNumeric(String str) {
        try {
            // Anything Double.valueOf accepts counts, including "1e3", "NaN" and " 2 " with
            // surrounding spaces; null throws and so gives false.
            Double.valueOf(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
