/*
 * Wraps an OkHttp response body so that reading it reports progress. Type and length pass straight
 * through, while source() builds one buffered source over a counting ForwardingSource the first
 * time it is called. Each read adds its byte count to a running total and calls the listener with
 * that total, the body's length and whether the end was reached.
 */
package app.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that tells its listener how many bytes have been read while it is read.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onProgress(long readBytes, long totalBytes, boolean done);
    }

    private final ResponseBody responseBody;
    private final ProgressListener listener;
    /**
     * Created on the first source() call and reused after that, so every caller reads through the
     * same buffer and the same running total.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long total = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // End of stream (-1) adds nothing. For example, reads of 8192, then 100, then -1
                // report 8192, 8292, and finally 8292 with done true.
                total += read != -1 ? read : 0;
                if (listener != null) {
                    listener.onProgress(total, responseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
    }
}
