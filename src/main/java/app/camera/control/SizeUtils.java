package app.camera.control;

import android.graphics.Point;
import android.util.Pair;

import java.util.Collections;
import java.util.List;

public class SizeUtils {
	public static int[] minByDistance(int[] target, List<int[]> sizes) {
		// Collections.min throws on an empty list; on a tie the first of the equal sizes is kept.
		return Collections.min(sizes, new SizeDistanceComparator(target));
	}

	public static Point choosePreviewSize(List<Point> allSizes, Point pictureSize, float width, float height) {
		// Height that keeps the picture's aspect at this width, e.g. picture 4000x3000 with width
		// 1280 gives 960. It falls back to the width:height ratio, then to the nearest size;
		// pictureSize must be non-null.
		float targetRatio = (float) pictureSize.y * width / (float) pictureSize.x;
		Point previewSize = findSizeMatchingRatio(allSizes, pictureSize, width, targetRatio);
		if (previewSize == null) {
			previewSize = findSizeMatchingRatio(allSizes, pictureSize, width, height);
			if (previewSize == null) {
				previewSize = findBestSize(allSizes, (int) width, (int) height);
			}
		}
		return previewSize;
	}

	/**
	 * 根据宽高比和尺寸差计算候选分辨率的代价
	 */
	public static float aspectCost(float pictureWidth, float pictureHeight, float x, float y) {
		float priority = x * y > pictureWidth * pictureHeight ? 1.0f : 1.2f; //面积不大于目标的候选代价更高
		// For target 1280x720, 1920x1080 costs 0 + 1000 = 1000, while 1280x960 costs about 444 +
		// 240 = 684, so size distance can beat a ratio match.
		return Math.abs(pictureWidth / pictureHeight - x / y) * 1000 + (Math.abs(pictureWidth - x) + Math.abs(pictureHeight - y)) * priority;
	}

	/**
	 * 从候选表里获取和指定图片分辨率最接近的一个
	 * @param sizes 候选表
	 * @param pictureWidth 指定图片宽
	 * @param pictureHeight 指定图片高
	 * @return 图片分辨率
	 */
	public static Point findBestSize(List<Point> sizes, int pictureWidth, int pictureHeight) {
		// Returns null for an empty list or a non-positive target.
		if (sizes == null || sizes.isEmpty() || (pictureWidth <= 0) || (pictureHeight <= 0)) {
			return null;
		}
		float min = Float.MAX_VALUE;
		Point bestSize = new Point(0, 0);
		for (Point size : sizes) {
			int x = size.x, y = size.y;
			if (x == pictureWidth && y == pictureHeight) {
				// An exact match returns the list's own Point; any other result is a new Point.
				return size; //如果候选表里有相同分辨率的size，直接返回size
			}
			float cost = aspectCost(pictureWidth, pictureHeight, x, y);
			if (cost < min) {
				min = cost;
				bestSize.x = x;
				bestSize.y = y;
			}
		}
		// Reached only when no cost fell below Float.MAX_VALUE, e.g. zero heights give infinite or
		// NaN costs; this sorts the caller's list in place and takes the median by area.
		if ((bestSize.x <= 0) || (bestSize.y <= 0)) {
			Collections.sort(sizes, new AreaComparator());
			bestSize = sizes.get(sizes.size() / 2);
		}
		return bestSize;
	}

	/**
	 * 根据指定的长宽比获取size
	 * @param allSizes 候选表
	 * @param pictureSize 指定图片分辨率
	 * @param expectedWidth 长宽比的分子
	 * @param expectedHeight 长宽比的分母
	 * @return 指定的size
	 */
	public static Point findSizeMatchingRatio(List<Point> allSizes, Point pictureSize, float expectedWidth, float expectedHeight) {
		if (allSizes == null || allSizes.isEmpty() ||
				(pictureSize == null) ||
				(pictureSize.x <= 0) || (pictureSize.y <= 0) ||
				(expectedWidth <= 0) || (expectedHeight <= 0)) {
			return null;
		}
		float min = Float.MAX_VALUE;
		Point bestSize = new Point(0, 0);
		for (Point size : allSizes) {
			int x = size.x, y = size.y;
			//过滤不是目标长宽比的size
			if (Math.abs(expectedHeight * x - expectedWidth * y) > 1e-5) {
				continue;
			}
			float cost = aspectCost(expectedWidth, expectedHeight, x, y);
			if (cost < min) {
				min = cost;
				bestSize.x = x;
				bestSize.y = y;
			}
		}
		// Null when no size had the ratio.
		if ((bestSize.x <= 0) || (bestSize.y <= 0)) {
			return null;
		}
		return bestSize;
	}

