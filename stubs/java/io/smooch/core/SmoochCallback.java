/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * Receives the outcome of an SDK call on the main thread.
 */
public interface SmoochCallback<T> {

    void run(Response<T> response);

    class Response<T> {
        private final String error;
        private final T data;

        Response(String error, T data) {
            this.error = error;
            this.data = data;
        }

        /**
         * Null when the call succeeded.
         */
        public String getError() {
            return error;
        }

        public T getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Response{error=" + error + ", data=" + data + "}";
        }
    }
}
