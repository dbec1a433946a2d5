/*
 * Converts a number given as a decimal string from one unit to another within a measurement
 * category and returns the result as a plain decimal string. convertToResult picks the category
 * routine by an integer code, and most routines scale by the ratio of the two units' value strings
 * using BigDecimal. Temperature goes through Celsius by unit name. Power, area, volume and length
 * pass certain named units through a fixed pivot unit built on the fly, such as a horsepower,
 * square-kilometre, cubic-metre or metre CustomUnit. No state is kept between calls, so calls can
 * come in any order.
 */
package ej.easyjoy.constants

import android.util.Log
import java.math.BigDecimal

object UnitConvertUtils {
    /**
     * Category codes that callers pass as the type argument of convertToResult. CONVERT_SYSTEM has
     * no branch there, so it falls to else and yields "0".
     */
    const val CONVERT_LENGTH = 0
    const val CONVERT_POWER = 1
    const val CONVERT_HEAT = 2
    const val CONVERT_SPEED = 3
    const val CONVERT_PRESSURE = 4
    const val CONVERT_WEIGHT = 5
    const val CONVERT_AREA = 6
    const val CONVERT_VOLUME = 7
    const val CONVERT_STORAGE = 8
    const val CONVERT_TEMPERATURE = 9
    const val CONVERT_TIME = 10
    const val CONVERT_SYSTEM = 11

    /**
     * Picks the converter for the category code. An unknown code returns "0" without parsing the
     * input, but every known code builds BigDecimal(value), which throws NumberFormatException for
     * text that is not a plain decimal.
     */
    fun convertToResult(type: Int, unit: CustomUnit, value: String, goalUnit: CustomUnit): String {
        return when (type) {
            CONVERT_LENGTH -> convertLengthToResult(unit, value, goalUnit)
            CONVERT_POWER -> convertPowerToResult(unit, value, goalUnit)
            CONVERT_HEAT -> convertHeatToResult(unit, value, goalUnit)
            CONVERT_SPEED -> convertSpeedToResult(unit, value, goalUnit)
            CONVERT_PRESSURE -> convertPressureToResult(unit, value, goalUnit)
            CONVERT_WEIGHT -> convertWeightToResult(unit, value, goalUnit)
            CONVERT_AREA -> convertAreaToResult(unit, value, goalUnit)
            CONVERT_VOLUME -> convertVolumeToResult(unit, value, goalUnit)
            CONVERT_STORAGE -> convertStorageToResult(unit, value, goalUnit)
            CONVERT_TEMPERATURE -> convertTemperatureToResult(unit, value, goalUnit)
            CONVERT_TIME -> convertTimeToResult(unit, value, goalUnit)
            else -> "0"
        }
    }

    /**
     * Unlike most categories here, this multiplies by the target unit's value and divides by the
     * source unit's value. For example, 2 from a unit valued "1" to one valued "60" gives 120.
     */
    private fun convertTimeToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        // Division is rounded half-up to 15 decimals. stripTrailingZeros then toPlainString drops
        // padding without exponent notation: 10 becomes "10", not "1E+1", and 1/3 becomes
        // "0.333333333333333".
        return BigDecimal(number).multiply(toUnitValue).divide(fromUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Converts the input to Celsius first, then from Celsius to the target, so each scale needs
     * only a to-Celsius and a from-Celsius formula.
     */
    private fun convertTemperatureToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        var result: String = convertToCTemp(fromUnit, number)
        return convertToTempResult(toUnit, result)
    }

