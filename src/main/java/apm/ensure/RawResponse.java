/*
 * Holds a status code and raw body bytes; the getter returns the stored array itself, not a copy.
 */
package apm.ensure;

public class RawResponse {

	public int statusCode;
	public byte[] body;

	public RawResponse(int statusCode,byte[] body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public byte[] getBody() {
		return body;
	}
}
