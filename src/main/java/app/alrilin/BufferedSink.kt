/*
 * Declares a Sink that owns a Buffer and offers typed writes; every write method returns the sink
 * itself so calls can chain.
 */
package app.alrilin

import java.nio.channels.WritableByteChannel

interface BufferedSink : Sink, WritableByteChannel {
    val buffer: Buffer

    override fun flush()

    fun write(byteString: ByteString): BufferedSink

    fun writeUtf8(string: String): BufferedSink

    fun writeByte(b: Int): BufferedSink

    fun writeShort(s: Int): BufferedSink

    fun writeInt(i: Int): BufferedSink

    fun writeDecimalLong(v: Long): BufferedSink

    fun write(source: ByteArray): BufferedSink
}
