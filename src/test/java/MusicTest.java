import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MusicTest {

	private static GameLoop loop;

	@BeforeClass
	public static void startGame() throws Exception {
		loop = Emulator.canvas(Emulator.start()).gameLoop;
		Emulator.await(Emulator::playing);
	}

	@Before
	public void silence() {
		loop.stopMusic(0);
		// MicroEmulator closes a one-shot player when it ends, and MidiMusic keeps it.
		MidiMusic.player = null;
	}

	@Test
	public void playsInRangeAndNeverReplacesAPlayingTrack() {
		loop.playTrack(0, -1);
		loop.playTrack(0, MidiMusic.resourcePaths.length);
		assertNull(MidiMusic.player);

		loop.playTrack(0, 2);
		Player playing = MidiMusic.player;
		assertEquals(Player.STARTED, playing.getState());
		loop.playTrack(0, 0);
		assertSame(playing, MidiMusic.player);

		loop.stopMusic(0);
		assertNull(MidiMusic.player);
		assertEquals(Player.CLOSED, playing.getState());
	}

	@Test
	public void onlyTrackZeroLoops() throws Exception {
		loop.playTrack(0, 0);
		Player looping = MidiMusic.player;
		Thread.sleep(2500);
		assertSame(looping, MidiMusic.player);
		assertTrue(Emulator.playing());

		loop.stopMusic(0);
		loop.playTrack(0, 1);
		assertTrue(Emulator.playing());
		Emulator.await(() -> !Emulator.playing());
	}
}
