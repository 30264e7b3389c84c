import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteTest {

	private static final int RED = 0xFF0000;

	private Sprite sprite;
	private Image screen;

	@BeforeClass
	public static void setUpDevice() throws Exception {
		// The emulator is started for its MIDP implementation. The tests draw only on their own
		// images.
		Emulator.start();
	}

	@Before
	public void setUp() {
		Image image = Image.createImage(8, 8);
		Graphics graphics = image.getGraphics();
		graphics.setColor(RED);
		graphics.fillRect(0, 0, 8, 8);
		sprite = new Sprite(image);
		screen = Image.createImage(40, 40);
		graphics = screen.getGraphics();
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, 40, 40);
	}

	//* Draws an 8 × 8 frame with the given offset and region at (20, 20). */
	private void draw(int offsetX, int offsetY, int regionX, int regionY, int flags) {
		// The layout is offset, region, size, then the min and max bounds. The image and frame are
		// both 8 × 8.
		sprite.setFrame(new short[] { (short) offsetX, (short) offsetY, (short) regionX, (short) regionY, 8, 8, 0, 0, 8, 8 });
		sprite.draw(screen.getGraphics(), 20, 20, flags);
	}

	//* Whether exactly the columns left..right-1 and rows top..bottom-1 around that box are red. */
	private void assertRed(int left, int top, int right, int bottom) {
		assertEquals(RED, Emulator.pixel(screen, left, top));
		assertEquals(RED, Emulator.pixel(screen, right - 1, bottom - 1));
		assertEquals(0, Emulator.pixel(screen, left - 1, top));
		assertEquals(0, Emulator.pixel(screen, left, top - 1));
		assertEquals(0, Emulator.pixel(screen, right, bottom - 1));
		assertEquals(0, Emulator.pixel(screen, right - 1, bottom));
	}

	@Test
	public void flipsPlaceTheFrameWhereTheOffsetsSay() {
		draw(3, 2, 0, 0, 2);
		// Flag 2 flips horizontally, so x = 20 − (3 + 8) = 9, while y stays 20 + 2 = 22.
		int x = 20 + sprite.getOffsetX(2);
		assertEquals(20 - 11, x);
		assertRed(x, 22, x + 8, 30);

		// The screen is cleared again so the first drawing does not satisfy these checks.
		setUp();
		draw(3, 2, 0, 0, 1);
		// Flag 1 flips vertically, so y = 20 − (2 + 8) = 10, while x stays 20 + 3 = 23.
		int y = 20 + sprite.getOffsetY(1);
		assertEquals(20 - 10, y);
		assertRed(23, y, 31, y + 8);
	}

	@Test
	public void regionsAreClippedToTheImage() {
		// starting left of and above the image: the visible part stays in place
		draw(0, 0, -3, -2, 0);
		// Image columns 0..4 and rows 0..5 remain. They land at (23, 22), the same place as in the
		// unclipped frame.
		assertRed(23, 22, 28, 28);

		// running past the right and bottom edges: trimmed
		setUp();
		draw(0, 0, 5, 6, 0);
		// Only 3 columns and 2 rows of the 8 × 8 image remain.
		assertRed(20, 20, 23, 22);

		// clipped to nothing: nothing is drawn
		setUp();
		// The region spans x −10..−3, which lies entirely left of the image.
		draw(0, 0, -10, 0, 0);
		assertEquals(0, Emulator.pixel(screen, 20, 20));
		assertEquals(0, Emulator.pixel(screen, 19, 20));
	}
}
