/*
 * Plain stand-in for the 2D robot-soccer simulator server, not the real one: a small world that
 * speaks enough of its UDP protocol (version 5) for the agents of this project to connect, see,
 * hear the referee and move. Field frame, angles, markers and parameters are those of
 * shared/DESIGN.md, read from the same settings file and marker table as the agent.
 *
 * java -cp target/classes simulator.SoccerServer [port]    (port 6000 by default, loopback only)
 * Standard input is the referee: a play mode name (play_on, kick_off_l, before_kick_off, ...),
 * "ball X Y" to place the ball at rest, or "quit".
 */
package simulator;

import java.awt.geom.Point2D;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import pelsator.ConfigurationData;
import pelsator.WorldModel;

public class SoccerServer {

    static final double STAMINA_INC = 45;
    static final double VIEW_ANGLE = 45;

    static class Player {
	String team;
	int number;
	char side;
	boolean goalie;
	SocketAddress address;
	double x, y, vx, vy, body, stamina;
	String command;
    }

    private final DatagramSocket socket;
    private final ConfigurationData cfg;
    private final Map markers = WorldModel.fieldMarkers();
    private final ArrayList players = new ArrayList();
    private String leftTeam, rightTeam;
    private String playMode = "before_kick_off";
    private long time = 0;
    private double ballX, ballY, ballVx, ballVy;

