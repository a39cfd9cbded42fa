/*
 * One game entry made of an image, title, name and url, all required strings.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class Game(var image: String, var title: String, var name: String, var url: String)
