/*
 * Cuts square frames out of a sprite-sheet Texture and wraps them in libGDX Animation objects,
 * either as a 4x4 block read row by row or as a horizontal strip of 8 or 16 cells. Every region is
 * flipped vertically before it becomes a frame. The strip builders are the base for the array
 * loaders, which fill a caller's Array with several animations that differ by sheet row or by
 * frame time. The static t1..t16 fields are reused scratch slots that each builder overwrites in
 * turn.
 */
package me.LordeNix.Utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * All members are static, so the class is used without an instance. Grid positions passed in are
 * in cell units and are multiplied by frameSize to get pixel coordinates.
 */
public class ZAnimation {

	/**
	 * Scratch holders shared by every builder; each call reassigns them, so after a call they hold
	 * only that call's regions. The 8-frame strips touch only t1..t8, leaving t9..t16 from
	 * whatever earlier call set them.
	 */
	private static TextureRegion t1;
	private static TextureRegion t2;
	private static TextureRegion t3;
	private static TextureRegion t4;
	private static TextureRegion t5;
	private static TextureRegion t6;
	private static TextureRegion t7;
	private static TextureRegion t8;
	private static TextureRegion t9;
	private static TextureRegion t10;
	private static TextureRegion t11;
	private static TextureRegion t12;
	private static TextureRegion t13;
	private static TextureRegion t14;
	private static TextureRegion t15;
	private static TextureRegion t16;

	/**
	 * Appends 8 * 16 = 128 looping animations to the end of the array, keeping any entries already
	 * there. Each strip starts at column 0 and is read from one of the 16 rows.
	 */
	public static void loadArraySheet16(Array<Animation<TextureRegion>> array, Texture texture, int frameSize, float Speed_scale, float Speed_base) {

		// One set of 16 row strips per speed step; each step shortens the frame time by Speed_scale
		for (int i = 0; i < 8; i++) {

			// Within one speed step, j selects the sheet row, so the animation for step i and row
			// j lands at offset i * 16 + j from the array's starting size; for example, step 2 and
			// row 5 is the 37th added.
			for (int j = 0; j < 16; j++) {
				// Frame time for step i is Speed_base - i * Speed_scale. With base 0.1 and scale 0.01,
				// step 0 uses 0.1 and step 7 uses 0.03.
				array.add(ZAnimation.loadSheetStrip16(texture, 0, j, frameSize, Speed_base - i * Speed_scale, PlayMode.LOOP));
			}
		}

	}

	/**
	 * Adds 16 animations, one per sheet row 0..15, all sharing one frame time. PlayMode.NORMAL
	 * makes each play once and hold its last frame rather than loop.
	 */
	public static void loadAnimationSheet16(Array<Animation<TextureRegion>> array, Texture texture, int frameSize, float frameTime) {

		for (int j = 0; j < 16; j++) {
			array.add(ZAnimation.loadSheetStrip16(texture, 0, j, frameSize, frameTime, PlayMode.NORMAL));
		}

	}

	/**
	 * Inserts five copies of the same 8-frame strip at indices 0..4, shifting any existing entries
	 * right by five. The frame time starts at a fixed 0.120 and drops by Speed_scale per copy:
	 * with Speed.NORMAL the copies use 0.120, 0.11225, 0.1045, 0.09675 and 0.089.
	 */
	public static void loadArraySheet(Array<Animation<TextureRegion>> array, Texture texture,
			int xSheetRow,
			int ySheetRow,
			int frameSize,
			float Speed_scale) {

		for (int i = 0; i < 5; i++) {
			// Inserting at i works on an empty array because i never exceeds the current size when
			// indices go up from 0.
			array.insert(i, loadSheetStrip8(texture, xSheetRow, ySheetRow, frameSize, 0.120f - i * Speed_scale));
			array.get(i).setPlayMode(PlayMode.LOOP);
		}

	}

	/**
	 * Same as the five-argument overload except that the starting frame time is Speed_base instead
	 * of 0.120, so index 0 is the slowest copy and index 4 the fastest.
	 */
	public static void loadArraySheet(Array<Animation<TextureRegion>> array,
			Texture texture,
			int xSheetRow,
			int ySheetRow,
			int frameSize,
			float Speed_scale,
			float Speed_base) {
		for (int i = 0; i < 5; i++) {
			array.insert(i, loadSheetStrip8(texture, xSheetRow, ySheetRow, frameSize, Speed_base - i * Speed_scale));
			array.get(i).setPlayMode(PlayMode.LOOP);
		}

	}

