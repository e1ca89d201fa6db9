/*
 * Response holder that pairs an error flag with an optional Mod.
 */
package com.valbero.guns.mod.network

data class ModRequest(
    val error: Boolean,
    val mod: Mod?
)
