// Stand-in for the app-monitor SDK's DimensionValueSet (com.alibaba.mtl.appmonitor, not served by
// any registry): the dimension values of one statistic. The app only passes it through.
package com.alibaba.mtl.appmonitor.model;

public class DimensionValueSet {
}
