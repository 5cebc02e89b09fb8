/*
 * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and offset +
 * byteCount is at most size.
 */
package app.alrilin

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // Infix or binds before <, so one sign test catches either value being negative.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
