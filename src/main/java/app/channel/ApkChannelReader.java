package app.channel;

import android.text.TextUtils;

import com.ss.android.usergrowth.ApkUtil;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads the channel info of an apk, either through {@link ApkUtil} or from the zip file comment.
 */
public class ApkChannelReader {

    /**
     * Read ZipComment from file.
     *
     * @param fileName the file name of the apk
     */
    public static String readZipComment(String fileName) throws IOException {
        RandomAccessFile file = new RandomAccessFile(fileName, "r");
        try {
            // the last two bytes hold the comment length (little endian)
            long end = file.length() - 2;

            file.seek(end);

            // Masking with 0xff keeps each byte in 0..255. For bytes 0x10 then 0x02, guess =
            // 0x0210 = 528.
            int b1 = file.read() & 0xff;
            int b2 = file.read() & 0xff;
            int guess = b1 | (b2 << 8);

            if (guess == 0) {
                return null;
            }

            // The comment is taken to be the guess bytes just before the two-byte length at the
            // very end of the file.
            file.seek(end - guess);

            byte[] data = new byte[guess];
            file.read(data);

            return new String(data);
        } finally {
            file.close();
        }
    }

    /**
     * An empty path and any Throwable both give "".
     */
    public static String decodeChannel(String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return "";
            }

            return ApkUtil.M(path, 1903654776);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String readChannel(String path) throws IOException {
        try {
            String channelInfo = decodeChannel(path);

            // The zip comment is read only when decoding gives nothing, and may be null. Any
            // failure gives "".
            return TextUtils.isEmpty(channelInfo) ? readZipComment(path) : channelInfo;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }
}
