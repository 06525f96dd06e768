package pelsator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The server's side of one agent's traffic, on a loopback port of its own, scripted by a test.
 */
class LoopbackPeer implements AutoCloseable {

    final DatagramSocket socket;
    private SocketAddress agent;

    LoopbackPeer() throws IOException {
	socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
	socket.setSoTimeout(3000);
    }

    String receive() throws IOException {
	DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
	socket.receive(packet);
	agent = packet.getSocketAddress();
	return new String(packet.getData(), 0, packet.getLength()).trim();
    }

    /** The next message that is not one of the given ones. */
    String receiveOther(String... skipped) throws IOException {
	String message;
	do {
	    message = receive();
	} while (java.util.Arrays.asList(skipped).contains(message));
	return message;
    }

    void send(String message) throws IOException {
	byte[] data = message.getBytes();
	socket.send(new DatagramPacket(data, data.length, agent));
    }

    public void close() {
	socket.close();
    }

    /**
     * Takes the player online against this peer with the given answer to its init, and returns the
     * init once the start move has arrived.
     */
    String online(PlayerFoundation player, String answer) throws Exception {
	player.setPortNumber(socket.getLocalPort());
	CompletableFuture<Void> going = CompletableFuture.runAsync(() -> player.setOnline(true));
	String init = receive();
	send(answer);
	going.get(3, TimeUnit.SECONDS);
	assertTrue(receive().startsWith("(move "));
	return init;
    }

    /** The number at index of a command such as "(kick 30.0 -10.0)". */
    static double value(String command, int index) {
	return Double.parseDouble(command.replaceAll("[()]", "").split(" ")[index]);
    }

    /**
     * A see at time t by a player at (x, y) with body direction body: every marker, then each object
     * given as name, x, y. Distances and directions are exact.
     */
    static String see(long t, double x, double y, double body, Object... objects) {
	StringBuilder sb = new StringBuilder("(see " + t);
	for (Object o : WorldModel.fieldMarkers().entrySet()) {
	    Map.Entry marker = (Map.Entry)o;
	    java.awt.geom.Point2D.Double p = (java.awt.geom.Point2D.Double)marker.getValue();
	    sb.append(seen(marker.getKey(), x, y, body, p.getX(), p.getY()));
	}
	for (int i = 0; i < objects.length; i += 3)
	    sb.append(seen(objects[i], x, y, body, ((Number)objects[i + 1]).doubleValue(), ((Number)objects[i + 2]).doubleValue()));
	return sb.append(")").toString();
    }

    private static String seen(Object name, double x, double y, double body, double ox, double oy) {
	double direction = Math.IEEEremainder(body - Math.toDegrees(Math.atan2(oy - y, ox - x)), 360);
	return " ((" + name + ") " + Math.hypot(ox - x, oy - y) + " " + direction + ")";
    }
}
