/*
 * Drives the emulated MIDlet through start, pause, resume and destroy using MicroEmulator's
 * MIDletAccess, and after each step checks whether MidiMusic's player is started, or cleared and
 * closed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class LifecycleTest {

	@Test
	public void startPauseResumeDestroy() throws Exception {
		MIDlet midlet = Emulator.start();
		MainCanvas canvas = Emulator.canvas(midlet);
		assertNotNull(canvas.gameLoop);
		Emulator.await(Emulator::playing);
		// The started player is kept here because MidiMusic.player is expected to be null after
		// the pause, yet its state must still be checked.
		Player track = MidiMusic.player;

		MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
		access.pauseApp();
		assertNull(MidiMusic.player);
		assertEquals(Player.CLOSED, track.getState());

		access.startApp();
		// Resuming must keep the same canvas on screen and have music started again at once.
		assertSame(canvas, Display.getDisplay(midlet).getCurrent());
		assertTrue(Emulator.playing());

		access.destroyApp(true);
		assertNull(MidiMusic.player);
	}
}