	/**
	 * Builds a 16-frame animation from the 4x4 block in the sheet's top-left corner. Frame k comes
	 * from column k % 4 and row k / 4; with frameSize 32, frame 6 (t7) is cut at x 64, y 32.
	 */
	public static Animation<TextureRegion> loadAnimation4x4(Texture texture, int frameSize, float frameSpeed, PlayMode playMode) {

		// Flipping on the y axis only turns each frame upside down relative to the texture; taking
		// the flip out would invert every frame as drawn.
		t1 = new TextureRegion(texture, frameSize * 0, frameSize * 0, frameSize, frameSize);
		t1.flip(false, true);
		t2 = new TextureRegion(texture, frameSize * 1, frameSize * 0, frameSize, frameSize);
		t2.flip(false, true);
		t3 = new TextureRegion(texture, frameSize * 2, frameSize * 0, frameSize, frameSize);
		t3.flip(false, true);
		t4 = new TextureRegion(texture, frameSize * 3, frameSize * 0, frameSize, frameSize);
		t4.flip(false, true);

		t5 = new TextureRegion(texture, frameSize * 0, frameSize * 1, frameSize, frameSize);
		t5.flip(false, true);
		t6 = new TextureRegion(texture, frameSize * 1, frameSize * 1, frameSize, frameSize);
		t6.flip(false, true);
		t7 = new TextureRegion(texture, frameSize * 2, frameSize * 1, frameSize, frameSize);
		t7.flip(false, true);
		t8 = new TextureRegion(texture, frameSize * 3, frameSize * 1, frameSize, frameSize);
		t8.flip(false, true);

		t9 = new TextureRegion(texture, frameSize * 0, frameSize * 2, frameSize, frameSize);
		t9.flip(false, true);
		t10 = new TextureRegion(texture, frameSize * 1, frameSize * 2, frameSize, frameSize);
		t10.flip(false, true);
		t11 = new TextureRegion(texture, frameSize * 2, frameSize * 2, frameSize, frameSize);
		t11.flip(false, true);
		t12 = new TextureRegion(texture, frameSize * 3, frameSize * 2, frameSize, frameSize);
		t12.flip(false, true);

		t13 = new TextureRegion(texture, frameSize * 0, frameSize * 3, frameSize, frameSize);
		t13.flip(false, true);
		t14 = new TextureRegion(texture, frameSize * 1, frameSize * 3, frameSize, frameSize);
		t14.flip(false, true);
		t15 = new TextureRegion(texture, frameSize * 2, frameSize * 3, frameSize, frameSize);
		t15.flip(false, true);
		t16 = new TextureRegion(texture, frameSize * 3, frameSize * 3, frameSize, frameSize);
		t16.flip(false, true);

		// Array order sets playback order: the top row left to right, then each lower row.
		TextureRegion[] tR = new TextureRegion[16];
		tR[0] = t1;
		tR[1] = t2;
		tR[2] = t3;
		tR[3] = t4;

		tR[4] = t5;
		tR[5] = t6;
		tR[6] = t7;
		tR[7] = t8;

		tR[8] = t9;
		tR[9] = t10;
		tR[10] = t11;
		tR[11] = t12;

		tR[12] = t13;
		tR[13] = t14;
		tR[14] = t15;
		tR[15] = t16;

		// frameSpeed is the time each frame is shown, so the whole block lasts 16 * frameSpeed per
		// cycle.
		Animation<TextureRegion> tempAnimation = new Animation(frameSpeed, tR);
		tempAnimation.setPlayMode(playMode);
		return tempAnimation;
	}

