/*
 * Immutable pair of body text, possibly null, and HTTP status code, as returned by
 * HttpGetRequest.execute.
 */
package app.network;

/**
 * A simple HTTP response.
 */
public final class HttpResponse {

    public final String body;
    public final int statusCode;

    public HttpResponse(String body, int statusCode) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
