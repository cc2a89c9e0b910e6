/*
 * Keeps a smoothed average of positive samples in log space; once more than window samples are
 * counted, each new sample gets the weight smoothing.
 */
package app.request.impl;

public class RunningAverage {

    public final double smoothing;
    public final int window;
    /**
     * getAverage returns -1.0 until the first sample arrives, and that sample is then stored as
     * is.
     */
    public double mValue = -1.0;
    public int mCount;

    public RunningAverage(double factor) {
        smoothing = factor;
        // For example, a factor of 0.25 gives a window of 4, and a factor of 0 gives no limit.
        window = (factor == 0.0) ? Integer.MAX_VALUE : (int) Math.ceil(1.0 / factor);
    }

    public double getAverage() {
        return mValue;
    }

    // Geometric moving average; until the window is filled the old value is weighted by the sample count.
    public void addSample(double value) {
        double factor = 1.0 - smoothing;
        mValue = (mCount > window) ?
                Math.exp(factor * Math.log(mValue) + smoothing * Math.log(value)) :
                (mCount > 0) ?
                        Math.exp((factor * mCount) / (mCount + 1.0) * Math.log(mValue) + (1.0 - (factor * mCount) / (mCount + 1.0)) * Math.log(value)) :
                        value;
        mCount++;
    }
}
