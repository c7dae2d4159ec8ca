/*
 * Has no members besides a private constructor, so it cannot be instantiated.
 */
package melririo;

public final class GuideUtils {
    private GuideUtils() {
    }
}
