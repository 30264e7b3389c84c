/*
 * Paints the MainCanvas into an off-screen image and checks that the white 50 × 68 sprite fills
 * exactly the box at the LayoutConstants centre position, on a black background.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ScreenTest {

	@Test
	public void paintsThePlaceholderAtItsLayoutPosition() throws Exception {
		MainCanvas canvas = Emulator.canvas(Emulator.start());
		Image screen = Image.createImage(GameCanvas.SCREEN_WIDTH, GameCanvas.SCREEN_HEIGHT);
		canvas.paint(screen.getGraphics());

		int left = LayoutConstants.centerLeftX;
		int top = LayoutConstants.centerTopY;
		// The first two probes are the box's first and last pixels, and the three black probes lie
		// just outside it to the left, right and below.
		assertEquals(0xFFFFFF, Emulator.pixel(screen, left, top));
		assertEquals(0xFFFFFF, Emulator.pixel(screen, left + 49, top + 67));
		assertEquals(0x000000, Emulator.pixel(screen, left - 1, top));
		assertEquals(0x000000, Emulator.pixel(screen, left + 50, top + 67));
		assertEquals(0x000000, Emulator.pixel(screen, left, top + 68));
	}
}
