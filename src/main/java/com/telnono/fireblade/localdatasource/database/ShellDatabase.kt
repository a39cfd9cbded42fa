/*
 * Declares the app's local Room database as an abstract class with sixteen abstract getters, each
 * handing out one data access object. Callers get every store through these getters instead of
 * building it, and the concrete subclass supplies the bodies. Each getter returns the type written
 * in its signature, which for several differs from what the getter name suggests, so a caller
 * should go by the declared return type.
 */
package com.telnono.fireblade.localdatasource.database

import androidx.room.RoomDatabase
import unnamed.AirmilesDao
import unnamed.ArrayListStore
import unnamed.CacheDao
import unnamed.ConfigDao
import unnamed.ConfigStore
import unnamed.FaqDao
import unnamed.CartDao
import unnamed.ListCallback
import unnamed.PaymentMethodStore
import unnamed.PaymentSessionStore
import unnamed.PaymentsHolder
import unnamed.ReceiptDao
import unnamed.ResultHolder
import unnamed.StateHolder
import unnamed.TimeProvider
import unnamed.ValueStore

abstract class ShellDatabase : RoomDatabase() {

    abstract fun getCartDao(): CartDao

    abstract fun getOrderDao(): PaymentsHolder

    abstract fun getAddressDao(): StateHolder

    abstract fun getProfileDao(): TimeProvider

    abstract fun getCouponDao(): ListCallback

    abstract fun getStoreDao(): PaymentMethodStore

    abstract fun getPromotionDao(): ResultHolder

    abstract fun getFaqDao(): AirmilesDao

    abstract fun getAirmilesDao(): PaymentSessionStore

    abstract fun getSurveyDao(): ConfigDao

    abstract fun getNotificationDao(): FaqDao

    abstract fun getConfigDao(): ConfigStore

    abstract fun getCacheDao(): CacheDao

    abstract fun getDealDao(): ArrayListStore

    abstract fun getMapDao(): ValueStore

    abstract fun getReceiptDao(): ReceiptDao
}
