/*
 * Builds a readable failure message from an HttpURLConnection and disconnects the connection when
 * closed. readErrorMessage returns null for any 2xx response. Otherwise it combines the URL, the
 * status code and the body of the error stream, with each line read followed by a newline.
 */
package lottie.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    private boolean isSuccessful() {
        final int statusCode;
        try {
            statusCode = connection.getResponseCode();
        } catch (IOException e) {
            // An unreadable status counts as a failure, so readErrorMessage goes on to build an
            // error text.
            return false;
        }
        // Integer division keeps only the hundreds digit: 204 gives 2 and passes, while 404 gives
        // 4 and fails.
        return (statusCode / 100) == 2;
    }

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public String readErrorMessage() {
        if (isSuccessful()) {
            return null;
        }
        try {
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").
                    append(connection.getResponseCode()).append("\n");
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            StringBuilder error = new StringBuilder();
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    error.append(line).append('\n');
                }
            } finally {
                try {
                    reader.close();
                } catch (Exception ignore) {
                    // reader exceptions are ignored.
                }
            }
            message.append(error.toString());
            return message.toString();
        } catch (IOException e) {
            Logger.error("get error failed ", e);
            // On an I/O failure the exception's own message is returned in place of the built
            // text.
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }

}
