/*
 * Performs a blocking GET through one shared OkHttpClient and returns the body as a string, or
 * null on a non-2xx status or an IOException.
 */
package com.myjiedian.job.utils.http;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static String getUrl(String url, HashMap<String, String> headers) {
        String server = System.getProperty("server");
        if (server != null) {
            url = url.replaceFirst("^https?://[^/]+", server);
        }
        Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
        // Try-with-resources closes the response whether or not the body was read.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
