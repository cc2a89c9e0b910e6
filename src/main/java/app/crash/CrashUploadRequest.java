/*
 * Holds the settings of one upload request. A fluent builder creates it: each setter returns the
 * builder, and build() copies every field into a new request.
 */
package app.crash;

public class CrashUploadRequest {

    public static class HttpRequestBuilder {

        public String mMethod;
        public String mUrl;
        public boolean mRetry;

        public boolean mEncrypt;
        public byte[] mBody;

        public HttpRequestBuilder() {

        }

        public HttpRequestBuilder body(byte[] body) {
            mBody = body;
            return this;
        }

        public HttpRequestBuilder encrypt(boolean encrypt) {
            mEncrypt = encrypt;
            return this;
        }

        /**
         * build() also copies mMethod, but the builder has no setter for it, so it stays null
         * unless the public field is assigned directly.
         */
        public CrashUploadRequest build() {
            CrashUploadRequest request = new CrashUploadRequest();
            request.mUrl = mUrl;
            request.mMethod = mMethod;
            request.mRetry = mRetry;
            request.mEncrypt = mEncrypt;
            request.mBody = mBody;
            return request;
        }

        public HttpRequestBuilder retry(boolean retry) {
            mRetry = retry;
            return this;
        }

        public HttpRequestBuilder url(String url) {
            mUrl = url;
            return this;
        }
    }

    public String mMethod;
    public String mUrl;
    public boolean mRetry;

    public boolean mEncrypt;
    public byte[] mBody;

    public byte[] getBody() {
        return mBody;
    }

    public boolean isEncrypt() {
        return mEncrypt;
    }

    public String url() {
        return mUrl;
    }
}
