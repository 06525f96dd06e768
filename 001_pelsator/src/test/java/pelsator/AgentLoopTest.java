package pelsator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class AgentLoopTest {

    List<String> handled = new CopyOnWriteArrayList<>();

    /** An activity added to the player that records its name and the input it handles. */
    Activity activity(PlayerFoundation player, String name, boolean matches, String inhibits) {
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

    @Test
    void inputsAndAnActEventEachCycleReachTheActivities() throws Exception {
	try (LoopbackPeer peer = new LoopbackPeer()) {
	    PlayerFoundation player = new PlayerFoundation();
	    activity(player, "all", true, "");
	    peer.online(player, "(init l 1 play_on)");
	    peer.send("(see 1 ((flag c) 10 0))");
	    Thread.sleep(650);
	    assertEquals("all Event", handled.get(0));
	    assertEquals("all ObjectInfoContainer", handled.get(1));
	    long acts = handled.stream().filter(h -> h.equals("all Event")).count();
	    assertTrue(acts >= 4 && acts <= 12, "act events in 650 ms: " + acts);
	}
    }

    @Test
    void anInhibitedMatchIsNotHandledWhicheverComesFirst() {
	PlayerFoundation player = new PlayerFoundation();
	activity(player, "kick", true, "");
	activity(player, "Guard", true, "pass, KICK");
	activity(player, "idle", false, "guard");
	activity(player, "pass", true, "");
	for (int i = 0; i < 20; i++)
	    assertTrue(player.handle(new Message()));
	assertEquals(List.of("Guard Message"), List.copyOf(new java.util.TreeSet<>(handled)));
    }

    @Test
    void oneOfTheUninhibitedMatchesIsChosenEachTime() {
	PlayerFoundation player = new PlayerFoundation();
	assertFalse(player.handle(new Message()), "no activity matches");
	activity(player, "a", true, "");
	activity(player, "b", true, "");
	activity(player, "never", false, "");
	for (int i = 0; i < 100; i++)
	    player.handle(new Message());
	assertEquals(100, handled.size());
	assertTrue(handled.contains("a Message") && handled.contains("b Message"));
    }
}