	/**
	 * Same layout as the other loadAnimation4x4, but sheetX and sheetY pick a 4x4 block in block
	 * units, not cells. The PlayMode parameter is named normal but is applied whatever mode is
	 * passed.
	 */
	public static Animation<TextureRegion> loadAnimation4x4(Texture texture, int sheetX, int sheetY, int frameSize, float frameSpeed,
			PlayMode normal) {
		// Pixel offset of the chosen 4x4 block within the sheet
		sheetX = sheetX * (frameSize * 4);
		sheetY = sheetY * (frameSize * 4);

		// With sheetX 1, sheetY 2 and frameSize 32, the offsets become 128 and 256, so this first
		// frame is cut at (128, 256) and the last at (224, 352).
		t1 = new TextureRegion(texture, sheetX + frameSize * 0, sheetY + frameSize * 0, frameSize, frameSize);
		t1.flip(false, true);
		t2 = new TextureRegion(texture, sheetX + frameSize * 1, sheetY + frameSize * 0, frameSize, frameSize);
		t2.flip(false, true);
		t3 = new TextureRegion(texture, sheetX + frameSize * 2, sheetY + frameSize * 0, frameSize, frameSize);
		t3.flip(false, true);
		t4 = new TextureRegion(texture, sheetX + frameSize * 3, sheetY + frameSize * 0, frameSize, frameSize);
		t4.flip(false, true);

		t5 = new TextureRegion(texture, sheetX + frameSize * 0, sheetY + frameSize * 1, frameSize, frameSize);
		t5.flip(false, true);
		t6 = new TextureRegion(texture, sheetX + frameSize * 1, sheetY + frameSize * 1, frameSize, frameSize);
		t6.flip(false, true);
		t7 = new TextureRegion(texture, sheetX + frameSize * 2, sheetY + frameSize * 1, frameSize, frameSize);
		t7.flip(false, true);
		t8 = new TextureRegion(texture, sheetX + frameSize * 3, sheetY + frameSize * 1, frameSize, frameSize);
		t8.flip(false, true);

		t9 = new TextureRegion(texture, sheetX + frameSize * 0, sheetY + frameSize * 2, frameSize, frameSize);
		t9.flip(false, true);
		t10 = new TextureRegion(texture, sheetX + frameSize * 1, sheetY + frameSize * 2, frameSize, frameSize);
		t10.flip(false, true);
		t11 = new TextureRegion(texture, sheetX + frameSize * 2, sheetY + frameSize * 2, frameSize, frameSize);
		t11.flip(false, true);
		t12 = new TextureRegion(texture, sheetX + frameSize * 3, sheetY + frameSize * 2, frameSize, frameSize);
		t12.flip(false, true);

		t13 = new TextureRegion(texture, sheetX + frameSize * 0, sheetY + frameSize * 3, frameSize, frameSize);
		t13.flip(false, true);
		t14 = new TextureRegion(texture, sheetX + frameSize * 1, sheetY + frameSize * 3, frameSize, frameSize);
		t14.flip(false, true);
		t15 = new TextureRegion(texture, sheetX + frameSize * 2, sheetY + frameSize * 3, frameSize, frameSize);
		t15.flip(false, true);
		t16 = new TextureRegion(texture, sheetX + frameSize * 3, sheetY + frameSize * 3, frameSize, frameSize);
		t16.flip(false, true);

		TextureRegion[] tR = new TextureRegion[16];
		tR[0] = t1;
		tR[1] = t2;
		tR[2] = t3;
		tR[3] = t4;

		tR[4] = t5;
		tR[5] = t6;
		tR[6] = t7;
		tR[7] = t8;

		tR[8] = t9;
		tR[9] = t10;
		tR[10] = t11;
		tR[11] = t12;

		tR[12] = t13;
		tR[13] = t14;
		tR[14] = t15;
		tR[15] = t16;

		Animation<TextureRegion> tempAnimation = new Animation(frameSpeed, tR);
		tempAnimation.setPlayMode(normal);
		return tempAnimation;
	}

