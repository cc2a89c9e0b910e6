package app.camera.control;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator<int[]> {
	private final int[] target;

	public SizeDistanceComparator(int[] paramArrayOfInt) {
		this.target = paramArrayOfInt;
	}

	// 宽、高偏差按方向加权后的和
	public final int distanceTo(int[] paramArrayOfInt) {
		// Target 1280x720 against 1920x1080 gives 640*3 + 360*1 = 2280; a shortfall costs more
		// than an excess only in height.
		int k = this.target[0] > paramArrayOfInt[0] ? (this.target[0] - paramArrayOfInt[0]) * 2 : (paramArrayOfInt[0] - this.target[0]) * 3;
		return k + (this.target[1] > paramArrayOfInt[1] ? (this.target[1] - paramArrayOfInt[1]) * 5 : (paramArrayOfInt[1] - this.target[1]) * 1);
	}

	public int compare(int[] paramArrayOfInt1, int paramArrayOfInt2[]) {
		return distanceTo(paramArrayOfInt1) - distanceTo(paramArrayOfInt2);
	}
}
