/*
 * Declares a Source backed by its own Buffer, usable as a NIO ReadableByteChannel, with typed
 * reads that declare EOFException for input that runs out before the requested bytes.
 */
package app.alrilin

import java.io.EOFException
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : Source, ReadableByteChannel {
    val buffer: Buffer

    fun exhausted(): Boolean

    @Throws(EOFException::class)
    fun require(byteCount: Long)

    /**
     * The only read whose result type is nullable, so callers must handle a null line as well as
     * EOFException.
     */
    @Throws(EOFException::class)
    fun readUtf8Line(): String?

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String

    @Throws(EOFException::class)
    fun peek(byteCount: Long): ByteString

    @Throws(EOFException::class)
    fun readByteArray(byteCount: Long): ByteArray

    @Throws(EOFException::class)
    fun readByte(): Byte
    @Throws(EOFException::class)
    fun readInt(): Int

    @Throws(EOFException::class)
    fun readShort(): Short

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    @Throws(EOFException::class)
    fun readLong(): Long

    @Throws(EOFException::class)
    fun select(options: Options): Int

    fun readString(charset: Charset): String
}
