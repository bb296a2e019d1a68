/*
 * Each double is turned into a BigDecimal through its decimal string, the arithmetic is done
 * exactly, and the result goes back to double; division and the scaled multiply round half-up.
 */
package com.example.tswc.tools;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算（BigDecimal），避免 0.1+0.2 之类的误差
 */
public class Arith {

    private static final int DEF_DIV_SCALE = 10;

    private static BigDecimal b(double v) {
        // Double.toString gives the short decimal, so 0.1 becomes exactly 0.1 instead of the long
        // binary value new BigDecimal(0.1) holds; add(0.1, 0.2) then returns 0.3.
        return new BigDecimal(Double.toString(v));
    }

    public static double add(double v1, double v2) {
        return b(v1).add(b(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return b(v1).subtract(b(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return b(v1).multiply(b(v2)).doubleValue();
    }

    /**
     * 相乘后四舍五入保留 scale 位小数
     */
    public static double mul(double v1, double v2, int scale) {
        return b(v1).multiply(b(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 相除，四舍五入保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        return b(v1).divide(b(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
