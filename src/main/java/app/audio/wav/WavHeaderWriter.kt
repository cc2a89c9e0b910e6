package app.audio.wav

import java.io.IOException
import java.io.RandomAccessFile

/**
 * wav头信息
 *
 */
object WavHeaderWriter {

    /**
     * 填入wav头部信息
     *
     * @param raf 文件流
     * @return 录音文件流
     */
    fun writeWavHeader(
        raf: RandomAccessFile,
        channels: Short,
        sampleRate: Int,
        bitsPerSample: Short
    ): RandomAccessFile? {
        try {
            // Truncate first, so samples from an earlier take do not trail the new header.
            raf.setLength(0)
            // RandomAccessFile writes big-endian, but WAV numbers are little-endian, hence
            // reverseBytes on every numeric field.
            raf.writeBytes("RIFF") //Complete the rest of the header information
            raf.writeInt(0) // size place holder
            raf.writeBytes("WAVE")
            raf.writeBytes("fmt ")
            raf.writeInt(Integer.reverseBytes(16))
            raf.writeShort(java.lang.Short.reverseBytes(1).toInt()) // format = 1;PCM编码
            raf.writeShort(java.lang.Short.reverseBytes(channels).toInt()) // channel count
            raf.writeInt(Integer.reverseBytes(sampleRate)) // sample rate
            // For example, 16000 Hz, 16 bits, mono gives 32000 bytes per second and a block align
            // of 2.
            raf.writeInt(Integer.reverseBytes(sampleRate * bitsPerSample * channels / 8)) // byte rate
            raf.writeShort(java.lang.Short.reverseBytes((channels * bitsPerSample / 8).toShort()).toInt()) //block align
            raf.writeShort(java.lang.Short.reverseBytes(bitsPerSample).toInt()) // bits per sample
            raf.writeBytes("data")
            // The header is 44 bytes; the sizes at offsets 4 and 40 are patched when recording
            // stops.
            raf.writeInt(0) // size place holder
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return raf
    }
}
