/*
 * Ranks candidate sizes by a weighted distance from a target width and height, smallest distance
 * first.
 */
package app.camera.control;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator<int[]> {
	private final int[] target;

	public SizeDistanceComparator(int[] target) {
		this.target = target;
	}

	// 宽、高偏差按方向加权后的和
	public final int distanceTo(int[] size) {
		int widthCost = this.target[0] > size[0] ? (this.target[0] - size[0]) * 2 : (size[0] - this.target[0]) * 3;
		// For a target of {1280,720}, {960,540} costs 640+900=1540 and {1920,1080} costs
		// 1920+360=2280, so the smaller size wins.
		return widthCost + (this.target[1] > size[1] ? (this.target[1] - size[1]) * 5 : (size[1] - this.target[1]) * 1);
	}

	public int compare(int[] first, int second[]) {
		return distanceTo(first) - distanceTo(second);
	}
}