	/**
	 * 从 PictureSizes 中获取一个尽可能接近 wantedWidth、wantedHeight 的图片分辨率
	 * 和 SupportedSizes 中一个尽可能接近 displayWidth、displayHeight 的分辨率
	 */
	public static Point choosePictureSize(List<Point> pictureSizes, int wantedWidth, int wantedHeight,
	                                      List<Point> SupportedSizes, int displayWidth, int displayHeight) {
		if (pictureSizes == null || SupportedSizes == null) {
			return null;
		}
		// Retries with a 16:9 height, then 4:3, when no preview size shares the picture's ratio;
		// findPairedSizes needs a non-empty picture list and a positive wanted size.
		Pair<Point, Point> pair = findPairedSizes(pictureSizes,wantedWidth,wantedHeight,SupportedSizes,displayWidth,displayHeight);
		/**
		 * 图片分辨率和支持的分辨率都存在时返回图片分辨率
		 */
		if ((pair.second == null) && (pair.first.x * 9 != pair.first.y * 16)) {
			/**
			 * 没找到合适的 SupportedSizes, 将要过滤的 PictureSizes 设置为16:9; 再过滤一次
			 */
			pair = findPairedSizes(pictureSizes,wantedWidth,wantedWidth * 9 / 16,SupportedSizes,displayWidth,displayHeight);
		}
		// Tests the pair from the 16:9 retry if one ran; a wanted width of 4000 retries at
		// 4000x3000.
		if ((pair.second == null) && (pair.first.x * 3 != pair.first.y * 4)) {
			/**
			 * 没找到合适的 SupportedSizes, 将要过滤的 PictureSizes 设置为4:3; 再过滤一次
			 */
			pair = findPairedSizes(pictureSizes,wantedWidth,wantedWidth * 3 / 4,SupportedSizes,displayWidth,displayHeight);
		}

		/**
		 * 返回图片分辨率
		 */
		return pair.first;
	}

	/**
	 * 从 List<Point> 中获取一个尽可能接近 pictureWidth、pictureHeight 的图片分辨率
	 * 和 List<Point> 中一个尽可能接近 previewWidth、previewHeight 的分辨率
	 * @param allSizes 图片分辨率候选表
	 * @param pictureWidth 图片宽
	 * @param pictureHeight 图片高
	 * @param previewSizes 预览分辨率候选表
	 * @param previewWidth 预览宽
	 * @param previewHeight 预览高
	 * @return pair.first 图片分辨率 pair.second 预览分辨率
	 */
	public static Pair<Point, Point> findPairedSizes(List<Point> allSizes, int pictureWidth, int pictureHeight,
	                                          List<Point> previewSizes, int previewWidth, int previewHeight) {
		/**
		 *  allSizes 中找到一个接近 pictureWidth、pictureHeight 的 size, 作为图片分辨率
		 */
		Point pictureSize = findBestSize(allSizes, pictureWidth, pictureHeight);
		/**
		 * SupportedSizes 中和 pictureSize 同宽高比的 size, 作为预览分辨率
		 */
		Point previewSize = findSizeMatchingRatio(previewSizes, pictureSize, previewWidth,
				(float) pictureSize.y * previewWidth / (float) pictureSize.x);
		// second is null when no preview size shares the picture's ratio, and choosePictureSize
		// retries on that.
		return new Pair(pictureSize, previewSize);
	}
}
