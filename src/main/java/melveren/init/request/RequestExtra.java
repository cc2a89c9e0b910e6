package melveren.init.request;

/**
 * Extra information passed along with a request.
 */
public class RequestExtra {
}
