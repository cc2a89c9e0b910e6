// Stand-in for the app-monitor SDK's MeasureValueSet (com.alibaba.mtl.appmonitor, not served by any
// registry): the measured values of one statistic. The app only passes it through.
package com.alibaba.mtl.appmonitor.model;

public class MeasureValueSet {
}
