/*
 * Listener type that DZonalPosition's then and else decision event sets use.
 */
package pelsator;

import java.util.EventListener;

/**
 * A decision listener
 */
public interface DecisionListener extends EventListener {
    public void decide(FunctionalityEvent fe);
}
