/*
 * Holds the fixed lists of booking categories for income and for pay, built as new lists of Type
 * on every call. Each Type carries its position, a title and two drawable resource ids: one for
 * the plain icon name and one for the name with a _dark suffix. An entry's position equals its
 * index in the returned list, counting from 0, so list[position] gives back that entry.
 */
package ej.easyjoy.booking.utils

import ej.easyjoy.wxpay.cn.R

object BookingTypeUtils {

    /**
     * Being const val, these strings are inlined into each place that reads them.
     */
    const val TYPE_PAY = "支出"
    const val TYPE_INCOME = "收入"

    object Income {
        /**
         * Ten entries, positions 0 to 9. Each call creates new Type objects, so changing an
         * entry's var fields does not affect later calls.
         */
        fun getIncomeTypes(): List<Type> {
            val types = ArrayList<Type>()
            types.add(Type(0, "工资", R.drawable.type_salary, R.drawable.type_salary_dark))
            types.add(Type(1, "利息", R.drawable.type_interest, R.drawable.type_interest_dark))
            types.add(Type(2, "加班", R.drawable.type_overtime, R.drawable.type_overtime_dark))
            types.add(Type(3, "奖金", R.drawable.type_bonus, R.drawable.type_bonus_dark))
            types.add(Type(4, "投资", R.drawable.type_investment, R.drawable.type_investment_dark))
            types.add(Type(5, "兼职", R.drawable.type_parttime_job, R.drawable.type_parttime_job_dark))
            types.add(Type(6, "礼金", R.drawable.type_cashgift, R.drawable.type_cashgift_dark))
            types.add(Type(7, "中奖", R.drawable.type_ticket, R.drawable.type_ticket_dark))
            types.add(Type(8, "经营", R.drawable.type_management, R.drawable.type_management_dark))
            types.add(Type(9, "其他", R.drawable.type_other, R.drawable.type_other_dark))
            return types
        }
    }

    object Pay {
        /**
         * Sixteen entries, positions 0 to 15. The last entry uses the same title and drawable pair
         * as the last income entry, but at position 15 rather than 9.
         */
        fun getPayTypes(): List<Type> {
            val types = ArrayList<Type>()
            types.add(Type(0, "餐饮", R.drawable.type_food, R.drawable.type_food_dark))
            types.add(Type(1, "水果零食", R.drawable.type_fruit, R.drawable.type_fruit_dark))
            types.add(Type(2, "衣帽包包", R.drawable.type_clothing, R.drawable.type_clothing_dark))
            types.add(Type(3, "化妆首饰", R.drawable.type_cosmetics, R.drawable.type_cosmetics_dark))
            types.add(Type(4, "居家生活", R.drawable.type_lefestyle, R.drawable.type_lefestyle_dark))
            types.add(Type(5, "房租物业", R.drawable.type_rent, R.drawable.type_rent_dark))
            types.add(Type(6, "交通出行", R.drawable.type_transportation, R.drawable.type_transportation_dark))
            types.add(Type(7, "孩子宠物", R.drawable.type_child, R.drawable.type_child_dark))
            types.add(Type(8, "话费网络", R.drawable.type_netcost, R.drawable.type_netcost_dark))
            types.add(Type(9, "烟酒茶", R.drawable.type_liquor, R.drawable.type_liquor_dark))
            types.add(Type(10, "运动健身", R.drawable.type_sport, R.drawable.type_sport_dark))
            types.add(Type(11, "休闲娱乐", R.drawable.type_game, R.drawable.type_game_dark))
            types.add(Type(12, "学习进修", R.drawable.type_study, R.drawable.type_study_dark))
            types.add(Type(13, "医疗保健", R.drawable.type_medicine, R.drawable.type_medicine_dark))
            types.add(Type(14, "金融", R.drawable.type_finance, R.drawable.type_finance_dark))
            types.add(Type(15, "其他", R.drawable.type_other, R.drawable.type_other_dark))
            return types
        }
    }

    /**
     * As a data class, equality needs all four fields to match. Entries at the same position in
     * the two lists differ in title, and the two shared entries differ in position, so no pay Type
     * equals an income Type. The fields are var, so changing one also changes equals and hashCode.
     */
    data class Type(
        var position: Int, var title: String, var iconId: Int, var uncheckIconId: Int
    )
}
