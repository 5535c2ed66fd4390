/*
 * Declares a single clear operation for types that can be emptied on demand.
 */
package app.lifecycle

interface Clearable {
    fun clear()
}
