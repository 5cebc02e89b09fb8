package app.alrilin

import java.io.Closeable
import java.io.IOException

interface Source : Closeable {
    /**
     * Reads at most byteCount bytes into sink; returns how many were read, or -1 at the end.
     */
    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long

    val timeout: Timeout

    @Throws(IOException::class)
    override fun close()
}
