/*
 * Maps the rendered field of the JSON title object to text.
 */
package com.valbero.guns.mod.network

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("rendered") val text: String
)
