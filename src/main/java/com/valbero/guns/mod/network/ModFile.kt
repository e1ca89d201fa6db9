/*
 * One downloadable file entry with its name, title and url.
 */
package com.valbero.guns.mod.network

data class ModFile(
    val name: String,
    val title: String,
    val url: String
)
