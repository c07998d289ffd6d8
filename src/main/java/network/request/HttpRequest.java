/*
 * Concrete request type that fixes RequestBuilder's self type, so put chains return HttpRequest.
 */
package network.request;

public class HttpRequest extends RequestBuilder<HttpRequest> {
    public HttpRequest(String path) {
        super(path);
    }
}
