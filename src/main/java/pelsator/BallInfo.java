package pelsator;

/**
 * This class instantiates the ball bean. It's used for dealing with ball.
 */

public class BallInfo extends DynamicObjectInfo {

    public BallInfo(ObjectInfo info) {
        super(info);
        setObjectName("ball");
    }

    public BallInfo(String name, int number){
        super(name, number);
    }

    /**
     * Overloads, not overrides, equals(Object); any BallInfo argument yields true.
     */
    public boolean equals(BallInfo bs) {
        return true;
    }
}
