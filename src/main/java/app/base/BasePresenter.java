package app.base;

/**
 * Base of the presenters; each keeps the view it reports to in its own field.
 */
public abstract class BasePresenter<V> {
}
