/*
 * Turns a soccer player's world model into RoboCup soccer-server commands. The lowest layer (move,
 * turn, dash, kick, catchBall, say, changeView, senseBody) formats command text and sends it
 * through the world model's dgWrapper. turn also updates the self object, and move, turn, dash and
 * kick keep the lastActionWasTurn flag. Skills such as dashToPoint, kickBallToPoint,
 * dribbleBallToPoint and shootBallToPoint work out turn angles and dash and kick powers from
 * position, heading, stamina and the ball's vector, and reach the server only through that layer.
 * The role methods ending in Activities each pick at most one skill per call from play mode, side
 * and ball position, using isClosestToBall and getCloseOpponents to decide whether to play the
 * ball. Their kickoff placement and zone positioning act only when the side is 'l'.
 */
package pelsator;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each instance serves one PlayerFoundation and carries two flags from call to call,
 * lastActionWasTurn and settled. The same instance therefore has to serve that player across
 * cycles, because dashToPoint reads both flags as left by earlier calls.
 */
public class RobocupUtilities implements Serializable
{
/* ********************************* instance variables  *********************************** */
  private PlayerFoundation agent;
  /**
   * Only turn sets this; move, dash and kick clear it. dashToPoint reads it so that a heading
   * still 10 to 45 degrees off after a turn leads to a dash instead of yet another turn.
   */
  private boolean lastActionWasTurn;
  /**
   * Set by dashToPoint with a radius once the player is within epsilonRadius-2 of its point, and
   * reset once it dashes again, so it settles until it is epsilonRadius away.
   */
  private boolean settled;
  

/* ********************************* instance methods  *********************************** */
  RobocupUtilities(PlayerFoundation agent)	  // let no one else create one
  {
    this.agent = agent;
    // Starting false means that the first dashToPoint call with the target 10 to 45 degrees off
    // the heading turns rather than dashes.
    lastActionWasTurn = false;
  }
  
/** dashToPoint: given x,y point co-ordinate, dash or turn towards given direction
*   @param    power     double representing agent's dash power
*   @param    point     Point2D object representing point in the field to move towards
*/ 
  public void dashToPoint(double power, Point2D.Double point)
  {
    // Sends exactly one turn or dash. A target off the field is first clamped onto the field edge.
    // Dash power is the smaller of the power that would cover the whole gap in one step and the
    // power that tops the speed up to player_speed_max. It is then capped by spare stamina and by
    // the caller's power.
    double x = point.getX();
    double y = point.getY();
    Point2D.Double selfLocation = agent.wm.self.getAbsoluteFieldPosition();
    double selfX = selfLocation.getX(), selfY = selfLocation.getY();
    // The field rectangle runs from -52.5 to 52.5 in x and from -34 to 34 in y, and only a target
    // outside it is altered.
    if (x>52.5 || x<-52.5 || y>34 || y<-34)
    {
      // When the target is off the field and the player is off the field as well, the call only
      // turns 90 degrees and returns, with no clamping and no dash.
      if (selfX>52.5 || selfX<-52.5 || selfY>34 || selfY<-34)
      { turn(90); return; }
      // Each axis is clamped on its own, so (60, 40) becomes (52.5, 34) and (10, -50) becomes (10,
      // -34), the nearest border point.
      if(x>52.5) { x=52.5; } else if(x<-52.5) { x=-52.5; }
      if(y>34) { y=34; } else if(y<-34) { y=-34; }
      point = new Point2D.Double(x,y);
    }
    // The vector runs from the current position to the possibly clamped target. Its angle decides
    // between turning and dashing, and its magnitude feeds the dash power.
    MathVector moveVct = new MathVector(selfLocation, point);
    double dir = agent.wm.self.getDirection();
    // Heading minus target angle; it is normalized further down before being compared with 45 and
    // 10 and before being used as the turn amount.
    double dirDiff = dir - moveVct.getAngle();
    double predictedSpeed;
    // The gap is scaled by 1000/simulator_step and compared with the speed headroom,
    // player_speed_max minus current speed. The smaller value is divided by dash_power_rate times
    // effort to turn a speed into a power. For example, with simulator_step 100, a gap of 0.5
    // gives 5 and a headroom of 0.8 gives 0.8. Dividing 0.8 by a rate times effort of 0.006 gives
    // about 133.
    double dashPower = Math.min(((moveVct.getMagnitude()*1000)/
                         WorldModel.cfgData.simulator_step), WorldModel.cfgData.player_speed_max-
                         agent.wm.self.getSense().getSpeed()) / (WorldModel.cfgData.dash_power_rate*
                         agent.wm.self.getSense().getEffort());
    // Caps the dash so stamina stays 100 above recover_dec_thr times stamina_max. When stamina is
    // already below that floor, the cap is negative and the next line turns it into 0, so the
    // player does not dash.
    if (dashPower>(agent.wm.self.getSense().getStamina()-(WorldModel.cfgData.recover_dec_thr*WorldModel.cfgData.stamina_max)-100))
    {dashPower=agent.wm.self.getSense().getStamina()-(WorldModel.cfgData.recover_dec_thr*WorldModel.cfgData.stamina_max)-100;}
    // The caller's power is the upper bound and 0 the lower one; the 133 of the example above
    // becomes 100 when power is 100.
    if (dashPower>power) {dashPower = power;} else if (dashPower<0) {dashPower = 0;}
    // Converts the final power back into the speed the dash adds: 100 times a rate times effort of
    // 0.006 gives 0.6.
    predictedSpeed = dashPower * WorldModel.cfgData.dash_power_rate * agent.wm.self.getSense().getEffort();
    MathVector agentVct = agent.wm.self.getPosition();
    // The predicted step has length predictedSpeed along the current heading dir and is added only
    // on the branches that actually dash.
    MathVector predictedVct= new MathVector(predictedSpeed, dir);
    // Brings dirDiff into the range -180 to 180, so 340 becomes -20 and the 45 and 10 degree tests
    // measure the shorter way round.
    if(dirDiff > 180){while(dirDiff > 180){dirDiff -= 360;}} // normalize the angle
    else if(dirDiff < -180){while(dirDiff < -180){dirDiff += 360;}} // normalize the angle
    // More than 45 degrees off: this cycle is spent turning only.
    if(Math.abs(dirDiff)>45) // if the point is far off the current heading
    {
	turn(dirDiff); // then turn towards the point
    } else 
    {
      // Less than 10 degrees off: the error is accepted and the player dashes on its current
      // heading.
      if (Math.abs(dirDiff) < 10) // check direction difference
      {
        dash(dashPower); // if low direction difference, then dash
	// Adds the predicted dash step to the vector that getPosition returned, the same bookkeeping
	// that kickBallToPoint does for the ball.
	agentVct.add(predictedVct);
      }
      else if (lastActionWasTurn) // check last action
      {
	// Between 10 and 45 degrees the choice depends on the previous command. For example, heading
	// 170 and target angle -170 give dirDiff 340, normalized to -20. If the previous command was a
	// turn, the player dashes; otherwise it sends turn(-20).
	dash(dashPower); // if last action was a turn, then dash
	agentVct.add(predictedVct);
      }
      else
      {
	// Turns by the whole remaining error; turn normalizes again, which changes nothing for a value
	// already between -180 and 180.
	turn(dirDiff); // else turn
      }
    }
  }

/** dashToPoint: given x,y point co-ordinate, dash or turn towards given direction
*   @param    power     double representing agent's dash power
*   @param    x/y       doubles representing x,y co-ords of point to move to
*/ 
  public void dashToPoint(double power, double x, double y)
  {
    // Only wraps the coordinates in a point; all logic is in the point version.
    dashToPoint(power, new Point2D.Double(x,y));
  }  
  
/** dashToPoint: given point, and epsilon radius, dash towards point or,
*   once within the radius, turn towards the ball
*   @param    power         power of dash
*   @param    point         the point to move to
*   @param    epsilonRadius radius of tolerance
*/       
  public void dashToPoint(double power, Point2D.Double point, double epsilonRadius)
  {
    // Adds hysteresis between epsilonRadius-2 and epsilonRadius. With radius 5, a player reaching
    // 2.5 settles and faces the ball, and drifting out to 4 it still only turns. At 5.5 it dashes
    // and loses settled, and on the way back it keeps dashing until it is under 3 again.
    BallInfo ballInfo = agent.wm.getBallInfo();
    Point2D.Double selfLocation = agent.wm.self.getAbsoluteFieldPosition();
    // Distance cannot be negative, so with epsilonRadius 2 or less this first test never passes.
    if ((distance(selfLocation, point) < epsilonRadius-2))
    {
      settled = true;
      // angleToDynamicObject gives the relative angle to the ball. With no ball seen, the player
      // turns 45 degrees on every call and so sweeps its view.
      if (ballInfo != null)
        turn(angleToDynamicObject(ballInfo));
      else
        turn(45);
    }
    else if ((distance(selfLocation, point) < epsilonRadius) && settled)
    {
      if (ballInfo != null)
        turn(angleToDynamicObject(ballInfo));
      else
        turn(45);
    }
    else
    {
      // Leaving the radius clears settled, so the player has to get back inside epsilonRadius-2
      // before it stops dashing again.
      settled = false;
      dashToPoint(power, point);
    }
  }
  
/** dashToPoint: given point, and epsilon radius, dash or turn towards point
*   @param    power         power of dash
*   @param    x, y          points to move to
*   @param    epsilonRadius radius of tolerance
*/ 
  public void dashToPoint(double power, double x, double y, double epsilonRadius)
  {
    // Only wraps the coordinates; the tolerance behaviour is in the point version.
    dashToPoint(power, new Point2D.Double(x,y), epsilonRadius);
  }
    
/** kickBallToPoint: given point, kick ball towards point
* @param    point    Point2D object of the point to kick towards
*/  
  public void kickBallToPoint(Point2D.Double point)
  {
    // Sends one kick whose power and direction aim the ball at point, or at the detour point
    // isStraightKick returns when the straight path runs too close to the player. Ball info from
    // the world model is required, because it is read before any check.
    BallInfo ballInfo = agent.wm.getBallInfo();
    ObjectInfo self = agent.wm.self;
    // The clearance is player_size plus ball_size plus 0.1, the distance the kick line has to keep
    // from the player's position.
    Point2D.Double endPoint = isStraightKick(point, WorldModel.cfgData.player_size +
                                             WorldModel.cfgData.ball_size + 0.1);
    // The ball's absolute relative direction and its distance lower the effective kick rate in the
    // formula below. A ball off to the side or deep in the kickable margin therefore needs more
    // power for the same result.
    double dirDiff = Math.abs(ballInfo.getDirection());
    double distToPlayer = ballInfo.getDistance();
    // Runs from the ball's field position to the kick point. Subtracting the ball's current
    // movement vector leaves only the change of velocity the kick has to supply.
    MathVector kickVct = new MathVector(ballInfo.getAbsoluteFieldPosition(), 
                                          endPoint);
    kickVct.subtract(ballInfo.getPosition());
    // Divides the needed change by 15 times the reduced rate times kick_power_rate. For example, a
    // ball straight ahead (dirDiff 0) at distance 0.35 with kickable_margin 0.7 gives 1 - 0 -
    // 0.125 = 0.875. The divisor is then 13.125 times kick_power_rate.
    double kickPower = kickVct.getMagnitude() / 
                       ((15 * (1-
                         (0.25*(dirDiff/180)) -
                         (0.25*(distToPlayer/(WorldModel.cfgData.kickable_margin))))) * WorldModel.cfgData.kick_power_rate);
    // The power is clamped to the range 1 to maxpower, so even a kick needing no change is sent
    // with power 1.
    if (kickPower > WorldModel.cfgData.maxpower) {kickPower = WorldModel.cfgData.maxpower;}
    if (kickPower<1) {kickPower = 1;}
    // The kick direction is relative to the player's heading, as heading minus vector angle; it is
    // normalized below and again inside kick.
    double dirOfPoint = self.getDirection() - kickVct.getAngle();
    // Adds what the kick gives the ball in a cycle, kickPower * kick_power_rate along kickVct, to
    // the ball's vector so later reasoning this cycle sees the kicked ball.
    kickVct.setMagnitude(kickPower * WorldModel.cfgData.kick_power_rate);
    if (agent.wm.getBallInfo() != null) {agent.wm.getBallInfo().getPosition().add(kickVct);}
    if(dirOfPoint > 180){while(dirOfPoint > 180){dirOfPoint -= 360;}} // normalize the angle
    else if(dirOfPoint < -180){while(dirOfPoint < -180){dirOfPoint += 360;}} // normalize the angle
    kick(kickPower, dirOfPoint);
  }
  
/** kickBallToPoint: given x,y point to kick towards
* @param    x,y      doubles representing the coordinates of the point to kick towards
*/   
  public void kickBallToPoint(double x, double y)
  {
    kickBallToPoint(new Point2D.Double(x, y));
  }
  
/** distance: given two points, return the distance between them
* @param    c1     the first point
* @param    c2     the second point
* @return double representing the Euclidian distance between them
*/
  public double distance(Point2D.Double c1, Point2D.Double c2)
  {
    // Plain Euclidean distance between two field points; the order of the arguments does not
    // matter.
    return Math.sqrt(((c1.getX()-c2.getX())*(c1.getX()-c2.getX()))+((c1.getY()-c2.getY())*
                      (c1.getY()-c2.getY())));
  }
  
