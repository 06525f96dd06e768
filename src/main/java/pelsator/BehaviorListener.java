package pelsator;

import java.util.EventListener;

/**
 * This is a listener interface, which must be implemented by any class that wants
 * to process behavior events.
 */

public interface BehaviorListener extends EventListener{
    /**
     * Defines the functionality of the listener.
     */

    public void behave(FunctionalityEvent fe);
}
