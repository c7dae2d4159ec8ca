package unnamed;

/**
 * Per-adapter object handed to the rows as their presenter variable; the row layouts take their
 * click handling from the list fragment, so it carries no members.
 */
public class MaterialItemPresenter {
}
