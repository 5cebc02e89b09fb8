/*
 * A growable byte queue kept in a circular doubly linked list of Segment blocks. write appends at
 * the tail (head.prev), fills it and adds blocks as needed. readByteArray copies from head and
 * unlinks each block it drains. size counts the unread bytes across all blocks, and it must match
 * them for the head!! in reading to hold.
 */
package app.alrilin

/**
 * Bytes held in a circular list of segments, read from head and written at head.prev.
 */
class Buffer {
    var head: Segment? = null
    var size = 0L

    fun write(source: ByteArray): Buffer {
        var offset = 0
        while (offset < source.size) {
            val tail = writableSegment()
            // For example, writing 10000 bytes into an empty buffer puts 8192 in the first block,
            // then 1808 in a new one.
            val n = minOf(source.size - offset, Segment.SIZE - tail.limit)
            System.arraycopy(source, offset, tail.data, tail.limit, n)
            tail.limit += n
            offset += n
        }
        size += source.size
        return this
    }

    fun readByteArray(byteCount: Long = size): ByteArray {
        // Throws for a negative count or for more than size; with no argument, everything is read.
        checkOffsetAndCount(size, 0, byteCount)
        val result = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < result.size) {
            val s = head!!
            val n = minOf(result.size - offset, s.limit - s.pos)
            System.arraycopy(s.data, s.pos, result, offset, n)
            s.pos += n
            offset += n
            if (s.pos == s.limit) pop(s)
        }
        size -= byteCount
        return result
    }

    private fun writableSegment(): Segment {
        val h = head ?: Segment().also { it.next = it; it.prev = it; head = it }
        val tail = h.prev!!
        if (tail.limit < Segment.SIZE) return tail
        // Splices the new block between the full tail and head, which makes it the new tail.
        return Segment().also { it.prev = tail; it.next = h; tail.next = it; h.prev = it }
    }

    private fun pop(s: Segment) {
        // A block linked to itself is the only one, so draining it leaves the buffer empty.
        if (s.next === s) {
            head = null
        } else {
            s.prev!!.next = s.next
            s.next!!.prev = s.prev
            head = s.next
        }
        s.next = null
        s.prev = null
    }
}
