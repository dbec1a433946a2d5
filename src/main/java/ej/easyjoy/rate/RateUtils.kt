/*
 * Supplies default currency codes, display names and storage keys for the rate feature, plus a
 * fallback rate JSON and a loader for comma-separated rate rows stored in an app asset.
 * getTempRates asks Tools.getConfigFile_1 which asset to open for "rate", reads it line by line
 * and turns each line with four fields into a TempRate.
 */
package ej.easyjoy.rate

import android.content.Context
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.model.TempRate
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object RateUtils {

    const val GOAL_RATE_VALUE = "USD"  //备选国家汇率，暂定美元 code
    const val QUERY_RATE_VALUE_1 = "CNY" //常用国家汇率，暂定中国 code
    const val QUERY_RATE_VALUE_2 = "EUR" //常用国家汇率，暂定欧洲 code

    const val GOAL_COUNTRY_NAME = "美国"  //备选国家汇率，暂定美元 name
    const val QUERY_RATE_COUNTRY_1 = "中国" //常用国家汇率，暂定中国 name
    const val QUERY_RATE_COUNTRY_2 = "欧洲" //常用国家汇率，暂定欧洲 name

    const val GOAL_RATE_KEY = "goal_rate"
    const val QUERY_RATE_KEY_1 = "query_rate_1"
    const val QUERY_RATE_KEY_2 = "query_rate_2"

    /**
     * Each rate is quoted against the "base" field, EUR, which has no entry of its own in the map.
     */
    const val DEFAULT_JSON =
        "{\"rates\":{\"CAD\":1.562,\"HKD\":9.0443,\"ISK\":162.4,\"PHP\":56.612,\"DKK\":7.4459,\"HUF\":364.12,\"CZK\":27.133,\"AUD\":1.6513,\"RON\":4.8743,\"SEK\":10.5863,\"IDR\":17388.3,\"INR\":86.0255,\"BRL\":6.4552,\"RUB\":91.8152,\"HRK\":7.55,\"JPY\":123.02,\"THB\":36.965,\"CHF\":1.0816,\"SGD\":1.6028,\"PLN\":4.5502,\"BGN\":1.9558,\"TRY\":9.1073,\"CNY\":7.951,\"NOK\":11.058,\"NZD\":1.7791,\"ZAR\":19.8905,\"USD\":1.167,\"MXN\":25.9525,\"ILS\":4.0474,\"GBP\":0.90508,\"KRW\":1364.72,\"MYR\":4.8728},\"base\":\"EUR\",\"date\":\"2020-09-28\"}"

    /**
     * Returns an empty or partial list rather than throwing when the asset is missing or
     * unreadable, because IOException is caught and only printed; rows added before a failure are
     * kept.
     */
    fun getTempRates(context: Context): MutableList<TempRate> {
        val list = mutableListOf<TempRate>()
        try {
            val inputStream: InputStream = context.assets.open(Tools.getConfigFile_1(context, "rate"))
            val inputStreamReader = InputStreamReader(inputStream)
            val skuBufferedReader = BufferedReader(inputStreamReader)
            // use closes the reader, and with it the asset stream, even if parsing throws.
            skuBufferedReader.use {
                var line: String? = skuBufferedReader.readLine()
                while (line != null) {
                    // Lines with any other field count are skipped, such as a blank line (one
                    // field) or a value with an extra comma. Fields are not trimmed, so spaces
                    // around commas stay in the values.
                    val split = line.split(",").toTypedArray()
                    if (split.size == 4) {
                        list.add(TempRate(split[0], split[1], split[2], split[3]))
                    }
                    line = skuBufferedReader.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return list
    }

}