	/**
	 * Cuts eight consecutive cells from one sheet row, starting at cell column xSheetRow; both
	 * coordinates are in cell units. With xSheetRow 2, ySheetRow 1 and frameSize 32, frames run
	 * from x 64 to x 288 at y 32. The result always loops.
	 */
	public static Animation<TextureRegion> loadSheetStrip8(Texture texture,
			int xSheetRow,
			int ySheetRow,
			int frameSize,
			float frameSpeed) {
		t1 = new TextureRegion(texture, frameSize * (xSheetRow + 0), frameSize * ySheetRow, frameSize, frameSize);
		t1.flip(false, true);
		t2 = new TextureRegion(texture, frameSize * (xSheetRow + 1), frameSize * ySheetRow, frameSize, frameSize);
		t2.flip(false, true);
		t3 = new TextureRegion(texture, frameSize * (xSheetRow + 2), frameSize * ySheetRow, frameSize, frameSize);
		t3.flip(false, true);
		t4 = new TextureRegion(texture, frameSize * (xSheetRow + 3), frameSize * ySheetRow, frameSize, frameSize);
		t4.flip(false, true);
		t5 = new TextureRegion(texture, frameSize * (xSheetRow + 4), frameSize * ySheetRow, frameSize, frameSize);
		t5.flip(false, true);
		t6 = new TextureRegion(texture, frameSize * (xSheetRow + 5), frameSize * ySheetRow, frameSize, frameSize);
		t6.flip(false, true);
		t7 = new TextureRegion(texture, frameSize * (xSheetRow + 6), frameSize * ySheetRow, frameSize, frameSize);
		t7.flip(false, true);
		t8 = new TextureRegion(texture, frameSize * (xSheetRow + 7), frameSize * ySheetRow, frameSize, frameSize);
		t8.flip(false, true);

		// The array is sized to exactly eight, matching the eight regions built above.
		TextureRegion[] tR = new TextureRegion[8];
		tR[0] = t1;
		tR[1] = t2;
		tR[2] = t3;
		tR[3] = t4;
		tR[4] = t5;
		tR[5] = t6;
		tR[6] = t7;
		tR[7] = t8;

		Animation<TextureRegion> tempAnimation = new Animation(frameSpeed, tR);
		tempAnimation.setPlayMode(PlayMode.LOOP);
		return tempAnimation;
	}

	/**
	 * Identical cutting to the five-argument loadSheetStrip8, with the play mode supplied by the
	 * caller instead of fixed to LOOP.
	 */
	public static Animation<TextureRegion> loadSheetStrip8(Texture texture,
			int xSheetRow,
			int ySheetRow,
			int frameSize,
			float frameSpeed,
			PlayMode playMode) {
		t1 = new TextureRegion(texture, frameSize * (xSheetRow + 0), frameSize * ySheetRow, frameSize, frameSize);
		t1.flip(false, true);
		t2 = new TextureRegion(texture, frameSize * (xSheetRow + 1), frameSize * ySheetRow, frameSize, frameSize);
		t2.flip(false, true);
		t3 = new TextureRegion(texture, frameSize * (xSheetRow + 2), frameSize * ySheetRow, frameSize, frameSize);
		t3.flip(false, true);
		t4 = new TextureRegion(texture, frameSize * (xSheetRow + 3), frameSize * ySheetRow, frameSize, frameSize);
		t4.flip(false, true);
		t5 = new TextureRegion(texture, frameSize * (xSheetRow + 4), frameSize * ySheetRow, frameSize, frameSize);
		t5.flip(false, true);
		t6 = new TextureRegion(texture, frameSize * (xSheetRow + 5), frameSize * ySheetRow, frameSize, frameSize);
		t6.flip(false, true);
		t7 = new TextureRegion(texture, frameSize * (xSheetRow + 6), frameSize * ySheetRow, frameSize, frameSize);
		t7.flip(false, true);
		t8 = new TextureRegion(texture, frameSize * (xSheetRow + 7), frameSize * ySheetRow, frameSize, frameSize);
		t8.flip(false, true);

		TextureRegion[] tR = new TextureRegion[8];
		tR[0] = t1;
		tR[1] = t2;
		tR[2] = t3;
		tR[3] = t4;
		tR[4] = t5;
		tR[5] = t6;
		tR[6] = t7;
		tR[7] = t8;

		Animation<TextureRegion> tempAnimation = new Animation(frameSpeed, tR);
		tempAnimation.setPlayMode(playMode);
		return tempAnimation;
	}

	/**
	 * Holds per-step frame-time decrements as compile-time float constants. When one is passed as
	 * Speed_scale to the five-step loadArraySheet, FAST takes the frame time from 0.120 down to
	 * 0.073 and SLOW only down to 0.098.
	 */
	public class Speed {
		/**
		 * Largest of the three steps, so it shortens frame times the most.
		 */
		public static final float FAST = 0.01175f;

		public static final float NORMAL = 0.00775f;

		/**
		 * Smallest step, giving the least difference between the slowest and fastest animations.
		 */
		public static final float SLOW = 0.0055f;

	}