  /**
   * Dribbles by kicking the ball a short way toward point when it is within kickable_area, and
   * otherwise by dashing to a spot behind it. turnTowardsOppositionGoal rotates the kick direction
   * by that many degrees.
   */
  public void dribbleBallToPoint(Point2D.Double point, double turnTowardsOppositionGoal)
  {
    // The kick target is set only player_speed_max beyond the ball's predicted point, so each kick
    // pushes the ball a short step instead of all the way to point.
    double agentSpeed2 = WorldModel.cfgData.player_speed_max;
    double playerRotation = turnTowardsOppositionGoal;
    BallInfo ballInfo = agent.wm.getBallInfo();
  
    // have to dribble ball to a point
    Point2D.Double predictedPointBall = ballInfo.getPosition().getEndPointLocation();
    AbsoluteMathVector kickVector= new AbsoluteMathVector(predictedPointBall, point);
    kickVector.addToAngle(playerRotation);
    kickVector.setMagnitude(agentSpeed2);
    Point2D.Double predictedPoint = kickVector.getEndPointLocation();
                             
    // The ball's distance compared with kickable_area decides between kicking now and walking up
    // to the ball.
    if (ballInfo.getDistance()<WorldModel.cfgData.kickable_area)
    {
      kickBallToPoint(predictedPoint);
    }
    else
    {
     // get behind the ball, on the side away from the target point
     predictedPointBall = ballInfo.getPosition().getEndPointLocation();
     AbsoluteMathVector reverseKickVector = 
          new AbsoluteMathVector(predictedPointBall, point);
     // The approach spot lies kickable_area from the ball's predicted point, on the side opposite
     // the target. With the ball at (0, 0), point at (10, 0) and kickable_area 1.085, the player
     // heads for (-1.085, 0).
     reverseKickVector.setMagnitude(WorldModel.cfgData.kickable_area);
     reverseKickVector.addToAngle(180);
     // Uses the dashToPoint without a radius at power 100, so the player keeps correcting on every
     // call until the ball is in range.
     dashToPoint(100, reverseKickVector.getEndPointLocation());
    }
  }
  
