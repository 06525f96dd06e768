package pelsator;

import java.util.EventObject;

/**
 * An event of functionality
 */
public class FunctionalityEvent extends EventObject {
    /**
     * These are mutable, so every listener holding this event sees later setter changes.
     */
    private PlayerFoundation player;
    private Activity activity;
    private Input input;

    /**
     * Constructor 
     */
    public FunctionalityEvent(Object source)
    {
        // Leaves player, activity and input null.
        this(source, null, null, null);
    }

    /**
     * Constructor 
     */
    public FunctionalityEvent(Object source, PlayerFoundation player, Activity activity)
    {
        this(source, player, activity, null);
    }

    /**
     * Constructor
     */
    public FunctionalityEvent(Object source, PlayerFoundation player, Activity activity, Input input)
    {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);

        this.player = player;
        this.activity = activity;
        this.input = input;
    }

    /** set the player
        @param player -- the player */
    public void setPlayer(PlayerFoundation player)
    {
        this.player = player;
    }

    /** get the player
        @return player */
    public PlayerFoundation getPlayer()
    {
        return player;
    }

    /** set the activity
        @param activity -- the activity */
    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    /** get the activity 
        @return activity */
    public Activity getActivity()
    {
        return activity;
    }

    /** set the input
        @param input -- the input */
    public void setInput(Input input)
    {
        this.input = input;
    }

    /** get the input 
        @return input */
    public Input getInput()
    {
        return input;
    }
}
