import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class spiderman3MIDlet extends MIDlet {

	private GameCanvas canvas;

	/**
	 * Called when the MIDlet is started or continued.
	 * Creates the game canvas and sets it as the display content on first start,
	 * otherwise notifies the canvas that it is shown again.
	 */
	public final void startApp() {
		// Creates the canvas only once, so resuming after a pause keeps the existing game state.
		if (canvas == null) {
			canvas = new MainCanvas(this);
			Display.getDisplay(this).setCurrent(canvas);
		} else {
			canvas.showNotify();
		}
	}

	/**
	 * Called when the MIDlet is destroyed.
	 * Notifies the canvas.
	 *
	 * @param unconditional unused
	 */

	public final void destroyApp(boolean unconditional) {
		// Assumes startApp has already run, since canvas is null until then.
		canvas.changeState(3);
	}


	/**
	 * Called when the MIDlet is paused.
	 * Notifies the canvas that it is hidden.
	 */
	public final void pauseApp() {
		canvas.hideNotify();
	}
}
