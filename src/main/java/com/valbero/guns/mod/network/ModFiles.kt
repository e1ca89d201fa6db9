/*
 * Wraps the download_files JSON array as a list of ModFile entries.
 */
package com.valbero.guns.mod.network

import com.google.gson.annotations.SerializedName

data class ModFiles(
    @SerializedName("download_files") val files: List<ModFile>
)