  public void dribbleBallToPoint(double x, double y)
  {
    // Primitive coordinates with no rotation.
    dribbleBallToPoint(new Point2D.Double(x, y));
  }
  
  public void dribbleBallToPoint(Double x, Double y)
  {
    // Boxed coordinates are unboxed with doubleValue, so a null argument throws
    // NullPointerException.
    dribbleBallToPoint(new Point2D.Double(x.doubleValue(), y.doubleValue()));
  }
  
  public void dribbleBallToPoint(Point2D.Double point)
  {
    // Dribbles straight at point, with a rotation of 0 degrees.
    dribbleBallToPoint(point, 0);
  }
  
/** shootBallToPoint: shoots ball to point, or moves behind the ball if it is not kickable
* @param    point                      the point to shoot towards
* @param    turnTowardsOppositionGoal  angle added to the kick direction
*/
  public void shootBallToPoint(Point2D.Double point, double turnTowardsOppositionGoal)
  {
    // Works like dribbleBallToPoint, except that the kick target is pushed out to at least 100
    // along the rotated direction. A near point therefore still gets a long kick, and
    // kickBallToPoint caps its power at maxpower.
    double agentSpeed2 = 100;
    double playerRotation = turnTowardsOppositionGoal;
    BallInfo ballInfo = agent.wm.getBallInfo();
                             
    Point2D.Double predictedPointBall = ballInfo.getPosition().getEndPointLocation();
    AbsoluteMathVector kickVector= new AbsoluteMathVector(predictedPointBall, point);
    
    kickVector.addToAngle(playerRotation);
    // Only lengthens the vector: a point 20 away becomes a target 100 away on the same line, while
    // a point 150 away is kept.
    if (kickVector.getMagnitude() < agentSpeed2) {kickVector.setMagnitude(agentSpeed2);}
    Point2D.Double predictedPoint = kickVector.getEndPointLocation();
                             
    // When the ball is out of kickable_area, the player approaches behind it exactly as in
    // dribbleBallToPoint.
    if (ballInfo.getDistance()<WorldModel.cfgData.kickable_area)
    {
      kickBallToPoint(predictedPoint);
    }
    else
    {
      // get behind the ball, on the side away from the target point
      predictedPointBall = ballInfo.getPosition().getEndPointLocation();
      AbsoluteMathVector reverseKickVector = 
           new AbsoluteMathVector(predictedPointBall, point);
      reverseKickVector.setMagnitude(WorldModel.cfgData.kickable_area);
      reverseKickVector.addToAngle(180);
      dashToPoint(100, reverseKickVector.getEndPointLocation());
    }
  }
  
  public void shootBallToPoint(Point2D.Double point)
  {
    // Shoots straight at point, with a rotation of 0 degrees.
    shootBallToPoint(point, 0);
  }
  
  public void shootBallToPoint(double x, double y)
  {
    // Primitive coordinates with no rotation.
    shootBallToPoint(new Point2D.Double(x, y));
  }
  
  public void shootBallToPoint(Double x, Double y)
  {
    // Boxed coordinates are unboxed with doubleValue, so a null argument throws
    // NullPointerException.
    shootBallToPoint(new Point2D.Double(x.doubleValue(), y.doubleValue()));
  }
  
  /** isStraightKick: returns the point to kick towards so the ball does not pass
 *   through the player; the given point if the kick line is clear
* @param    point2   the point to kick towards
* @param    margin   minimum distance the kick line must keep from the player
* @return   the point to kick towards                                          */
  public Point2D.Double isStraightKick(Point2D.Double point2, double margin)
  {
    // Returns point2 unless the path from the ball toward it would pass within margin of the
    // player, in which case it returns a point margin away from the player. kickBallToPoint passes
    // its clearance as margin.
    DynamicObjectInfo agentInfo = agent.wm.self;
    BallInfo ballInfo = agent.wm.getBallInfo();
    Point2D.Double selfLocation = agentInfo.getAbsoluteFieldPosition();
    Point2D.Double point1 = selfLocation;
    MathVector point1ToPoint2Vector = new MathVector(point1, point2);
    AbsoluteMathVector ballPoint1Vector = 
           new AbsoluteMathVector(ballInfo.getAbsoluteFieldPosition(), point2);
    // Law of cosines with a = player-to-target, b = ball-to-target and c = ball distance: (a² - b²
    // - c²) / (-2bc) is the cosine of the angle at the ball between its lines to the player and to
    // the target.
    double angleAtPoint1 = Math.acos(
            ((point1ToPoint2Vector.getMagnitude()*point1ToPoint2Vector.getMagnitude())-
            (ballPoint1Vector.getMagnitude()*ballPoint1Vector.getMagnitude())-
            (ballInfo.getDistance()*ballInfo.getDistance())) /
            (-2*ballInfo.getDistance()*ballPoint1Vector.getMagnitude()));
    // If the ball distance or the ball-to-target length is zero, the ratio is not finite and acos
    // returns NaN. NaN > 85 is false, so the closest-point check below runs.
    double degrees = Math.abs(Math.toDegrees(angleAtPoint1));
    // Above 85 degrees, the player is not on the target's side of the ball; a player directly
    // behind the ball gives 180. The ball then moves away from the player and point2 is kept.
    if (degrees > 85)
    { return point2; }
    // getClosestPoint of the ball-to-target vector, taken for the player's position, gives the
    // candidate point near the player.
    Point2D.Double kickPoint = ballPoint1Vector.getClosestPoint(point1);
    // A candidate within margin is pushed out along the player-to-candidate direction to exactly
    // margin. With margin 1.0, a candidate 0.4 away becomes a point 1.0 away in the same
    // direction. A candidate farther than margin leaves point2 unchanged.
    if (distance(kickPoint, point1) <= margin)
    {
      AbsoluteMathVector pointVector = new AbsoluteMathVector(point1, kickPoint);
      pointVector.setMagnitude(margin);
      kickPoint = pointVector.getEndPointLocation();
      return kickPoint;
    }
    else
    {
      return point2;
    }
  }
  
