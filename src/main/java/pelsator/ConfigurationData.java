package pelsator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * The server parameters the player uses, read from the server's parameter file. Lines read
 * "name : value" or "name = value", with or without a "server::" prefix; "#" starts a comment.
 * A parameter missing from the file keeps the server's default.
 */
public class ConfigurationData {

    public double ball_decay = 0.94;
    public double ball_size = 0.085;
    public double catchable_area_l = 2.0;
    public double catchable_area_w = 1.0;
    public double dash_power_rate = 0.006;
    public double kick_power_rate = 0.027;
    public double kickable_margin = 0.7;
    public double maxpower = 100;
    public double player_size = 0.3;
    public double player_speed_max = 1.0;
    public double recover_dec_thr = 0.3;
    public double simulator_step = 100;
    public double stamina_max = 4000;
    /** kickable_margin + player_size + ball_size */
    public double kickable_area;

    /**
     * A missing file throws; a name this class does not use is skipped.
     */
    public ConfigurationData(String fileName) throws IOException {
	BufferedReader in = new BufferedReader(new FileReader(fileName));
	try {
	    String line;
	    while ((line = in.readLine()) != null) {
		if (line.indexOf('#') != -1)
		    line = line.substring(0, line.indexOf('#'));
		line = line.trim();
		if (line.startsWith("server::"))
		    line = line.substring(8);
		StringTokenizer st = new StringTokenizer(line, ":= \t");
		if (st.countTokens() != 2)
		    continue;
		try {
		    getClass().getField(st.nextToken()).setDouble(this, Double.parseDouble(st.nextToken()));
		} catch (ReflectiveOperationException | NumberFormatException e) {
		}
	    }
	} finally {
	    in.close();
	}
	kickable_area = kickable_margin + player_size + ball_size;
    }
}
