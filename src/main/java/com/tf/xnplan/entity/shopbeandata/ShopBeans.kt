/*
 * Holders for shop data. ShopBean and ActivityShopBean give every field a default; the other
 * classes have no members.
 */
package com.tf.xnplan.entity.shopbeandata

import java.util.ArrayList

class ShopBean(val id: Long = 0, val title: String = "", val goodImg: String = "", val price: Long = 0)

class ActivityShopBean(val goodsList: ArrayList<ShopBean> = ArrayList())

class PayInfoBean

class MenuBean

class AddresBean

class MagicBoxGoodsInfo

class OrderDetailBean

class OrdersBean
