package br.com.jalvanex.formapp.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Stream helpers. Streams are neither closed nor flushed here.
 */
public final class MyIOUtils {

    private static final int BUFFER_SIZE = 4096;

    private MyIOUtils() {
    }

    /**
     * Copies the bytes of input, decoded with the named encoding (the platform default when null),
     * as characters into output.
     */
    public static void copy(InputStream input, Writer output, String encoding) throws IOException {
        Charset charset = encoding == null ? Charset.defaultCharset() : Charset.forName(encoding);
        InputStreamReader reader = new InputStreamReader(input, charset);
        char[] buffer = new char[BUFFER_SIZE];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
