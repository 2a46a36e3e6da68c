/*
 * OkHttp interceptor that adds the authorization, platform and site headers to every request
 * before passing it on. It logs each header first, with the token masked.
 */
package network.auth;

import android.util.Log;

import com.myjiedian.job.base.SystemConst;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {

    /**
     * Shared instance. The interceptor keeps no state of its own.
     */
    public static final AuthInterceptor INSTANCE = new AuthInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The bearer token itself is not written to the log
        Log.d("OkHttp", "authorization:  Bearer ***");
        Log.d("OkHttp", "x-platform: 4");
        Log.d("OkHttp", "x-cloud-site-id: 738");
        Log.d("OkHttp", "x-site-id: " + SystemConst.getSiteId());
        // The token and site id are read from SystemConst on each request rather than stored in
        // the interceptor.
        Request request = chain.request().newBuilder()
                .addHeader("authorization", "Bearer " + SystemConst.getToken())
                .addHeader("x-platform", "4")
                .addHeader("x-cloud-site-id", "738")
                .addHeader("x-site-id", String.valueOf(SystemConst.getSiteId()))
                .build();

        return chain.proceed(request);
    }
}
