package engine;

/**
 * An internal {@link RuntimeException} used to indicate where an uncaught exception came from
 * non-Glide code.
 */
public final class NonGlideRuntimeException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible across class changes.
     */
    private static final long serialVersionUID = -7530898992688511851L;

    public NonGlideRuntimeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
