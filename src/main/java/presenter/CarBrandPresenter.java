package presenter;

/**
 * Presenter of the shop car-brand list (the fragment loads its brands itself; nothing is
 * delegated here yet).
 */
public class CarBrandPresenter {
}