    private fun convertToCTemp(fromUnit: CustomUnit, number: String): String {
        // Matches on the unit's display name rather than its value. Any name not listed, including
        // Celsius, falls through unchanged.
        when (fromUnit.name) {
            "华氏度[°F]" -> {
                // Fahrenheit: (F − 32) × 5 / 9. For example, 212 gives 180 × 5 / 9 = 100.
                return BigDecimal(number).subtract(BigDecimal(32)).multiply(BigDecimal(5)).divide(BigDecimal(9), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "列氏度[°Ré]" -> {
                return BigDecimal(number).multiply(BigDecimal(5)).divide(BigDecimal(4), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "牛顿温标[°N]" -> {
                return BigDecimal(number).multiply(BigDecimal(100)).divide(BigDecimal(33), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "罗氏度[°Rø]" -> {
                return BigDecimal(number).subtract(BigDecimal(7.5)).multiply(BigDecimal(40)).divide(BigDecimal(21), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "德利尔温标[°De]" -> {
                // Delisle runs the other way. 100 − De × 2 / 3, so 0 gives 100 and 150 gives 0.
                return BigDecimal(100).subtract(BigDecimal(number).multiply(BigDecimal(2)).divide(BigDecimal(3), 15, BigDecimal.ROUND_HALF_UP)).stripTrailingZeros().toPlainString()
            }
            "开氏度[K]" -> {
                // Only an exact subtraction happens here, so no rounding scale is applied and the
                // input's own precision is kept.
                return BigDecimal(number).subtract(BigDecimal("273.15")).stripTrailingZeros().toPlainString()
            }
            "兰氏度[°R]"  -> {
                return BigDecimal(number).subtract(BigDecimal("491.67")).multiply(BigDecimal(5)).divide(BigDecimal(9), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
        }
        // Returned without normalising, so input such as "5.00" comes back as typed.
        return number
    }
    /**
     * Inverse of convertToCTemp, taking a Celsius string and applying the target scale's formula.
     * An unlisted name returns the Celsius value as is.
     */
    private fun convertToTempResult(toUnit: CustomUnit, result: String): String {
        when (toUnit.name) {
            "华氏度[°F]" -> {
                // Continuing the example, 100 × 9 / 5 + 32 = 212.
                return BigDecimal(result).multiply(BigDecimal(9)).divide(BigDecimal(5), 15, BigDecimal.ROUND_HALF_UP).add(BigDecimal(32)).stripTrailingZeros().toPlainString()
            }
            "列氏度[°Ré]" -> {
                return BigDecimal(result).multiply(BigDecimal(4)).divide(BigDecimal(5), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "牛顿温标[°N]" -> {
                return BigDecimal(result).multiply(BigDecimal(33)).divide(BigDecimal(100), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "罗氏度[°Rø]" -> {
                return BigDecimal(result).multiply(BigDecimal(21)).divide(BigDecimal(40), 15, BigDecimal.ROUND_HALF_UP).add(BigDecimal(7.5)).stripTrailingZeros().toPlainString()
            }
            "德利尔温标[°De]" -> {
                return BigDecimal(100).subtract(BigDecimal(result)).multiply(BigDecimal(3)).divide(BigDecimal(2), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            "开氏度[K]" -> {
                return BigDecimal(result).add(BigDecimal("273.15")).stripTrailingZeros().toPlainString()
            }
            "兰氏度[°R]"  -> {
                // Rankine is reached through Kelvin: (C + 273.15) × 9 / 5. So 0 gives 491.67,
                // which matches the input formula's offset.
                return BigDecimal(result).add(BigDecimal("273.15")).multiply(BigDecimal(9)).divide(BigDecimal(5), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
        }
        // A Celsius target, or any other unlisted name, gets the intermediate value back directly.
        return result
    }

    /**
     * Plain ratio conversion: number × from.value / to.value. A to.value of "0" throws
     * ArithmeticException.
     */
    private fun convertPressureToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        return BigDecimal(number).multiply(BigDecimal(fromUnit.value)).divide(BigDecimal(toUnit.value), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Units whose value string is exactly "0" have no direct ratio and go through a horsepower
     * unit. The foot-pound-force-per-second unit is taken as 1/550 of hp(I). Any other zero-valued
     * unit is taken as 1/75 of hp(M).
     */
    private fun convertPowerToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        val gongzhengmali = BigDecimal(75)
        val yingzhengmali = BigDecimal(550)
        // The test compares strings, so only the literal "0" counts. "0.0" would be taken as a
        // normal non-zero factor.
        if (fromUnit.value == "0" && toUnit.value != "0") {//先换算成马力
            var result1:CustomUnit
            var result:String
            if (fromUnit.name == "英尺·磅力/秒[ft·lbf/s]") {
                result1 = getCustomUnitYZML()
                // Example: 1100 ft·lbf/s gives 1100 / 550 = 2. The recursion then converts 2
                // hp(I), with value "745.69987158227022", to the target. For a target valued "1"
                // that is 1491.39974316454044.
                result = BigDecimal(number).divide(yingzhengmali,15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            } else {
                result1 = getCustomUnitGZML()
                result = BigDecimal(number).divide(gongzhengmali,15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            }
            // Recursion ends after one step, because the helper units have non-zero values and
            // land in the final ratio branch.
            return convertPowerToResult(result1, result, toUnit)
        } else if (fromUnit.value != "0" && toUnit.value == "0") {//经马力换算
            if (toUnit.name == "英尺·磅力/秒[ft·lbf/s]") {
                var result = convertPowerToResult(fromUnit, number, getCustomUnitYZML())
                return BigDecimal(result).multiply(yingzhengmali).stripTrailingZeros().toPlainString()
            } else {
                var result = convertPowerToResult(fromUnit, number, getCustomUnitGZML())
                return BigDecimal(result).multiply(gongzhengmali).stripTrailingZeros().toPlainString()
            }
        } else if (fromUnit.value == "0" && toUnit.value == "0") {
            // Same zero-valued unit on both sides returns the input unchanged, without normalising
            // it.
            if (fromUnit.name == toUnit.name) {
                return number
            }
            // Two different zero-valued units are chained through both horsepowers. For ft·lbf/s,
            // the steps are /550 to hp(I), then hp(I) to hp(M) by ratio, then ×75.
            if (fromUnit.name == "英尺·磅力/秒[ft·lbf/s]") {
                var result = convertPowerToResult(fromUnit, number, getCustomUnitYZML())
                result = convertPowerToResult(getCustomUnitYZML(), result, getCustomUnitGZML())
                return BigDecimal(result).multiply(gongzhengmali).stripTrailingZeros().toPlainString()
            } else {
                var result = convertPowerToResult(fromUnit, number, getCustomUnitGZML())
                result = convertPowerToResult(getCustomUnitGZML(), result, getCustomUnitYZML())
                return BigDecimal(result).multiply(yingzhengmali).stripTrailingZeros().toPlainString()
            }
        } else if (fromUnit.value != "0" && toUnit.value != "0") {
            // Both factors are non-zero, so this is the direct ratio. The four branches cover
            // every case, so the final "0" is never reached.
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }

        return "0"
    }

    /**
     * Pivot units are built fresh on each call. Only their value strings affect the maths, and the
     * name is checked against the two zero-valued names.
     */
    private fun getCustomUnitYZML(): CustomUnit {
        return CustomUnit(6, "英制马力[hp(I)]", "745.69987158227022", "")
    }

    private fun getCustomUnitGZML(): CustomUnit {
        return CustomUnit(7, "公制马力[hp(M)]", "735.49875", "")
    }

    /**
     * Same ratio formula as pressure and weight.
     */
    private fun convertHeatToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        return BigDecimal(number).multiply(BigDecimal(fromUnit.value)).divide(BigDecimal(toUnit.value), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    private fun convertWeightToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        return BigDecimal(number).multiply(BigDecimal(fromUnit.value)).divide(BigDecimal(toUnit.value), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Units in the isAreaSpecialUnit1 list convert among themselves by ratio. Mixing with any
     * other unit goes through the km² pivot valued "1", using the factor 1210, and then through
     * convertAreaToResult1.
     */
    private fun convertAreaToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        if (isAreaSpecialUnit1(fromUnit.name) && isAreaSpecialUnit1(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isAreaSpecialUnit1(fromUnit.name) && !isAreaSpecialUnit1(toUnit.name)) {
            // number × from.value / 1210 gives an amount in the km² pivot. That amount continues
            // into convertAreaToResult1, which may apply the ×9/÷9 adjustment for the
            // isAreaSpecialUnit list.
            var result = BigDecimal(number).multiply(fromUnitValue).divide(BigDecimal(1210), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            return convertAreaToResult1(getCustomUnitGZPFKM(), result, toUnit)
        } else if (!isAreaSpecialUnit1(fromUnit.name) && isAreaSpecialUnit1(toUnit.name)) {
            var result = convertAreaToResult1(fromUnit, number, getCustomUnitGZPFKM())
            Log.e("999999", "")
            // Reverse path: converts the source to the km² pivot, then × 1210 / to.value.
            return BigDecimal(result).multiply(BigDecimal(1210)).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }
        return convertAreaToResult1(fromUnit, number, toUnit)
    }

    /**
     * Ratio conversion where isAreaSpecialUnit names carry an extra factor of 9. Leaving that list
     * divides by 9, and entering it multiplies by 9. Two divisions are each rounded to 15 places,
     * so the result can differ from a single exact division in the last digit.
     */
    private fun convertAreaToResult1(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        if (isAreaSpecialUnit(fromUnit.name) && isAreaSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isAreaSpecialUnit(fromUnit.name) && !isAreaSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(BigDecimal(9), 15, BigDecimal.ROUND_HALF_UP).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (!isAreaSpecialUnit(fromUnit.name) && isAreaSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(9)).stripTrailingZeros().toPlainString()

        }
        return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Pivot for the area path. Its value "1" makes the ratio steps reduce to a multiply or divide
     * by the other unit's value.
     */
    private fun getCustomUnitGZPFKM(): CustomUnit {
        return CustomUnit(1, "平方千米[sq km, km²]", "1", "")
    }

    /**
     * Same pivot scheme as area, with isVolumeSpecialUnit names, the factor 13310 and a m³ pivot
     * valued "1".
     */
    private fun convertVolumeToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        if (isVolumeSpecialUnit(fromUnit.name) && isVolumeSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue
                    , 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isVolumeSpecialUnit(fromUnit.name) && !isVolumeSpecialUnit(toUnit.name)) {
            // Source is in the special list: number × from.value / 13310 gives the pivot amount,
            // which is then ratio-converted to the target.
            var result = BigDecimal(number).multiply(fromUnitValue).divide(BigDecimal(13310), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            return convertVolumeToResult1(getCustomUnitGZLFM(), result, toUnit)

        } else if (!isVolumeSpecialUnit(fromUnit.name) && isVolumeSpecialUnit(toUnit.name)) {
            var result = convertVolumeToResult1(fromUnit, number, getCustomUnitGZLFM())
            return BigDecimal(result).multiply(BigDecimal(13310)).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }

        return convertVolumeToResult1(fromUnit, number, toUnit)
    }

    /**
     * Pure ratio, with no extra factor, unlike the area and length counterparts.
     */
    private fun convertVolumeToResult1(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        val fromUnitValue = BigDecimal(fromUnit.value)
        val toUnitValue = BigDecimal(toUnit.value)
        return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue
                , 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    private fun getCustomUnitGZLFM(): CustomUnit {
        return CustomUnit(1, "立方米[cu m, m³]", "1", "")
    }

    /**
     * Only these exact name strings count. Any other spelling is treated as an ordinary ratio
     * unit.
     */
    private fun isVolumeSpecialUnit(name: String): Boolean {
        return name == "日制石" || name == "日制斗" || name == "日制升" || name == "日制合" || name == "日制勺"
    }

    /**
     * Same ratio as the others but with 20 decimal places, so very small results stay non-zero
     * longer before rounding.
     */
    private fun convertStorageToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        return BigDecimal(number).multiply(BigDecimal(fromUnit.value)).divide(BigDecimal(toUnit.value), 20, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * The listed units' values are taken on a scale 3600 times that of the others. Mixing the two
     * groups divides or multiplies by 3600.
     */
    private fun convertSpeedToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        var fromUnitValue = BigDecimal(fromUnit.value)
        var toUnitValue = BigDecimal(toUnit.value)
        if (isSpeedSpecialUnit(fromUnit.name) && isSpeedSpecialUnit(toUnit.name)){
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isSpeedSpecialUnit(fromUnit.name) && !isSpeedSpecialUnit(toUnit.name)) {
            // From a listed unit to another: number × from.value / (3600 × to.value). For example,
            // 7200 with both values "1" gives 2.
            return BigDecimal(number).multiply(fromUnitValue).divide(BigDecimal(3600).multiply(toUnitValue), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (!isSpeedSpecialUnit(fromUnit.name) && isSpeedSpecialUnit(toUnit.name)) {
            // Other direction: number × from.value × 3600 / to.value. So 2 with both values "1"
            // gives 7200.
            return BigDecimal(number).multiply(fromUnitValue).multiply(BigDecimal(3600)).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }
        return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Exact name match. Two listed units convert by plain ratio, with no 3600 factor.
     */
    private fun isSpeedSpecialUnit(name: String): Boolean {
        return name == "千米/时[km/h]" || name == "英里/时[mph]" || name == "英里/分[mpm]" || name == "英尺/时[fph]" || name == "英寸/时[iph]" ||
                name == "英寸/分[ipm]" || name == "节(海里/小时)[kn]"
    }

    /**
     * Mirrors the area method. isLengthSpecialUnit1 names convert among themselves by ratio, and
     * otherwise go through the metre pivot valued "1" using the factor 33.
     */
    private fun convertLengthToResult(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        var fromUnitValue = BigDecimal(fromUnit.value)
        var toUnitValue = BigDecimal(toUnit.value)
        if (isLengthSpecialUnit1(fromUnit.name) && isLengthSpecialUnit1(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isLengthSpecialUnit1(fromUnit.name) && !isLengthSpecialUnit1(toUnit.name)) {
            // number × from.value / 33 gives the metre amount, which then passes through
            // convertLengthToResult1 for any ×3/÷3 adjustment.
            var result = BigDecimal(number).multiply(fromUnitValue).divide(BigDecimal(33), 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
            return convertLengthToResult1(getCustomUnitGZM(), result, toUnit)
        } else if (!isLengthSpecialUnit1(fromUnit.name) && isLengthSpecialUnit1(toUnit.name)) {
            var result = convertLengthToResult1(fromUnit, number, getCustomUnitGZM())
            return BigDecimal(result).multiply(BigDecimal(33)).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }
        return convertLengthToResult1(fromUnit, number, toUnit)
    }

    /**
     * Ratio conversion where isLengthSpecialUnit names carry a factor of 3. Leaving the list
     * divides by 3, and entering it multiplies by 3.
     */
    private fun convertLengthToResult1(fromUnit: CustomUnit, number: String, toUnit: CustomUnit): String {
        var fromUnitValue = BigDecimal(fromUnit.value)
        var toUnitValue = BigDecimal(toUnit.value)
        if (isLengthSpecialUnit(fromUnit.name) && isLengthSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } else if (isLengthSpecialUnit(fromUnit.name) && !isLengthSpecialUnit(toUnit.name)) {
            // The number is divided by 3 before the ratio, and each division rounds to 15 places.
            // For example, 1 with both values "1" gives 0.333333333333333.
            return BigDecimal(number).divide(BigDecimal(3), 15, BigDecimal.ROUND_HALF_UP).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()

        } else if (!isLengthSpecialUnit(fromUnit.name) && isLengthSpecialUnit(toUnit.name)) {
            return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(3)).stripTrailingZeros().toPlainString()

        }
        return BigDecimal(number).multiply(fromUnitValue).divide(toUnitValue, 15, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * Names used only by convertLengthToResult1. Values for these units are read against the ×3
     * rule above.
     */
    private fun isLengthSpecialUnit(name: String): Boolean {
        return name == "市制引" || name == "市制丈" || name == "市制尺" || name == "市制寸" || name == "市制分" || name == "市制厘" || name == "市制毫"
    }

    /**
     * Names used only by convertLengthToResult. Matching either side sends the conversion through
     * the 33 pivot.
     */
    private fun isLengthSpecialUnit1(name: String): Boolean {
        return name == "日制里" || name == "日制丁(町)" || name == "日制丈" || name == "日制间" || name == "日制尺" || name == "日制寸" || name == "日制分" || name == "日制釐(厘)"
    }

    private fun getCustomUnitGZM(): CustomUnit {
        return CustomUnit(4, "米[m]", "1", "")
    }

    /**
     * Some of these names also appear in isVolumeSpecialUnit. Each list is consulted only within
     * its own category, so they do not collide.
     */
    private fun isAreaSpecialUnit1(name: String): Boolean {
        return name == "日制町" || name == "日制反(段)" || name == "日制亩" || name == "日制坪(步)" || name == "日制叠(畳)" || name == "日制合" || name == "日制勺"
    }

    /**
     * Membership switches on the ÷9/×9 adjustment in convertAreaToResult1. Two members convert by
     * plain ratio.
     */
    private fun isAreaSpecialUnit(name: String) : Boolean {
        return name == "市制顷" || name == "市制亩" || name == "市制分" || name == "市制厘" || name == "市制毫" || name == "平方丈" || name == "平方尺" || name == "平方寸" || name == "平方分" || name == "平方厘" || name == "平方毫"
    }

}