    public SoccerServer(int port) throws IOException {
	cfg = new ConfigurationData(".rcssserver-server.conf");
	socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws Exception {
	final SoccerServer server = new SoccerServer(args.length > 0 ? Integer.parseInt(args[0]) : 6000);
	System.out.println("Soccer server stand-in listening on " + server.socket.getLocalSocketAddress());
	Thread receiver = new Thread() {
		public void run() {
		    server.receiveLoop();
		}
	    };
	receiver.setDaemon(true);
	receiver.start();
	Thread referee = new Thread() {
		public void run() {
		    server.refereeLoop();
		}
	    };
	referee.setDaemon(true);
	referee.start();
	while (true) {
	    Thread.sleep((long)server.cfg.simulator_step);
	    server.step();
	}
    }

    private void receiveLoop() {
	byte[] buffer = new byte[4096];
	while (true) {
	    try {
		DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
		socket.receive(packet);
		String message = new String(packet.getData(), 0, packet.getLength()).trim();
		synchronized (this) {
		    handle(message, packet.getSocketAddress());
		}
	    } catch (IOException | RuntimeException e) {
		System.out.println("receive failed: " + e);
	    }
	}
    }

    private void refereeLoop() {
	BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	String line;
	try {
	    while ((line = in.readLine()) != null)
		referee(new StringTokenizer(line));
	} catch (IOException e) {
	    System.out.println("referee input: " + e);
	}
    }

    private synchronized void referee(StringTokenizer st) {
	if (!st.hasMoreTokens())
	    return;
	String word = st.nextToken();
	if (word.equals("quit")) {
	    System.exit(0);
	} else if (word.equals("ball")) {
	    try {
		ballX = Double.parseDouble(st.nextToken());
		ballY = Double.parseDouble(st.nextToken());
		ballVx = ballVy = 0;
		System.out.println(time + " referee: ball at " + ballX + " " + ballY);
	    } catch (RuntimeException e) {
		System.out.println("referee: ball X Y");
	    }
	} else {
	    playMode = word;
	    System.out.println(time + " referee: " + playMode);
	    for (Iterator it = players.iterator(); it.hasNext(); )
		send((Player)it.next(), "(hear " + time + " referee " + playMode + ")");
	}
    }

    private void handle(String message, SocketAddress from) {
	StringTokenizer st = new StringTokenizer(message, "() ");
	if (!st.hasMoreTokens())
	    return;
	String command = st.nextToken();
	if (command.equals("init")) {
	    Player p = new Player();
	    p.team = st.nextToken();
	    p.goalie = message.contains("(goalie)");
	    if (leftTeam == null || leftTeam.equals(p.team))
		leftTeam = p.team;
	    else if (rightTeam == null)
		rightTeam = p.team;
	    p.side = p.team.equals(leftTeam) ? 'l' : p.team.equals(rightTeam) ? 'r' : '?';
	    if (p.side == '?') {
		reply(from, "(error no_more_team_or_player_or_goalie)");
		return;
	    }
	    int sign = (p.side == 'l') ? -1 : 1;
	    for (Iterator it = players.iterator(); it.hasNext(); )
		if (((Player)it.next()).team.equals(p.team))
		    p.number++;
	    p.number++;
	    p.address = from;
	    p.x = sign * 3 * p.number;
	    p.y = -30;
	    p.body = (p.side == 'l') ? 0 : 180;
	    p.stamina = cfg.stamina_max;
	    players.add(p);
	    System.out.println(time + " " + p.team + " " + p.number + ": " + message);
	    reply(from, "(init " + p.side + " " + p.number + " " + playMode + ")");
	} else if (command.equals("reconnect")) {
	    Player p = find(st.nextToken(), Integer.parseInt(st.nextToken()));
	    if (p == null) {
		reply(from, "(error reconnect)");
		return;
	    }
	    p.address = from;
	    System.out.println(time + " " + p.team + " " + p.number + ": " + message);
	    reply(from, "(reconnect " + p.side + " " + playMode + ")");
	} else {
	    Player p = null;
	    for (Iterator it = players.iterator(); it.hasNext(); ) {
		Player q = (Player)it.next();
		if (q.address.equals(from))
		    p = q;
	    }
	    if (p == null) {
		System.out.println(time + " from an unknown player: " + message);
		return;
	    }
	    System.out.println(time + " " + p.team + " " + p.number + ": " + message);
	    if (command.equals("say")) {
		String text = message.substring(message.indexOf("say") + 3, message.lastIndexOf(')')).trim();
		for (Iterator it = players.iterator(); it.hasNext(); ) {
		    Player q = (Player)it.next();
		    // The hear message carries a fixed direction of 0 and goes to every other player at
		    // any range, while the real server sends the direction of the speaker and drops
		    // messages beyond its audio range.
		    if (q != p)
			send(q, "(hear " + time + " 0 " + text + ")");
		}
	    } else if (command.matches("move|turn|dash|kick|catch") && p.command == null) {
		p.command = message;
	    }
	}
    }

    private Player find(String team, int number) {
	for (Iterator it = players.iterator(); it.hasNext(); ) {
	    Player p = (Player)it.next();
	    if (p.team.equals(team) && p.number == number)
		return p;
	}
	return null;
    }

    /**
     * One cycle: the first main command (move, turn, dash, kick, catch) each player sent since the
     * last step, then movement and decay, then the sensors. Later ones are printed, not applied.
     */
    private synchronized void step() {
	time++;
	for (Iterator it = players.iterator(); it.hasNext(); ) {
	    Player p = (Player)it.next();
	    try {
		if (p.command != null)
		    apply(p, p.command);
	    } catch (RuntimeException e) {
		System.out.println(time + " " + p.team + " " + p.number + ": cannot apply " + p.command);
	    }
	    p.command = null;
	    p.stamina = Math.min(cfg.stamina_max, p.stamina + STAMINA_INC);
	    double speed = Math.hypot(p.vx, p.vy);
	    if (speed > cfg.player_speed_max) {
		p.vx *= cfg.player_speed_max / speed;
		p.vy *= cfg.player_speed_max / speed;
	    }
	    // Motion is exact: unlike the real server, the stub adds no random noise and checks no
	    // collisions between players or with the ball.
	    p.x += p.vx;
	    p.y += p.vy;
	    p.vx *= WorldModel.PLAYER_DECAY;
	    p.vy *= WorldModel.PLAYER_DECAY;
	}
	// The ball moves without noise and never leaves play, since no goal or out-of-bounds check
	// follows.
	ballX += ballVx;
	ballY += ballVy;
	ballVx *= cfg.ball_decay;
	ballVy *= cfg.ball_decay;
	for (Iterator it = players.iterator(); it.hasNext(); ) {
	    Player p = (Player)it.next();
	    send(p, "(sense_body " + time + " (view_mode high normal) (stamina " + Math.round(p.stamina)
		 + " 1) (speed " + format(Math.hypot(p.vx, p.vy)) + "))");
	    // A see goes out every cycle, whereas the real server sends visual information at its own
	    // interval, 150 ms in normal view mode.
	    send(p, see(p));
	}
    }

    /**
     * turn makes the body direction body - moment; dash and kick push along body and body - direction.
     */
    private void apply(Player p, String command) {
	StringTokenizer st = new StringTokenizer(command, "() ");
	String name = st.nextToken();
	double a = Double.parseDouble(st.nextToken());
	if (name.equals("move")) {
	    p.x = a;
	    p.y = Double.parseDouble(st.nextToken());
	    p.vx = p.vy = 0;
	} else if (name.equals("turn")) {
	    p.body = normalize(p.body - a);
	} else if (name.equals("dash")) {
	    double power = Math.max(-cfg.maxpower, Math.min(cfg.maxpower, a));
	    // Dash spends stamina one for one and scales by dash_power_rate alone; effort and
	    // recovery, which the real server applies, are not modelled.
	    power = Math.max(-p.stamina, Math.min(p.stamina, power));
	    p.stamina -= Math.abs(power);
	    p.vx += power * cfg.dash_power_rate * Math.cos(Math.toRadians(p.body));
	    p.vy += power * cfg.dash_power_rate * Math.sin(Math.toRadians(p.body));
	} else if (name.equals("kick")) {
	    if (Math.hypot(ballX - p.x, ballY - p.y) <= cfg.kickable_area) {
		// The real server reduces kick power by the ball's distance and direction from the player;
		// here any ball in kickable_area gets the full power.
		double power = Math.max(0, Math.min(cfg.maxpower, a)) * cfg.kick_power_rate;
		double direction = Math.toRadians(p.body - Double.parseDouble(st.nextToken()));
		ballVx += power * Math.cos(direction);
		ballVy += power * Math.sin(direction);
	    }
	} else if (name.equals("catch")) {
	    if (p.goalie && Math.hypot(ballX - p.x, ballY - p.y) <= cfg.catchable_area_l)
		ballVx = ballVy = 0;
	}
    }

    /**
     * What p sees within VIEW_ANGLE of its body: distance to 0.1 and direction, relative to the
     * body and positive clockwise, in whole degrees.
     */
    private String see(Player p) {
	StringBuilder sb = new StringBuilder("(see " + time);
	for (Iterator it = markers.entrySet().iterator(); it.hasNext(); ) {
	    Map.Entry marker = (Map.Entry)it.next();
	    Point2D.Double m = (Point2D.Double)marker.getValue();
	    sb.append(seen(p, (String)marker.getKey(), m.getX(), m.getY(), ""));
	}
	double dist = Math.hypot(ballX - p.x, ballY - p.y);
	double angle = Math.atan2(ballY - p.y, ballX - p.x);
	double rvx = ballVx - p.vx, rvy = ballVy - p.vy;
	double distChng = rvx * Math.cos(angle) + rvy * Math.sin(angle);
	double dirChng = (dist == 0) ? 0 : Math.toDegrees((rvx * Math.sin(angle) - rvy * Math.cos(angle)) / dist);
	sb.append(seen(p, "ball", ballX, ballY, " " + format(distChng) + " " + format(dirChng)));
	for (Iterator it = players.iterator(); it.hasNext(); ) {
	    Player q = (Player)it.next();
	    if (q != p)
		sb.append(seen(p, "player " + q.team + " " + q.number, q.x, q.y, ""));
	}
	return sb.append(")").toString();
    }

    private String seen(Player p, String name, double x, double y, String more) {
	double direction = normalize(p.body - Math.toDegrees(Math.atan2(y - p.y, x - p.x)));
	if (Math.abs(direction) > VIEW_ANGLE)
	    return "";
	// Distances are exact to 0.1, unlike the real server, which quantizes seen distances more
	// coarsely the farther an object is.
	return " ((" + name + ") " + format(Math.hypot(x - p.x, y - p.y)) + " " + Math.round(direction) + more + ")";
    }

    private static String format(double value) {
	return String.format(Locale.ROOT, "%.1f", value);
    }

    private static double normalize(double angle) {
	return Math.IEEEremainder(angle, 360.0);
    }

    private void reply(SocketAddress to, String message) {
	try {
	    byte[] data = message.getBytes();
	    socket.send(new DatagramPacket(data, data.length, to));
	} catch (IOException e) {
	    System.out.println("send failed: " + e);
	}
    }

    private void send(Player p, String message) {
	reply(p.address, message);
    }
}
