/*
 * Performs a blocking HTTPS GET. execute appends the params map to the URL as a query string,
 * opens an HttpsURLConnection with 10-second connect and read timeouts and adds the headers map.
 * It then reads the whole body as UTF-8 text into an HttpResponse with the status code. The stream
 * and connection are closed in a finally block whether or not reading succeeds. The URL must use
 * https, because the connection is cast to HttpsURLConnection.
 */
package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * An http GET request.
 */
public final class HttpGetRequest {

    public final Map<String, String> params;
    public final String url;
    public final HashMap headers;

    /**
     * params is kept as passed, not copied, so later changes to that map reach execute; headers
     * starts empty.
     */
    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public static String appendQueryParams(String url, Map params) throws UnsupportedEncodingException {
        String queryParams;
        StringBuilder sb = new StringBuilder();
        final Iterator i = params.entrySet().iterator();
        if (i.hasNext()) {
            final Map.Entry param = (Map.Entry) i.next();
            sb.append(param.getKey()).append("=")
                    .append(param.getValue() != null ? URLEncoder.encode((String) param.getValue(), "UTF-8") : "");
        }
        while (i.hasNext()) {
            final Map.Entry param2 = (Map.Entry) i.next();
            sb.append("&").append(param2.getKey()).append("=")
                    .append(param2.getValue() != null ? URLEncoder.encode((String) param2.getValue(), "UTF-8") : "");
        }
        queryParams = sb.toString();
        if (queryParams.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            // A url that already ends in & has its separator, so none is added before the new
            // pairs.
            if (!url.endsWith("&")) {
                queryParams = "&" + queryParams;
            }
            return url + queryParams;
        }
        return url + "?" + queryParams;
    }

    /**
     * Execute an HTTP GET request.
     *
     * @return The result of the request.
     * @throws IOException
     */
    public final HttpResponse execute() throws IOException {
        HttpsURLConnection conn = null;
        String response = null;
        InputStream is = null;
        int statusCode = 0;
        try {

            String urlWithParams = appendQueryParams(this.url, this.params);

            final StringBuilder sb = new StringBuilder();
            sb.append("GET Request URL: ");
            sb.append(urlWithParams);
            final String text = sb.toString();
            // The full URL, query values included, is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", text, null);
            }
            conn = (HttpsURLConnection) new URL(urlWithParams).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (final Map.Entry header : (Set<Map.Entry>) this.headers.entrySet()) {
                conn.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            conn.connect();
            // For statuses of 400 and above getInputStream throws, so execute ends with an
            // IOException instead of returning a response with that code.
            statusCode = conn.getResponseCode();
            is = conn.getInputStream();
            if (is != null) {
                final Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                final char[] buffer = new char[8192];
                StringBuilder result = new StringBuilder();
                int read;
                // Reads 8192-character chunks until end of stream; an empty body yields an empty
                // string, and body stays null only when no stream was obtained.
                while ((read = reader.read(buffer)) != -1) {
                    result.append(buffer, 0, read);
                }
                response = result.toString();
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return new HttpResponse(response, statusCode);
    }
}
