package com.valbero.guns.mod.network

import com.google.gson.annotations.SerializedName

/**
 * Holds the rendered HTML string from the JSON content object.
 */
data class Content(
    @SerializedName("rendered") val text: String
)
