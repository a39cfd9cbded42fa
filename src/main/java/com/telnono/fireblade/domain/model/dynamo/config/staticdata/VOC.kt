/*
 * Pairs two required Int intervals with value-based equality and copy.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class VOC (
        val logicTriggerInterval: Int,
        val logicPushInterval: Int
)
