/*
 * One fixed 8192-byte block of a Buffer's circular list, read from pos up to limit.
 */
package app.alrilin

class Segment {
    val data = ByteArray(SIZE)
    var pos = 0
    var limit = 0
    var next: Segment? = null
    var prev: Segment? = null

    companion object {
        const val SIZE = 8192
    }
}
