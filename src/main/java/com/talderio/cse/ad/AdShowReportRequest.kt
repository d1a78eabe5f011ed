package com.talderio.cse.ad

/**
 * 广告展示上报请求参数
 */
data class AdShowReportRequest(
    val channel: String,      // 渠道名称
    val packageName: String,  // 包名
    val versionCode: String,  // 应用版本
    val androidId: String,    // 安卓设备唯一标识
    val adType: String        // 广告类型
)
