package com.telnono.fireblade.localdatasource.database

import androidx.room.RoomDatabase
import unnamed.CacheDao
import unnamed.DbAddressDao
import unnamed.DbAirmilesDao
import unnamed.DbCartListDao
import unnamed.DbConfigDao
import unnamed.DbCouponDao
import unnamed.DbDealDao
import unnamed.DbFaqDao
import unnamed.DbMapDao
import unnamed.DbNotificationDao
import unnamed.DbOrderDao
import unnamed.DbProfileDao
import unnamed.DbPromotionDao
import unnamed.DbReceiptDao
import unnamed.DbStoreDao
import unnamed.DbSurveyDao

/**
 * This is the Room database, and each abstract getter gives access to one DAO for its area of the
 * local store.
 */
abstract class ShellDatabase : RoomDatabase() {

    abstract fun getCartDao(): DbCartListDao

    abstract fun getOrderDao(): DbOrderDao

    abstract fun getAddressDao(): DbAddressDao

    abstract fun getProfileDao(): DbProfileDao

    abstract fun getCouponDao(): DbCouponDao

    abstract fun getStoreDao(): DbStoreDao

    abstract fun getPromotionDao(): DbPromotionDao

    abstract fun getFaqDao(): DbFaqDao

    abstract fun getAirmilesDao(): DbAirmilesDao

    abstract fun getSurveyDao(): DbSurveyDao

    abstract fun getNotificationDao(): DbNotificationDao

    abstract fun getConfigDao(): DbConfigDao

    abstract fun getCacheDao(): CacheDao

    abstract fun getDealDao(): DbDealDao

    abstract fun getMapDao(): DbMapDao

    abstract fun getReceiptDao(): DbReceiptDao
}