	/**
	 * Cuts sixteen consecutive cells from row ySheetRow starting at cell column xSheetRow, so the
	 * strip spans frameSize * 16 pixels; with frameSize 32 and xSheetRow 0, frames run from x 0 to
	 * x 480. Both array loaders for 16-frame sheets pass column 0 and vary only the row.
	 */
	public static Animation<TextureRegion> loadSheetStrip16(Texture texture, int xSheetRow, int ySheetRow, int frameSize, float frameSpeed,
			PlayMode playMode) {
		t1 = new TextureRegion(texture, frameSize * (xSheetRow + 0), frameSize * ySheetRow, frameSize, frameSize);
		t1.flip(false, true);
		t2 = new TextureRegion(texture, frameSize * (xSheetRow + 1), frameSize * ySheetRow, frameSize, frameSize);
		t2.flip(false, true);
		t3 = new TextureRegion(texture, frameSize * (xSheetRow + 2), frameSize * ySheetRow, frameSize, frameSize);
		t3.flip(false, true);
		t4 = new TextureRegion(texture, frameSize * (xSheetRow + 3), frameSize * ySheetRow, frameSize, frameSize);
		t4.flip(false, true);
		t5 = new TextureRegion(texture, frameSize * (xSheetRow + 4), frameSize * ySheetRow, frameSize, frameSize);
		t5.flip(false, true);
		t6 = new TextureRegion(texture, frameSize * (xSheetRow + 5), frameSize * ySheetRow, frameSize, frameSize);
		t6.flip(false, true);
		t7 = new TextureRegion(texture, frameSize * (xSheetRow + 6), frameSize * ySheetRow, frameSize, frameSize);
		t7.flip(false, true);
		t8 = new TextureRegion(texture, frameSize * (xSheetRow + 7), frameSize * ySheetRow, frameSize, frameSize);
		t8.flip(false, true);

		// The second half of the strip continues the same row; t9 is the ninth cell, at column
		// xSheetRow + 8.
		t9 = new TextureRegion(texture, frameSize * (xSheetRow + 8), frameSize * ySheetRow, frameSize, frameSize);
		t9.flip(false, true);
		t10 = new TextureRegion(texture, frameSize * (xSheetRow + 9), frameSize * ySheetRow, frameSize, frameSize);
		t10.flip(false, true);
		t11 = new TextureRegion(texture, frameSize * (xSheetRow + 10), frameSize * ySheetRow, frameSize, frameSize);
		t11.flip(false, true);
		t12 = new TextureRegion(texture, frameSize * (xSheetRow + 11), frameSize * ySheetRow, frameSize, frameSize);
		t12.flip(false, true);
		t13 = new TextureRegion(texture, frameSize * (xSheetRow + 12), frameSize * ySheetRow, frameSize, frameSize);
		t13.flip(false, true);
		t14 = new TextureRegion(texture, frameSize * (xSheetRow + 13), frameSize * ySheetRow, frameSize, frameSize);
		t14.flip(false, true);
		t15 = new TextureRegion(texture, frameSize * (xSheetRow + 14), frameSize * ySheetRow, frameSize, frameSize);
		t15.flip(false, true);
		t16 = new TextureRegion(texture, frameSize * (xSheetRow + 15), frameSize * ySheetRow, frameSize, frameSize);
		t16.flip(false, true);

		// The sixteen regions keep their left-to-right order, so playback follows the strip from
		// its first cell to its last.
		TextureRegion[] tR = new TextureRegion[16];
		tR[0] = t1;
		tR[1] = t2;
		tR[2] = t3;
		tR[3] = t4;
		tR[4] = t5;
		tR[5] = t6;
		tR[6] = t7;
		tR[7] = t8;

		tR[8] = t9;
		tR[9] = t10;
		tR[10] = t11;
		tR[11] = t12;
		tR[12] = t13;
		tR[13] = t14;
		tR[14] = t15;
		tR[15] = t16;

		// Animation<TextureRegion> keeps references to these regions. Later calls reassign the static fields but
		// do not change animations that were already built.
		Animation<TextureRegion> tempAnimation = new Animation(frameSpeed, tR);
		// Unlike the 8-frame strip builder, no default mode is applied here; the caller's playMode
		// always decides between looping and single playback.
		tempAnimation.setPlayMode(playMode);
		return tempAnimation;
	}
}
