package pelsator;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The player's UDP connection to the server. The server answers each player from a port of its
 * own, so once a message has arrived, sends go to where it came from.
 */
public class DatagramWrapper {

    private DatagramSocket socket;
    private InetAddress address;
    private int port;
    private int bufferSize;
    private PrintWriter debug;

    /**
     * An empty host is this machine. With a debug writer every message sent and received is
     * written to it.
     */
    public DatagramWrapper(String host, int port, int bufferSize, PrintWriter debug) throws IOException {
	socket = new DatagramSocket();
	address = InetAddress.getByName(host);
	this.port = port;
	this.bufferSize = bufferSize;
	this.debug = debug;
    }

    /**
     * A failure is reported on the console, not thrown.
     */
    public void send(String message) {
	try {
	    byte[] data = message.getBytes();
	    socket.send(new DatagramPacket(data, data.length, address, port));
	    log("sent", message);
	} catch (IOException e) {
	    System.out.println("ERROR: DatagramWrapper cannot send " + message.trim() + ": " + e);
	}
    }

    /**
     * Blocks until the next message arrives.
     */
    public String receive() throws IOException {
	socket.setSoTimeout(0);
	return read();
    }

    /**
     * Waits at most timeout ms (at least 1): a timeout throws InterruptedIOException, any other
     * failure, such as a server that has gone, EOFException.
     */
    public String receive(long timeout) throws InterruptedIOException, EOFException {
	try {
	    socket.setSoTimeout((int)Math.max(1, timeout));
	    return read();
	} catch (InterruptedIOException e) {
	    throw e;
	} catch (IOException e) {
	    throw new EOFException(e.toString());
	}
    }

    /**
     * A receive waiting on the closed socket, or any later one, throws EOFException.
     */
    public void close() {
	socket.close();
    }

    private String read() throws IOException {
	DatagramPacket packet = new DatagramPacket(new byte[bufferSize], bufferSize);
	socket.receive(packet);
	if (!packet.getAddress().equals(address) || packet.getPort() != port || !socket.isConnected()) {
	    address = packet.getAddress();
	    port = packet.getPort();
	    // connected, a server that has gone shows as an error on the next receive
	    socket.disconnect();
	    socket.connect(address, port);
	}
	String message = new String(packet.getData(), 0, packet.getLength()).trim();
	log("received", message);
	return message;
    }

    private void log(String way, String message) {
	if (debug != null) {
	    debug.println(way + ": " + message.trim());
	    debug.flush();
	}
    }
}
