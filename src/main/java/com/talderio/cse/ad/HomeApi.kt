/*
 * Retrofit endpoint declarations for the ad service, which RetrofitClient binds to three base
 * URLs; each method returns an unexecuted Call that sends nothing until execute or enqueue.
 */
package com.talderio.cse.ad

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    /**
     * 获取广告列表
     */
    @GET("ad/info/getList?pageNum=1&pageSize=10")
    fun getAdList(
    ): Call<ADData>

    @GET("advertisement/adinfo/getAdInfoDetails")
    fun getAdInfoDetails(
        @Query("channel") channel: String,
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: String,
        @Query("androidId") androidId: String
    ): Call<ADData>
    /**
     * Same path and query parameters as getAdInfoDetails, but the response body is parsed into
     * ADDataAli instead of ADData.
     */
    @GET("advertisement/adinfo/getAdInfoDetails")
    fun getAdInfoDetailsAli(
        @Query("channel") channel: String,
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: String,
        @Query("androidId") androidId: String
    ): Call<ADDataAli>

    /**
     * 上报广告展示
     */
    @POST("advertisement/adinfo/reportShow")
    fun reportAdShow(@Body request: AdShowReportRequest): Call<ADData>

}
