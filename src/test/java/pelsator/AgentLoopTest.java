/*
 * Tests that drive a PlayerFoundation through its activities, each of which appends "name
 * InputClass" to the shared handled list. The first two tests run the player online against a
 * LoopbackPeer, so its own loop decides when act events, sensor inputs and queued events reach the
 * activities. The last two call handle directly and check which activities may handle a message:
 * inhibition, and a choice among several matches.
 */
package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class AgentLoopTest {

    /**
     * In the online tests the listeners append from the player's thread while the test thread
     * reads, so a copy-on-write list lets both run without locking.
     */
    List<String> handled = new CopyOnWriteArrayList<>();

    /** An activity added to the player that records its name and the input it handles. */
    Activity activity(PlayerFoundation player, String name, boolean matches, String inhibits) {
	// The BBoolean set to matches decides whether the activity can handle an input, and inhibits
	// is passed on unchanged.
	Activity activity = new Activity();
	activity.setName(name);
	activity.setInhibits(inhibits);
	BBoolean canHandle = new BBoolean();
	canHandle.setValue(matches);
	activity.addCHBehaviorListener(canHandle);
	activity.addHBehaviorListener(fe -> handled.add(name + " " + fe.getInput().getClass().getSimpleName()));
	player.addActivity(activity);
	return activity;
    }

    long acts() {
	// Counts the act events the "all" activity handled, which the online tests use to count
	// cycles.
	return handled.stream().filter(h -> h.equals("all Event")).count();
    }

    @Test
    void inputsAndOneActEventEachCycleReachTheActivities() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = new PlayerFoundation();
	    activity(player, "all", true, "");
	    peer.online(player, "(init l 1 play_on)");
	    // Eight server cycles, each a sense_body followed by a see, 100 ms apart.
	    for (int t = 1; t <= 8; t++) {
		peer.send("(sense_body " + t + " (stamina 4000 1) (speed 0))");
		peer.send("(see " + t + " ((flag c) 10 0))");
		Thread.sleep(100);
	    }
	    // The first act comes before the first inputs of its cycle.
	    assertEquals(List.of("all Event", "all SenseBodyInput", "all ObjectInfoContainer"), handled.subList(0, 3));
	    assertEquals(8, acts(), "one act each server cycle");
	    Thread.sleep(650);
	    // After 650 ms with no input the timer should add about one act per cycle; the 4 to 12
	    // bounds leave room for timing jitter.
	    assertTrue(acts() >= 8 + 4 && acts() <= 8 + 12, "without input the timer acts each cycle: " + acts());
	}
    }

    @Test
    void aQueuedEventIsHandledOnceWhenDue() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = new PlayerFoundation();
	    activity(player, "all", true, "");
	    // The event is queued before going online with time 0, so it is already due at the first
	    // cycle.
	    player.addEventToQueue(new Event("wake", 0));
	    peer.online(player, "(init l 1 play_on)");
	    peer.send("(see 1)");
	    peer.send("(see 2)");
	    Thread.sleep(100);
	    assertEquals(List.of("all Event", "all ObjectInfoContainer", "all Event", "all Event", "all ObjectInfoContainer"),
			 List.copyOf(handled).subList(0, 5), "act, see, the queued event once, then the next cycle");
	}
    }

    @Test
    void anInhibitedMatchIsNotHandledWhicheverComesFirst() {
	PlayerFoundation player = new PlayerFoundation();
	activity(player, "kick", true, "");
	// Names in inhibits are matched case-insensitively ("KICK" inhibits "kick"). The inhibit of
	// "idle" has no effect because idle never matches.
	activity(player, "Guard", true, "pass, KICK");
	activity(player, "idle", false, "guard");
	activity(player, "pass", true, "");
	for (int i = 0; i < 20; i++)
	    assertTrue(player.handle(new Message()));
	// The TreeSet reduces the 20 entries to their distinct values, so the order in which
	// activities are picked does not matter.
	assertEquals(List.of("Guard Message"), List.copyOf(new java.util.TreeSet<>(handled)));
    }

    @Test
    void oneOfTheUninhibitedMatchesIsChosenEachTime() {
	PlayerFoundation player = new PlayerFoundation();
	// handle returns false when nothing can handle the input.
	assertFalse(player.handle(new Message()), "no activity matches");
	activity(player, "a", true, "");
	activity(player, "b", true, "");
	activity(player, "never", false, "");
	for (int i = 0; i < 100; i++)
	    player.handle(new Message());
	// Each message is handled by exactly one activity; in 100 tries both a and b are expected to
	// be picked.
	assertEquals(100, handled.size());
	assertTrue(handled.contains("a Message") && handled.contains("b Message"));
    }
}