  /** findInterceptPoint: given self and ball info, 
   * return calculated point of interception */
  public Point2D.Double findInterceptPoint(SelfInfo agentInfo, BallInfo ballInfo)
  {
    // Steps the ball forward one cycle at a time from its predicted position, while the player's
    // reach grows linearly from its own predicted position. The result is the ball's position at
    // the first step where the reach covers the gap, or after 50 steps. The player's position
    // stays fixed throughout.
    int time = 0;
    Point2D.Double ballLocation = ballInfo.getPredictedFieldPosition();
    Point2D.Double agentLocation = agentInfo.getPredictedFieldPosition();
    double ballX = ballLocation.getX();
    double ballY = ballLocation.getY();
    double agentX = agentLocation.getX();
    double agentY = agentLocation.getY();
    double distanceDiff = Math.sqrt((ballX-agentX)*(ballX-agentX)+(ballY-agentY)*(ballY-agentY));
    // The ball's step per cycle on the field is its movement in the world model, which already
    // holds the player's own movement; from the predicted position it has decayed once more.
    double deltaVx = ballInfo.getPosition().getX()*WorldModel.cfgData.ball_decay;
    double deltaVy = ballInfo.getPosition().getY()*WorldModel.cfgData.ball_decay;
    // Reach after time steps is player_speed_max times time times simulator_step / 100. With speed
    // 1.0, step 100 and a still ball 3 away, the loop runs for time 0, 1 and 2 and stops at 3
    // because 3 > 3 is false. The result is then the ball's predicted position.
    while (distanceDiff>((WorldModel.cfgData.player_speed_max*time)*WorldModel.cfgData.simulator_step)/100 && time < 50)
    {
      ballX += deltaVx;
      ballY += deltaVy;
      // Decay is applied after the move, so step k moves the ball by the first delta times
      // ball_decay to the power k.
      deltaVx *= WorldModel.cfgData.ball_decay;
      deltaVy *= WorldModel.cfgData.ball_decay;
      distanceDiff = Math.sqrt((ballX-agentX)*(ballX-agentX)+(ballY-agentY)*(ballY-agentY));
      time++;
    }
    // Once the 50-step limit stops the loop, this is simply where the ball is after 50 steps,
    // whether or not the player could reach it.
    return new Point2D.Double(ballX, ballY);
  }
  
