import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
	
	//* The image used for drawing the sprite. */
	private Image image;

	//* The X offset of the sprite on screen in pixels. */
	public short offsetX;

	//* The Y offset of the sprite on screen in pixels. */
	public short offsetY;

	//* The width of the sprite in pixels. */
	public short width;

	//* The height of the sprite in pixels. */
	public short height;

	//* The X coordinate of the sprite’s region in the image. */
	public short regionX;

	//* The Y coordinate of the sprite’s region in the image. */
	public short regionY;
	
 public short minX;
 public short minY;
 public short maxX;
 public short maxY;

 public Sprite(Image image)
 {
  this.image = image;
 }

 /**
  * Expects at least ten entries: offset, region, size, then min and max bounds, in that order.
  */
 public final void setFrame(short[] frameData)
 {
  offsetX = frameData[0];
  offsetY = frameData[1];
  regionX = frameData[2];
  regionY = frameData[3];
  width = frameData[4];
  height = frameData[5];
  minX = frameData[6];
  minY = frameData[7];
  maxX = frameData[8];
  maxY = frameData[9];
 }

 /**
 * Draws the sprite to the specified graphics context at the position given by (x, y),
 * taking into account the specified transformation flags.
 * 
 * @param graphics The graphics context to draw the sprite on.
 * @param x The X coordinate where the sprite should be drawn.
 * @param y The Y coordinate where the sprite should be drawn.
 * @param transformFlags The transformation flags to apply when drawing the sprite
 * (e.g., horizontal/vertical flipping).
 */
 public final void draw(Graphics graphics, int x, int y, int transformFlags)
 {
  // Mask the transform flags with 3 to get the specific bits used for flipping
  int flipFlags = transformFlags & 3;

  // Bit 2 mirrors horizontally, so the offset is reflected about the anchor: offsetX 3, width 10
  // gives -13 instead of 3.
  x = x + (((flipFlags & 2) != 0) ? -(offsetX + width) : offsetX);
  y = y + (((flipFlags & 1) != 0) ? -(offsetY + height) : offsetY);
  int drawWidth = width;
  int drawHeight = height;
  short sourceX = regionX;
  short sourceY = regionY;
  // A negative region start is clipped: the width shrinks and x moves right by the same amount, so the
  // visible part stays in place.
  if (sourceX < 0)
  {
   drawWidth += sourceX;
   x -= sourceX;
   sourceX = 0;
  }
  if (sourceY < 0)
  {
   drawHeight += sourceY;
   y -= sourceY;
   sourceY = 0;
  }
  // Trims any part of the region that runs past the image's right or bottom edge, since drawRegion
  // needs it inside the image.
  int overflow = sourceX + drawWidth - image.getWidth();
  if (overflow > 0)
  {
   drawWidth -= overflow;
  }
  overflow = sourceY + drawHeight - image.getHeight();
  if (overflow > 0)
  {
   drawHeight -= overflow;
  }
  // After clipping the region may be empty, and nothing is drawn then.
  if ((drawWidth > 0) && (drawHeight > 0))
  {
   graphics.drawRegion(image, sourceX, sourceY, drawWidth, drawHeight, flipFlags, x, y, (Graphics.TOP | Graphics.LEFT));
  }
 }

 /**
  * Uses the same flip rule as draw, so callers can find the drawn position without drawing.
  */
 public final int getOffsetX(int flags)
 {
  return ((flags & 2) == 0) ? offsetX : -(offsetX + width);
 }

 public final int getOffsetY(int flags)
 {
  return ((flags & 1) == 0) ? offsetY : -(offsetY + height);
 }
}
