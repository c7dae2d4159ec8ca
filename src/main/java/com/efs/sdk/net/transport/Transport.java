/*
 * Declares the contract for a pluggable transport, which opens a stream for an id with an optional
 * content type, encoding and input stream, takes descriptor and response handlers, and can
 * describe itself and be closed; the nested interfaces expose an id, a label with a priority, and
 * response body, URL and MIME type.
 */
package com.efs.sdk.net.transport;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public interface Transport {
    @Nullable
    InputStream openStream(String id, @Nullable String contentType, @Nullable String encoding, @Nullable InputStream inputStream);

    void close();

    void setDescriptorHandler(TypedDescriptor descriptor);

    void setResponseHandler(Response response);

    String describe();

    public interface Identifiable {
        String getId();
    }

    public interface Descriptor {
        String getLabel();

        int getPriority();
    }

    public interface TypedDescriptor extends Descriptor {
    }

    public interface Response extends Identifiable {
        @Nullable
        byte[] readBody() throws IOException;

        String getUrl();

        String getMimeType();
    }
}
