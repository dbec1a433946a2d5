/*
 * Builds Retrofit clients for the four service interfaces. Each getter makes a fresh OkHttpClient
 * with 60-second connect, read and write timeouts, plus a fresh Retrofit with the Gson converter,
 * so a caller that keeps the returned service keeps the same client. The base URL comes from a JVM
 * system property with a built-in default. AccuMapService reads its own property,
 * SubscribeHttpService and UserHttpService share easyjoy.server.app, and CustomHttpService reads
 * easyjoy.server.vivo.
 */
package ej.easyjoy.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    fun getAccuMapService(): AccuMapService {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("easyjoy.server.accuWeather", "https://dataservice.accuweather.com/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(AccuMapService::class.java)
    }

    fun getSubscribeHttpService(): SubscribeHttpService {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("easyjoy.server.app", "https://api.appserver.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(SubscribeHttpService::class.java)
    }

    fun getUserHttpService(): UserHttpService {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("easyjoy.server.app", "https://api.appserver.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(UserHttpService::class.java)
    }

    fun getCustomHttpService(): CustomHttpService {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("easyjoy.server.vivo", "https://developer-api.vivo.com.cn/gateway/developer/app/publish/v1/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(CustomHttpService::class.java)
    }
}
