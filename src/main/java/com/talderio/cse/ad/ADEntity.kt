/*
 * One ad record, delivered in ADData rows; every field is a string except the numeric id.
 */
package com.talderio.cse.ad

data class ADEntity (
	val createBy: String,
	val createTime : String,
	val updateBy : String,
	val updateTime : String,
	val remark : String,
	val id : Int,
	val adId : String,
	val adName : String,
	val adProject : String,
	val adPlatform : String,
	val adStatus : String,
	val adOwner : String,
	val adType : String,
	val adVersion : String,
	val uploadPlatform : String
)
