/*
 * Gson model for one mod post, mapping the JSON keys meta_box and jetpack_featured_media_url onto
 * modFile and image.
 */
package com.valbero.guns.mod.network

import com.google.gson.annotations.SerializedName

data class Mod(
    val id: Int,
    @SerializedName("meta_box") val modFile: ModFiles,
    var gallery: List<String> = emptyList(),
    @SerializedName("jetpack_featured_media_url") val image: String,
    val title: Title,
    val content: Content
)
