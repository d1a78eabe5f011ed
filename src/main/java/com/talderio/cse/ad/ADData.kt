/*
 * Response envelope for ad requests: a total, the ad rows, an untyped data field, a code and a
 * message.
 */
package com.talderio.cse.ad

data class ADData (
	val total : Int,
	val rows : List<ADEntity>,
	val data : Any,
	val code : Int,
	val msg : String
)
