package cn.calromex.yz_base.bean.address

import java.io.Serializable

/**
 * Serializable covers every property here only because each is a String, Int or Boolean; a new
 * property of a non-serializable type would make serialization fail.
 */
data class AddressBean(
    val addressDetail: String,     //详细地址
    val addressLabel: Int?,        //地址标签
    val city: String?,             //市
    val cityCode: Int?,            //市区编码
    val county: String?,           //区县
    val countyCode: Int?,          //区县编码
    val gender: Int?,              //性别
    val addressId: Int?,           //地址ID
    val id: Int?,                  //用户ID
    val isDefault: Boolean,        //设为默认地址
    val name: String,              //收件人
    val phone: String,             //电话
    val province: String?,         //省
    val provinceCode: Int?,        //省区编码
) : Serializable
