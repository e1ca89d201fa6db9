/*
 * Converts a collection to an Object array, either a new one or one the caller supplies, by
 * walking its iterator rather than trusting its size. The reported size only sets the starting
 * capacity. The array grows by about half when more elements arrive and is trimmed when fewer do.
 * When no elements come out, the result is the shared empty array or the caller's own array.
 */
package app.collect

/**
 * Shared zero-length result, so an empty collection allocates nothing and every empty result is
 * this same instance.
 */
@JvmField
val emptyArray: Array<Any?> = arrayOfNulls(0)

// Copies the elements into a new array; the array grows or shrinks when the
// collection yields more or fewer elements than its reported size.
fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) {
        return emptyArray
    } else {
        val iterator = this.iterator()
        if (!iterator.hasNext()) {
            return emptyArray
        } else {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i] = iterator.next()
                // Once the buffer is full, one more hasNext call decides whether to return it as
                // it is or to grow it.
                if (++i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    // Grows by half, rounded: i = 4 gives 13 >>> 1 = 6, and i = 1 gives 2. When i
                    // * 3 + 1 overflows, the result may not exceed i, and the next check catches
                    // that.
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }

                        newSize = Int.MAX_VALUE - 2
                    }

                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported are trimmed to the i actually written: a
                    // reported size of 5 with 3 elements returns a copy of length 3.
                    return result.copyOf(i)
                }
            }
        }
    }
}

// Fills the given array when it is large enough (null-terminating it), otherwise
// a new array of the same component type.
fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    } else {
        val iterator = this.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            // A caller array that is large enough is filled in place. Otherwise a new array with
            // the caller array's component type is created, so the later copyOf calls keep that
            // runtime type.
            var result = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0

            while (true) {
                result[i] = iterator.next()
                if (++i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }

                        newSize = Int.MAX_VALUE - 2
                    }

                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array has spare slots, the slot after the last element is
                    // set to null and that same array is returned. A grown or newly created array
                    // is trimmed instead.
                    if (result === array) {
                        array[i] = null
                        return array
                    }

                    return result.copyOf(i)
                }
            }
        }
        // Reached when the size was nonzero but the iterator was already empty.
        return array
    }
}
