/*
 * Removes trailing zeros from the fractional part of a BigDecimal by trimming its string form and
 * parsing the result back.
 */
package com.mk.lang.utils

import java.math.BigDecimal

object NumberUtils {

    /**
     * 除去金额小数点后多余的0
     *
     * @param money 原始金额
     *
     * @return 处理后的金额
     */
    fun removeAmtLastZero(money: BigDecimal): BigDecimal {
        //先将数字转化为字符串，小数点后去掉多余的零
        var value = money.toString()

        //存在小数点才进行下面的处理
        if (value.indexOf('.') != -1) {
            // Index 0 holds the integer part and index 1 holds the digits after the point.
            val valueArr = value.split(".").toTypedArray()
            var dotAfter = valueArr[1]

            //用来装取掉多余的0之后的数据的数组
            val cList: MutableList<String> = ArrayList()

            //标记小数点后是否第一次出现非0值的情况
            var isZeroStart = false

            //从后向前遍历，去掉小数后多余的0
            for (i in dotAfter.length - 1 downTo 0) {
                // The scan runs from the last digit backwards. For "12.3400" it skips '0' and '0',
                // then collects '4' and '3', so cList ends up as ["4","3"].
                val tmp = dotAfter.toCharArray()[i].toString()
                if (tmp != "0") {
                    isZeroStart = true
                }
                //第一次出现非0的值之后将字符取出
                if (isZeroStart) {
                    cList.add(tmp)
                }
            }
            val returnArr = StringBuffer()

            //将剩余的字符拼接返回一个BigDecimal类型的值
            for (i in cList.indices.reversed()) {
                returnArr.append(cList[i])
            }

            // If every fractional digit is zero, as in "5.00", cList is empty and value becomes
            // "5.".
            value = String.format("%s.%s", valueArr[0], returnArr.toString())
        }
        return BigDecimal(value)
    }
}