  /**
   * Branch order matters. A catchable ball in a free kick comes first. Then a ball in play near
   * the goal, then kickoff and goal positioning, then the goal kick, then guarding. Without ball
   * info only the positioning and the guarding, which searches for the ball, apply.
   */
  public void goalieActivities()
  {
    // Here agent is the player's own info, which shadows the field; this.agent is the
    // PlayerFoundation. The same shadowing holds in every role method below.
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    // catchable_area_l serves as the radius for this free-kick case, and only side 'l' acts on it.
    if (ballInfo != null && ballInfo.getDistance() < WorldModel.cfgData.catchable_area_l && this.agent.wm.isPlayMode("free_kick") )
    {
      if ((this.agent.wm.getSide() == 'l'))
      {
        // Inside the band where y is between -18 and 18, the goalie moves to (-36.5, 20) or
        // (-36.5, -20), each with probability about one half. Outside it, it kicks toward x 0 at
        // its own y.
        if (agent.getAbsoluteFieldPosition().getY()< 18 &&
            agent.getAbsoluteFieldPosition().getY()> -18)
        {
          if (Math.random() > 0.5)
          { move(-36.5, 20); } else { move(-36.5, -20); }
        } else { shootBallToPoint(0, agent.getAbsoluteFieldPosition().getY()); }
      }
    }
    else if (ballInfo != null && ((ballInfo.getDistance() < 10) || isClosestToBall()) && 
         this.agent.wm.inDefensiveHighAlertArea(agent) && this.agent.wm.isPlayMode("play_on"))
    {
      // Catching needs the ball within catchable_area_l and inPlayerZone true for the ball;
      // otherwise the ball is cleared toward x 0 at the goalie's own y.
      if (ballInfo.getDistance() < WorldModel.cfgData.catchable_area_l && this.agent.inPlayerZone(ballInfo))
      {
        // The catch direction is the ball's direction as BallInfo reports it.
        catchBall(ballInfo.getDirection());
      }
      else
      {
        shootBallToPoint(0.0, agent.getAbsoluteFieldPosition().getY());
      }
    } else if (this.agent.wm.isPlayMode("before_kickoff") ||
               this.agent.wm.isPlayMode("goal_l") ||
               this.agent.wm.isPlayMode("goal_r"))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The accepted box spans x from -49 to -45 and y from -2 to 2. At (-47, 1) the goalie
        // sends a zero turn; at (-44, 0) it moves to (-48, 0).
        if (agent.getAbsoluteFieldPosition().getY() > 2 ||
            agent.getAbsoluteFieldPosition().getY() < -2 ||
            agent.getAbsoluteFieldPosition().getX() > -45 ||
            agent.getAbsoluteFieldPosition().getX() < -49)
        { move(-48, 0); } else { turn(0); }
      }
    } else if (ballInfo != null && this.agent.wm.isPlayMode("goal_kick"))
    {
      // A goal kick is cleared toward x 0 at the ball's own y.
      shootBallToPoint(0, ballInfo.getAbsoluteFieldPosition().getY());
    } else if (this.agent.wm.getSide() == 'l')
    {
      if (ballInfo == null)
      {
        // With no ball seen, the goalie returns to (-46, 0) within a radius of 4 until it is
        // inside the left high alert area, then turns 45 degrees per call to search.
        if (!this.agent.wm.inLeftHighAlertArea(agent))
        {
          dashToPoint(100,new Point2D.Double(-46.0, 0.0), 4.0);
        } else
        {
          turn(45);
        }
      } else if (ballInfo.getAbsoluteFieldPosition().getX()<-46)
      {
        // A ball deeper than x -46 is followed in x, while y is divided by 3 to stay near the
        // centre: a ball at (-50, 9) sends the goalie toward (-50, 3).
        dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),
                    ballInfo.getAbsoluteFieldPosition().getY()/3), 4.0);
      } else
      {
        // Otherwise x is held at -46: a ball at (-30, 12) gives (-46, 4).
        dashToPoint(100, new Point2D.Double(-46.0, ballInfo.getAbsoluteFieldPosition().getY()/3), 4.0);
      }
    }
  }
  
  public void dtlActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    getCloseOpponents(10);
    
    // Kickoff and goal modes: move to the home spot (-36.5, 20) when more than 2 away, otherwise
    // send a zero turn.
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-36.5, 20)) > 2)
        { move(-36.5, 20); } else { turn(0); }
      }
    } else if (ballInfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // Plays the ball when it is within 10, when this player is closest, or when the ball is in
      // the defensive high alert area, but only if the player itself is in its zone. The ball is
      // then kicked 30 further along x from where it lies.
      if (((ballInfo.getDistance() < 10) || isClosestToBall() || this.agent.wm.inDefensiveHighAlertArea(ballInfo)) && this.agent.inPlayerZone(agent))
      {
        shootBallToPoint(new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()+30,
                         ballInfo.getAbsoluteFieldPosition().getY()));
      }
      else if (this.agent.wm.getSide() == 'l')
      {
        // The positioning table uses x bands below -40, below -10, below 0 and the rest, each with
        // its own y rule, all within radius 5.
        if (ballInfo.getAbsoluteFieldPosition().getX()<-40)
        {
          // For a deep ball the player keeps the ball's x, and y follows this rule: above 25 gives
          // 20, 15 to 25 gives y - 5, 0 to 15 gives y, and anything lower gives 0. So (-45, 30)
          // gives (-45, 20) and (-45, -8) gives (-45, 0).
          if (ballInfo.getAbsoluteFieldPosition().getY()>25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),20), 5);
          } 
          else if (ballInfo.getAbsoluteFieldPosition().getY()>15)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()-5), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>0)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),0), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<-10)
        {
          // The same y rule with x held at -40: a ball at (-20, 18) gives (-40, 13).
          if (ballInfo.getAbsoluteFieldPosition().getY()>25)
          {
            dashToPoint(100, new Point2D.Double(-40,20), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>15)
          {
            dashToPoint(100, new Point2D.Double(-40,ballInfo.getAbsoluteFieldPosition().getY()-5), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>0)
          {
            dashToPoint(100, new Point2D.Double(-40,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-40,0), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<0)
        {
          // The player stays 30 behind the ball with y clamped between 10 and 20: (-5, 3) gives
          // (-35, 10).
          if (ballInfo.getAbsoluteFieldPosition().getY()>20)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,20), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,10), 5);
          }
        }
        else
        {
          // A ball at x 0 or beyond sends the player to the fixed spot (-30, 20).
          dashToPoint(100, new Point2D.Double(-30,20), 5);
        }
      }
    }
  }
  
  public void dblActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    getCloseOpponents(10);
    
    // The home spot is (-36.5, -20), mirroring dtlActivities in y.
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-36.5, -20)) > 2)
        { move(-36.5, -20); } else { turn(0); }
      }
    } else if (ballInfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same play-the-ball test as in dtlActivities.
      if (((ballInfo.getDistance() < 10) || isClosestToBall() || this.agent.wm.inDefensiveHighAlertArea(ballInfo)) && this.agent.inPlayerZone(agent))
      {
        shootBallToPoint(new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()+30,
                         ballInfo.getAbsoluteFieldPosition().getY()));
      }
      else if (this.agent.wm.getSide() == 'l')
      {
        if (ballInfo.getAbsoluteFieldPosition().getX()<-40)
        {
          // This mirrors the dtl table in y: a ball at (-45, -30) gives (-45, -20), and (-45, -18)
          // gives (-45, -13).
          if (ballInfo.getAbsoluteFieldPosition().getY()<-25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),-20), 5);
          } 
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-15)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()+5), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<0)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),0), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<-10)
        {
          // x is held at -40: a ball at (-20, -18) gives (-40, -13).
          if (ballInfo.getAbsoluteFieldPosition().getY()<-25)
          {
            dashToPoint(100, new Point2D.Double(-40,-20), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-15)
          {
            dashToPoint(100, new Point2D.Double(-40,ballInfo.getAbsoluteFieldPosition().getY()+5), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<0)
          {
            dashToPoint(100, new Point2D.Double(-40,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-40,0), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<0)
        {
          // y is clamped between -20 and -10, 30 behind the ball: (-5, 3) gives (-35, -10).
          if (ballInfo.getAbsoluteFieldPosition().getY()<-20)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,-20), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-30,-10), 5);
          }
        }
        else
        {
          // A ball at x 0 or beyond sends the player to (-30, -20).
          dashToPoint(100, new Point2D.Double(-30,-20), 5);
        }
      }
    }
  }
  
  public void mtldActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-15, 15), with the same move-or-zero-turn rule.
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-15.0, 15.0)) > 2)
        { move(-15.0, 15.0); } else { turn(0); }
      }
    } else if (ballInfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The player dribbles only when it is near or closest, the ball is outside the defensive
      // high alert area and in the player's zone, and no opponent is within 10. getCloseOpponents
      // never returns less than zero, so the last test means exactly zero.
      if (((ballInfo.getDistance() < 10) || isClosestToBall()) && !this.agent.wm.inDefensiveHighAlertArea(ballInfo) && this.agent.inPlayerZone(ballInfo) && closeOpponents <= 0)
      {
        // The dribble target lies 10 ahead of the ball in x, at the ball's y.
        dribbleBallToPoint(new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()+10,
                           ballInfo.getAbsoluteFieldPosition().getY()));
      }
      else if ((ballInfo.getDistance() < 10) || isClosestToBall())
      {
        // Near or closest but the dribble conditions fail: on side 'l' the player kicks toward a
        // point 30 ahead of its own position.
        if (this.agent.wm.getSide() == 'l')
        {
          shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
        }
      }
      else if (this.agent.wm.getSide() == 'l')
      {
        // x bands are below -20, below -5 and below 25, with the ball's y clamped between 5 and 25
        // in each. A ball at x 25 or beyond sends the player to (10, 15).
        if (ballInfo.getAbsoluteFieldPosition().getX()<-20)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()>25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),25), 5);
          } 
          else if (ballInfo.getAbsoluteFieldPosition().getY()>5)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),5), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<-5)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()>25)
          {
            dashToPoint(100, new Point2D.Double(-20,25), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>5)
          {
            dashToPoint(100, new Point2D.Double(-20,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-20,5), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<25)
        {
          // The player stays 15 behind the ball: (10, 30) gives (-5, 25) and (10, 2) gives (-5,
          // 5).
          if (ballInfo.getAbsoluteFieldPosition().getY()>25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,25), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()>5)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,5), 5);
          }
        }
        else
        {
          dashToPoint(100, new Point2D.Double(10,15), 5);
        }
      }
    }
  }
  
  public void mbldActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-15, -15), mirroring mtldActivities in y.
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-15.0, -15.0)) > 2)
        { move(-15.0, -15.0); } else { turn(0); }
      }
    } else if (ballInfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same dribble, shoot and positioning order as mtldActivities.
      if (((ballInfo.getDistance() < 10) || isClosestToBall()) && !this.agent.wm.inDefensiveHighAlertArea(ballInfo) && this.agent.inPlayerZone(ballInfo) && closeOpponents <= 0)
      {
        dribbleBallToPoint(new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()+10,
                           ballInfo.getAbsoluteFieldPosition().getY()));
      }
      else if ((ballInfo.getDistance() < 10) || isClosestToBall())
      {
        if (this.agent.wm.getSide() == 'l')
        {
          shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
        }
      }
      else if (this.agent.wm.getSide() == 'l')
      {
        // The mirrored table clamps y between -25 and -5; a ball at x 25 or beyond gives (10,
        // -15).
        if (ballInfo.getAbsoluteFieldPosition().getX()<-20)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()<-25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),-25), 5);
          } 
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-5)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),-5), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<-5)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()<-25)
          {
            dashToPoint(100, new Point2D.Double(-20,-25), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-5)
          {
            dashToPoint(100, new Point2D.Double(-20,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-20,-5), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<25)
        {
          // A ball at (10, -30) gives (-5, -25), and (10, 0) gives (-5, -5).
          if (ballInfo.getAbsoluteFieldPosition().getY()<-25)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,-25), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-5)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-15,-5), 5);
          }
        }
        else
        {
          dashToPoint(100, new Point2D.Double(10,-15), 5);
        }
      }
    }
  }
  
  public void mcdActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    BallInfo ballInfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-25, 0) on the centre line.
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-25, 0.0)) > 2)
        { move(-25, 0.0); } else { turn(0); }
      }
    } else if (ballInfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same dribble, shoot and positioning order as mtldActivities.
      if (((ballInfo.getDistance() < 10) || isClosestToBall()) && !this.agent.wm.inDefensiveHighAlertArea(ballInfo) && this.agent.inPlayerZone(ballInfo) && closeOpponents <= 0)
      {
        dribbleBallToPoint(new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()+10,
                           ballInfo.getAbsoluteFieldPosition().getY()));
      }
      else if ((ballInfo.getDistance() < 10) || isClosestToBall())
      {
        if (this.agent.wm.getSide() == 'l')
        {
          shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
        }
      }
      else if (this.agent.wm.getSide() == 'l')
      {
        // Every band clamps y between -10 and 10. Below x -25 the player follows the ball's x,
        // below -5 it holds x -25, and below 20 it stays 20 behind the ball.
        if (ballInfo.getAbsoluteFieldPosition().getX()<-25)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()>10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),10), 5);
          } 
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),-10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX(),ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<-5)
        {
          if (ballInfo.getAbsoluteFieldPosition().getY()>10)
          {
            dashToPoint(100, new Point2D.Double(-25,10), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-10)
          {
            dashToPoint(100, new Point2D.Double(-25,-10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-25,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
        }
        else if (ballInfo.getAbsoluteFieldPosition().getX()<20)
        {
          // A ball at (5, -14) gives (-15, -10).
          if (ballInfo.getAbsoluteFieldPosition().getY()>10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-20,10), 5);
          }
          else if (ballInfo.getAbsoluteFieldPosition().getY()<-10)
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-20,-10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballInfo.getAbsoluteFieldPosition().getX()-20,ballInfo.getAbsoluteFieldPosition().getY()), 5);
          }
        }
        else
        {
          // A ball at x 20 or beyond sends the player to (0, 0).
          dashToPoint(100, new Point2D.Double(0,0), 5);
        }
      }
    }
  }
  
  public void mcoActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    DynamicObjectInfo ballinfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-1, 0).
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-1.0, 0.0)) > 2)
        { move(-1.0, 0.0); } else { turn(0); }
      }
    } else if (ballinfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // Closest with at least one opponent within 10 means kick rather than dribble. Since
      // isClosestToBall is false for a ball more than 20 away, a distant ball never triggers this
      // branch.
      if ((isClosestToBall()) && closeOpponents > 0)
      {
        if ( this.agent.wm.getSide() == 'l')
        {
          // Below x 25 the player kicks toward a point 30 ahead of itself, otherwise toward the
          // static point "goal r".
          if (agent.getAbsoluteFieldPosition().getX() <25)
          {
            shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
          }
          else
          {
            shootBallToPoint(getPoint("goal r"));
          }
        }
      }
      else if (isClosestToBall())
      {
        // Closest with no opponent near: dribble 10 ahead of the ball below x 25, otherwise toward
        // "goal r". This branch does not check the side.
        if (agent.getAbsoluteFieldPosition().getX() <25)
        {
          dribbleBallToPoint(new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+10, ballinfo.getAbsoluteFieldPosition().getY()));
        }
        else
        {
          dribbleBallToPoint(getPoint("goal r"));
        }
      }
      else if ( this.agent.wm.getSide() == 'l')
      {
        // For a ball beyond x -10 the player follows its x. y snaps to 10 above 15, to -10 below
        // -15, and to 0 in between, so a ball at (5, 20) gives (5, 10). Otherwise x is held at -10
        // with the same y snapping.
        if (ballinfo.getAbsoluteFieldPosition().getX() > -10)
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() > 15)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX(), 10), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() < -15)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX(), -10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX(), 0), 5);
          }
        }
        else
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() > 15)
          {
            dashToPoint(100, new Point2D.Double(-10, 10), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() < -15)
          {
            dashToPoint(100, new Point2D.Double(-10, -10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(-10, 0), 5);
          }
        }
      }
    }
   
  }
  
  public void mtroActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    DynamicObjectInfo ballinfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-1, 20).
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-1.0, 20.0)) > 2)
        { move(-1.0, 20.0); } else { turn(0); }
      }
    } else if (ballinfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same kick-or-dribble order as mcoActivities.
      if ((isClosestToBall()) && closeOpponents > 0)
      {
        if ( this.agent.wm.getSide() == 'l')
        {
          if (agent.getAbsoluteFieldPosition().getX() <25)
          {
            shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
          }
          else
          {
            shootBallToPoint(getPoint("goal r"));
          }
        }
      }
      else if (isClosestToBall())
      {
        if (agent.getAbsoluteFieldPosition().getX() <25)
        {
          dribbleBallToPoint(new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+10, ballinfo.getAbsoluteFieldPosition().getY()));
        }
        else
        {
          dribbleBallToPoint(getPoint("goal r"));
        }
      }
      else if ( this.agent.wm.getSide() == 'l')
      {
        // Beyond x 15, x is fixed at 30 and y is at least 17: a ball at (20, 25) gives (30, 25).
        if (ballinfo.getAbsoluteFieldPosition().getX() > 15)
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() > 17)
          {
            dashToPoint(100, new Point2D.Double(30, ballinfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(30, 17), 5);
          }
        }
        else if (ballinfo.getAbsoluteFieldPosition().getX() > -30)
        {
          // Beyond x -30, the player runs 15 ahead of the ball with y at least 17: (0, 5) gives
          // (15, 17).
          if (ballinfo.getAbsoluteFieldPosition().getY() > 17)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+15, ballinfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+15, 17), 5);
          }
        }
        else
        {
          // A ball at x -30 or less sends the player to (-15, 20).
          dashToPoint(100, new Point2D.Double(-15, 20), 5);
        }
      }
    }
   
  }
  
  public void mbroActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    DynamicObjectInfo ballinfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-1, -20), mirroring mtroActivities in y.
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-1.0, -20.0)) > 2)
        { move(-1.0, -20.0); } else { turn(0); }
      }
    } else if (ballinfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same kick-or-dribble order as mcoActivities.
      if ((isClosestToBall()) && closeOpponents > 0)
      {
        if ( this.agent.wm.getSide() == 'l')
        {
          if (agent.getAbsoluteFieldPosition().getX() <25)
          {
            shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
          }
          else
          {
            shootBallToPoint(getPoint("goal r"));
          }
        }
      }
      else if (isClosestToBall())
      {
        if (agent.getAbsoluteFieldPosition().getX() <25)
        {
          dribbleBallToPoint(new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+10, ballinfo.getAbsoluteFieldPosition().getY()));
        }
        else
        {
          dribbleBallToPoint(getPoint("goal r"));
        }
      }
      else if ( this.agent.wm.getSide() == 'l')
      {
        if (ballinfo.getAbsoluteFieldPosition().getX() > 15)
        {
          // Beyond x 15, x is fixed at 30 and y is at most -17: a ball at (20, -25) gives (30,
          // -25), and (20, 0) gives (30, -17).
          if (ballinfo.getAbsoluteFieldPosition().getY() < -17)
          {
            dashToPoint(100, new Point2D.Double(30, ballinfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(30, -17), 5);
          }
        }
        else if (ballinfo.getAbsoluteFieldPosition().getX() > -30)
        {
          // Beyond x -30, the player runs 15 ahead of the ball with y at most -17: (0, 5) gives
          // (15, -17).
          if (ballinfo.getAbsoluteFieldPosition().getY() < -17)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+15, ballinfo.getAbsoluteFieldPosition().getY()), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+15, -17), 5);
          }
        }
        else
        {
          dashToPoint(100, new Point2D.Double(-15, -20), 5);
        }
      }
    }
   
  }
  
  public void otrActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    DynamicObjectInfo ballinfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-1, -10).
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-1, -10.0)) > 2)
        { move(-1, -10.0); } else { turn(0); }
      }
    } else if (ballinfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same kick-or-dribble order as mcoActivities.
      if ((isClosestToBall()) && closeOpponents > 0)
      {
        if ( this.agent.wm.getSide() == 'l')
        {
          if (agent.getAbsoluteFieldPosition().getX() <25)
          {
            shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
          }
          else
          {
            shootBallToPoint(getPoint("goal r"));
          }
        }
      }
      else if (isClosestToBall())
      {
        if (agent.getAbsoluteFieldPosition().getX() <25)
        {
          dribbleBallToPoint(new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+10, ballinfo.getAbsoluteFieldPosition().getY()));
        }
        else
        {
          dribbleBallToPoint(getPoint("goal r"));
        }
      }
      else if ( this.agent.wm.getSide() == 'l')
      {
        // Beyond x 15, x is fixed at 40. y is the ball's y minus 5 above 17, 10 above -10, and 0
        // otherwise: (20, 20) gives (40, 15), (20, 0) gives (40, 10) and (20, -15) gives (40, 0).
        if (ballinfo.getAbsoluteFieldPosition().getX() > 15)
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() > 17)
          {
            dashToPoint(100, new Point2D.Double(40, ballinfo.getAbsoluteFieldPosition().getY()-5), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() > -10)
          {
            dashToPoint(100, new Point2D.Double(40, 10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(40, 0), 5);
          }
        }
        else if (ballinfo.getAbsoluteFieldPosition().getX() > -25)
        {
          // Beyond x -25, the player runs 25 ahead of the ball with the same y rule: (-5, 20)
          // gives (20, 15).
          if (ballinfo.getAbsoluteFieldPosition().getY() > 17)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, ballinfo.getAbsoluteFieldPosition().getY()-5), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() > -10)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, 10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, 0), 5);
          }
        }
        else
        {
          // A ball at x -25 or less sends the player to (0, 10).
          dashToPoint(100, new Point2D.Double(0, 10), 5);
        }
      }
    }
  }
  
  public void obrActivities()
  {
    DynamicObjectInfo agent = this.agent.wm.self;
    DynamicObjectInfo ballinfo = this.agent.wm.getBallInfo();
    int closeOpponents = getCloseOpponents(10);
    
    if(this.agent.wm.isPlayMode("before_kickoff") || (this.agent.wm.isPlayMode("goal")))
    {
      if (this.agent.wm.getSide() == 'l')
      {
        // The home spot is (-1, 10).
        if (distance(agent.getAbsoluteFieldPosition(), new Point2D.Double(-1, 10.0)) > 2)
        { move(-1, 10.0); } else { turn(0); }
      }
    } else if (ballinfo == null)
    {
      turn(45); // an unseen ball is searched for
    } else
    {
      // The same kick-or-dribble order as mcoActivities.
      if ((isClosestToBall()) && closeOpponents > 0)
      {
        if ( this.agent.wm.getSide() == 'l')
        {
          if (agent.getAbsoluteFieldPosition().getX() <25)
          {
            shootBallToPoint(new Point2D.Double(agent.getAbsoluteFieldPosition().getX()+30, agent.getAbsoluteFieldPosition().getY()));
          }
          else
          {
            shootBallToPoint(getPoint("goal r"));
          }
        }
      }
      else if (isClosestToBall())
      {
        if (agent.getAbsoluteFieldPosition().getX() <25)
        {
          dribbleBallToPoint(new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+10, ballinfo.getAbsoluteFieldPosition().getY()));
        }
        else
        {
          dribbleBallToPoint(getPoint("goal r"));
        }
      }
      else if ( this.agent.wm.getSide() == 'l')
      {
        // This mirrors the otr table in y: (20, -20) gives (40, -15), (20, 5) gives (40, -10) and
        // (20, 12) gives (40, 0).
        if (ballinfo.getAbsoluteFieldPosition().getX() > 15)
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() < -17)
          {
            dashToPoint(100, new Point2D.Double(40, ballinfo.getAbsoluteFieldPosition().getY()+5), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() < 10)
          {
            dashToPoint(100, new Point2D.Double(40, -10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(40, 0), 5);
          }
        }
        else if (ballinfo.getAbsoluteFieldPosition().getX() > -25)
        {
          if (ballinfo.getAbsoluteFieldPosition().getY() < -17)
          {
            // Beyond x -25, the player runs 25 ahead of the ball: (-5, -20) gives (20, -15).
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, ballinfo.getAbsoluteFieldPosition().getY()+5), 5);
          }
          else if (ballinfo.getAbsoluteFieldPosition().getY() < 10)
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, -10), 5);
          }
          else
          {
            dashToPoint(100, new Point2D.Double(ballinfo.getAbsoluteFieldPosition().getX()+25, 0), 5);
          }
        }
        else
        {
          // A ball at x -25 or less sends the player to (0, -10).
          dashToPoint(100, new Point2D.Double(0, -10), 5);
        }
      }
    }
  }
  
  /*
    counts players inside the rectangle spanned by the two corners;
    y-coordinates must be given with greater upper restrictions
  */
  public int playersInRect(double upperX, double upperY,
                            double lowerX, double lowerY,
                            ArrayList dynObjs,
                            boolean team,
                            String teamName)
  {
    int playerCount = 0;
    String filter = "[pP]layer.*";
    if (team)
    { filter = "[pP]layer "+teamName; }
    // The rectangle starts at (upperX, lowerY) with width lowerX - upperX and height upperY -
    // lowerY, so (-10, 20, 10, -20) covers x from -10 to 10 and y from -20 to 20. If upperX is the
    // larger x, the width is negative and Rectangle2D contains nothing. Left and bottom edges
    // count as inside; right and top edges do not.
    RectangularShape rect = new Rectangle2D.Double(upperX, lowerY, lowerX-upperX, upperY-lowerY);
    FilteredIterator iter = new FilteredIterator(dynObjs.iterator(), filter);
    while(iter.hasNext())
    {
      // Every object the iterator yields is cast to PlayerInfo.
      PlayerInfo target = (PlayerInfo)iter.next();
      Point2D.Double targetPoint = target.getAbsoluteFieldPosition();
      if (rect.contains(targetPoint)) { playerCount++; }
    }
    return playerCount;
  }
  
  public int playersInCone(double distance,
                            double lowerAngle, double upperAngle,
                            ArrayList dynObjs,
                            boolean team,
                            String teamName)
  {
    int playerCount = 0;
    String filter = "[pP]layer.*";
    if (team)
    { filter = "[pP]layer "+teamName; }
    FilteredIterator iter = new FilteredIterator(dynObjs.iterator(), filter);
    while(iter.hasNext())
    {
      PlayerInfo target = (PlayerInfo)iter.next();
      // Both limits are strict. With distance 10 and angles -30 to 30, a player 8 away at 15
      // degrees counts, but one exactly at 30 degrees or exactly 10 away does not. Direction and
      // distance are as each PlayerInfo reports them.
      if (target.getDistance() < distance)
      { 
        if (target.getDirection() > lowerAngle && target.getDirection() < upperAngle)
        { playerCount++; }
      }
    }
    return playerCount;
  }
  
  public boolean isClosestToBall()
  {
    // By default only teammates can make this false.
    return isClosestToBall(true);
  }
  
  /**
   * Compares each listed player's field distance to the ball with this player's own ball distance.
   * Any closer player makes the result false, while a tie does not. With no ball, or a ball more
   * than 20 away, the result is false without looking. For example, with the ball 6 away and a
   * teammate 4 from it, the result is false.
   */
  public boolean isClosestToBall(boolean onlyTeamMembers)
  {
    FilteredIterator iter = new FilteredIterator(this.agent.wm.dynamicObjects.iterator(), "[pP]layer.*");
    BallInfo ball = this.agent.wm.getBallInfo();
    if (ball == null)
    { return false; }
    if (ball.getDistance() > 20)
    { return false;}
    PlayerInfo target;
    while(iter.hasNext())
    {
      target = (PlayerInfo)iter.next();
      if (onlyTeamMembers)
      {
        // In team-only mode, a player whose team is unknown is skipped and so never counts as
        // closer.
        if (target.getTeam() == null)
        { continue; }
        if (!target.getTeam().equals(agent.getTeam()))
        { continue; }
        if (distance(target.getAbsoluteFieldPosition(), ball.getAbsoluteFieldPosition()) < ball.getDistance())
        { return false; }
      } else
      {
        if (distance(target.getAbsoluteFieldPosition(), ball.getAbsoluteFieldPosition()) < ball.getDistance())
        { return false; }
      }
    }
    return true;
  }
  
  /**
   * Counts players within distance, minus those known to be on this player's team, so a player of
   * unknown team counts as an opponent. Three players within 10, one teammate and one unknown,
   * give 2. Teammates are counted only among players already in count, so the result is never
   * negative.
   */
  public int getCloseOpponents(double distance)
  {
    int notOpponentsCount = 0;
    int count = 0;
    FilteredIterator iter = new FilteredIterator(this.agent.wm.dynamicObjects.iterator(), "[pP]layer.*");
    while(iter.hasNext())
    {
      PlayerInfo target = (PlayerInfo )iter.next();
      if(target.getDistance() < distance)
      {
        count++;
        if(target.getTeam() != null && target.getTeam().equals(agent.getTeam()))
          notOpponentsCount++;
      }
    }
    return count-notOpponentsCount;
  }
  
  /**
   * Counts only players whose team is known and equals this player's team; unknown teams are left
   * out.
   */
  public int getCloseTeammates(double distance)
  {
    int count = 0;
    FilteredIterator iter = new FilteredIterator(this.agent.wm.dynamicObjects.iterator(), "[pP]layer.*");
    while(iter.hasNext())
    {
      PlayerInfo target = (PlayerInfo )iter.next();
      if(target.getDistance() < distance)
      {
        if(target.getTeam() != null && target.getTeam().equals(agent.getTeam()))
          count++;
      }
    }
    return count;
  }
  
  /**
   * Looks up a named point among the static objects; an unknown name gives null.
   */
  public Point2D.Double getPoint(String pointName)
  {
    // The stored value must be a Point2D.Double. A copy is returned, so callers may mirror it in
    // place.
    Point2D.Double point = (Point2D.Double)this.agent.wm.staticObjects.get(pointName);
    return (point == null) ? null : (Point2D.Double)point.clone();
  }
  
  /* angleToStaticObject: given static object name, 
 * return angle to target from agent
   @param objName - the name of an object in the static objects*/
  public double angleToStaticObject(String objName)
  {
    double agentAngle;
    Point2D.Double target = (Point2D.Double)this.agent.wm.staticObjects.get(objName);
    // An unknown name gives 45, the same turn the role methods use when searching.
    if (target == null) {return 45;}
    Point2D.Double agentPoint = this.agent.wm.self.getAbsoluteFieldPosition();
    MathVector toTargetVector = new MathVector(agentPoint, target);
    // Heading minus the target angle, normalized: heading 30 and target angle 100 give -70, and
    // heading -170 and target angle 170 give -340, normalized to 20.
    agentAngle = this.agent.wm.self.getDirection() - toTargetVector.getAngle();
    if(agentAngle > 180){while(agentAngle > 180){agentAngle -= 360;}} // normalize the angle
    else if(agentAngle < -180){while(agentAngle < -180){agentAngle += 360;}} // normalize the angle
    return agentAngle;
  }
  
  /**
   * Scans teammates for the first with the given uniform number. If none matches, the null target
   * makes the result 45.
   */
  public double angleToDynamicObject(int teammateNumber)
  {
    PlayerInfo target = null;
    String filter = "[pP]layer "+agent.getTeam();
    FilteredIterator iter = new FilteredIterator(this.agent.wm.dynamicObjects.iterator(), filter);
    while(iter.hasNext())
    {
      PlayerInfo temp = (PlayerInfo)iter.next();
      if (temp.getUniformNumber() == teammateNumber)
      { target = temp; break; }
    }
    return angleToDynamicObject(target);
  }
  
  /**
   * The same relative angle as angleToStaticObject, but to a moving object's field position; a
   * null object gives 45.
   */
  public double angleToDynamicObject(DynamicObjectInfo targetObj)
  {
    double agentAngle;
    if (targetObj == null) {return 45;}
    Point2D.Double agentPoint = this.agent.wm.self.getAbsoluteFieldPosition();
    Point2D.Double targetPoint = targetObj.getAbsoluteFieldPosition();
    MathVector toTargetVector = new MathVector(agentPoint, targetPoint);
    agentAngle = this.agent.wm.self.getDirection() - toTargetVector.getAngle();
    if(agentAngle > 180){while(agentAngle > 180){agentAngle -= 360;}} // normalize the angle
    else if(agentAngle < -180){while(agentAngle < -180){agentAngle += 360;}} // normalize the angle
    return agentAngle;
  }
  
  public void move(double x, double y)
  {
    // Double.toString gives text such as "(move -36.5 20.0)".
    String toSend = "(move "+Double.toString(x)+" "+Double.toString(y)+")\n";
    agent.wm.dgWrapper.send(toSend);
    // move clears the flag, so a dash in dashToPoint right after a move needs the heading within
    // 10 degrees.
    lastActionWasTurn = false;
  }
  public void move(Point2D.Double target)
  {
    // Unpacks the point into the coordinate version.
    move(target.getX(), target.getY());
  }
  
  /**
   * Normalizes the angle, so 270 becomes -90 and -200 becomes 160. doTurn is given the normalized
   * angle before the command is sent, and the flag is set for dashToPoint.
   */
  public void turn(double angle)
  {
    if(angle > 180)
    { while(angle > 180) { angle -= 360; } } // normalize the angle
    else if(angle < -180)
    { while(angle < -180) { angle += 360; } } // normalize the angle
    agent.wm.self.doTurn(angle);
    String toSend = "(turn "+Double.toString(angle)+")\n";
    agent.wm.dgWrapper.send(toSend);
    lastActionWasTurn = true;
  }
  
  public void dash(double power)
  {
    // The power is sent as given; dashToPoint has already clamped it between 0 and the caller's
    // power.
    String toSend = "(dash "+Double.toString(power)+")\n";
    agent.wm.dgWrapper.send(toSend);
    lastActionWasTurn = false;
  }
  
  public void kick (double power, double angle)
  {
    // Normalized as in turn, so callers may pass any multiple of 360 off.
    if(angle > 180){while(angle > 180){angle -= 360;}} // normalize the angle
    else if(angle < -180){while(angle < -180){angle += 360;}} // normalize the angle
    String toSend = "(kick "+Double.toString(power)+" "+Double.toString(angle)+")\n";
    agent.wm.dgWrapper.send(toSend);
    lastActionWasTurn = false;
  }
  

  public void say(String message) {
    // The message is inserted into the command text as it stands.
    agent.wm.dgWrapper.send("(say "+message+")");
  }
  
  public void changeView(String width, String quality) {
    // Both strings are inserted into the command text as they stand.
    agent.wm.dgWrapper.send("(change_view "+width+" "+quality+")");
  }
  
  public void senseBody()
  {
    // Requests a body-sense report from the server.
    String toSend = "(sense_body)";
    agent.wm.dgWrapper.send(toSend);
  }
  
  public void catchBall(double angle)
  {
    // The angle goes into the command through string concatenation of the double.
    String toSend = "(catch "+angle+")\n";
    agent.wm.dgWrapper.send(toSend);
  }
  
  public Boolean testDExecuteMethod(String testString)
  {
    // Prints the argument and always returns true.
    System.out.println("RobocupUtilities::testDExecuteMethod() invoked... "+testString);
    return new Boolean(true);
  }
  
  public void testBExecuteMethod(String testString)
  {
    // Prints the argument and returns nothing.
    System.out.println("RobocupUtilities::testBExecuteMethod() invoked... "+testString);
  }
}
