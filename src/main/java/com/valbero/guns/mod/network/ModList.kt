package com.valbero.guns.mod.network

/**
 * The JSON array of add-ons that MainActivity requests.
 */
class ModList : ArrayList<Mod>()
