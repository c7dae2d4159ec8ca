package callback;

/**
 * Host of the DMP car picker's lists: asked to check the parameters of the given step before it
 * loads.
 */
public interface ParamsCheckCallback {
    void checkParams(int type, String extraParam);
}
