/*
 * Exposes only part of HttpURLConnection, and each method goes straight to the wrapped connection,
 * so its ordering rules apply. Setters must come before the connection opens, getOutputStream
 * needs setDoOutput(true), and getResponseCode sends the request and waits for the reply.
 */
package com.safedk.android.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

/**
 * SafeDK's own HTTP connection: forwards each call to the wrapped connection.
 */
public class HttpConnection {
    private final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void setUseCaches(boolean useCaches) {
        connection.setUseCaches(useCaches);
    }

    public void setRequestMethod(String method) throws ProtocolException {
        // Throws ProtocolException for an unsupported method or once the connection is open.
        connection.setRequestMethod(method);
    }

    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    public void setDoOutput(boolean doOutput) {
        connection.setDoOutput(doOutput);
    }

    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }
}
