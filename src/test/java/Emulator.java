import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game's MIDlet in MicroEmulator, headless, inside the test JVM.
 */
final class Emulator {

	//* Starts the MIDlet named by the build and returns it once its MainCanvas is shown. */
	static MIDlet start() throws InterruptedException {
		// The tests cast to MainCanvas and read MidiMusic.player directly, so the MIDlet has to
		// run on the test's own classes.
		Headless.main(new String[] { "--usesystemclassloader", System.getProperty("midlet") });
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		// The canvas is shown on another thread, so start returns only once it is current.
		await(() -> Display.getDisplay(midlet).getCurrent() instanceof MainCanvas);
		return midlet;
	}

	//* The MainCanvas the MIDlet shows. */
	static MainCanvas canvas(MIDlet midlet) {
		return (MainCanvas) Display.getDisplay(midlet).getCurrent();
	}

	//* Whether MidiMusic has a started player. */
	static boolean playing() {
		Player player = MidiMusic.player;
		return player != null && player.getState() == Player.STARTED;
	}

	//* The RGB colour of one pixel. */
	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// getRGB gives 0xAARRGGBB, and the mask drops alpha. Opaque red 0xFFFF0000 therefore
		// compares as 0xFF0000.
		return rgb[0] & 0xFFFFFF;
	}

	//* Waits up to ten seconds for what other threads make true. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// The condition is polled every 20 ms, about 500 times before the timeout.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
