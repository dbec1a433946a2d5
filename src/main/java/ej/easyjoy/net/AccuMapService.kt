/*
 * Declares one Retrofit GET for a geoposition city lookup. The Boolean queries are sent as text,
 * so details and toplevel appear as "true" or "false".
 */
package ej.easyjoy.net

import ej.easyjoy.vo.AccuLocation

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AccuMapService {

    @GET("locations/v1/cities/geoposition/search")
    fun getAccuLocation(@Query("apikey") apiKey: String,
                        @Query("q") q: String,
                        @Query("language") language: String,
                        @Query("details") detail: Boolean,
                        @Query("toplevel") toplevel: Boolean
    ): Call<AccuLocation>

}
