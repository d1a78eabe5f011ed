/*
 * Builds HomeApi clients for three ad servers, each created on first use. The base URLs come from
 * JVM system properties that are read once, when this object initializes, so setting them later
 * has no effect. Every client gets its own OkHttpClient with a 3-second connect timeout and Gson
 * parsing, and the clients differ only in base URL.
 */
package com.talderio.cse.ad

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so any override of these
     * properties must end in "/" like the defaults.
     */
    private val BASE_URL = System.getProperty("cse.server.old", "http://203.0.113.10:8089/")
    private val BASE_ALI_URL = System.getProperty("cse.server.new", "http://203.0.113.20:8089/")
    private val BASE_BACKUP_URL = System.getProperty("cse.server.backup", "http://203.0.113.10:8800/")

    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still builds only one
     * client.
     */
    val instance: HomeApi by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .build()

        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HomeApi::class.java)
    }

    val instanceAli: HomeApi by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .build()

        Retrofit.Builder()
            .baseUrl(BASE_ALI_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HomeApi::class.java)
    }

    // 备份客户端
    val instanceBackup: HomeApi by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .build()

        Retrofit.Builder()
            .baseUrl(BASE_BACKUP_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HomeApi::class.java)
    }
}
